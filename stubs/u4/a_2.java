// Stand-in for the runtime's random source on newer platforms.
package u4;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends security.random.a_2 {
  @Override
  public Random a() {
    return ThreadLocalRandom.current();
  }
}
