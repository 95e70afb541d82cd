package security.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import security.random.a_2;

/**
 * Random source for versions below 34; returns the Random that randoms supplies.
 */
public final class ThreadLocalRandomProvider extends a_2 {
    public final N4.c_2 randoms = new N4.c_2(2);

    @Override
    public final Random a() {
        Object obj = this.randoms.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
