/*
 * An AbstractPlatformRandom whose getImpl returns the Random held by an N4.c_2 built with 2, after
 * checking that it is non-null.
 */
package security.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    public final N4.c_2 randoms = new N4.c_2(2);

    @Override
    public final Random getImpl() {
        Random random = this.randoms.get();
        // Fails with the message get(...) if randoms.get() returns null.
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return random;
    }
}
