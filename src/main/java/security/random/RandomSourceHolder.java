package security.random;

import security.random.a_2;
import security.random.c_2;

public abstract class RandomSourceHolder {
    public static final c_2 instanceFactory = new c_2();
    public static final a_2 randomSource;

    static {
        Integer version = n4.a_2.a;
        // A null version, or 34 and above, selects u4.a_2. Only a known version below 34 uses the
        // thread-local provider.
        randomSource = (version == null || version.intValue() >= 34) ? new u4.a_2() : new ThreadLocalRandomProvider();
    }
}
