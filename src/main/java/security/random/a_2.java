package security.random;

import java.util.Random;

/**
 * A source of the platform Random.
 */
public abstract class a_2 {
    public abstract Random a();
}
