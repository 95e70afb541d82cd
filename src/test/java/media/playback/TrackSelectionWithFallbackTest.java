/*
 * Checks TrackSelectionWithFallback over tracks 0, 1 and 2. After tracks are excluded and an
 * update runs, the selection must move to the highest index still allowed. It must throw
 * IllegalStateException when every track is excluded.
 */
package media.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackSelectionWithFallbackTest {
  private final TrackSelectionWithFallback selection =
      new TrackSelectionWithFallback(new h0.Q_2(), new int[] {0, 1, 2});

  private void update() {
    // Position, buffered duration, queue and iterators are all zero or empty, so exclusion is the
    // only thing that can change the selection.
    selection.m(0, 0, List.of(), new B0.l_2[0]);
  }

  @Test
  public void excludedSelectionMovesToHighestTrackNotExcluded() {
    // 60000 ms keeps each excluded track excluded for the whole test.
    selection.c(0, 60_000);
    selection.c(2, 60_000);
    update();
    assertEquals(1, selection.f());
  }

  @Test
  public void allExcludedThrows() {
    for (int i = 0; i < 3; i++) {
      selection.c(i, 60_000);
    }
    assertThrows(IllegalStateException.class, this::update);
  }
}
