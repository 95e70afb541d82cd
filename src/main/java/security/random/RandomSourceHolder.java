package security.random;

import kotlin.random.AbstractPlatformRandom;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class RandomSourceHolder {
    public static final InstanceFactory instanceFactory = new InstanceFactory();
    public static final AbstractPlatformRandom randomSource;

    static {
        Integer version = n4.a_2.a;
        // A null version, or 34 and above, selects PlatformThreadLocalRandom. Only a known version
        // below 34 uses the thread-local provider.
        randomSource = (version == null || version.intValue() >= 34) ? new PlatformThreadLocalRandom() : new ThreadLocalRandomProvider();
    }
}
