/*
 * Checks that ThreadLocalRandomProvider gives each thread its own Random and returns the same one
 * on repeat calls from that thread. Also checks that RandomSourceHolder selects
 * PlatformThreadLocalRandom.
 */
package security.random;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomSourceTest {
  @Test
  public void threadLocalProviderGivesOneRandomPerThread() throws Exception {
    ThreadLocalRandomProvider provider = new ThreadLocalRandomProvider();
    Random mine = provider.getImpl();
    assertSame(mine, provider.getImpl());
    AtomicReference<Random> other = new AtomicReference<>();
    Thread thread = new Thread(() -> other.set(provider.getImpl()));
    thread.start();
    // join waits until the other thread has stored its Random, so other.get() is set before the
    // comparison.
    thread.join();
    assertNotSame(mine, other.get());
  }

  @Test
  public void holderPicksPlatformSourceFromSdk34() {
    assertTrue(RandomSourceHolder.randomSource instanceof kotlin.random.jdk8.PlatformThreadLocalRandom);
  }
}
