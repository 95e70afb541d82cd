/*
 * Checks PlaylistSegmentIndex over a playlist that starts at 1000000 us and has two segments.
 * next() must step through the segments in order, r() and b() must give each one's absolute start
 * and end, and a read before the first or after the last segment must throw.
 */
package media.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class PlaylistSegmentIndexTest {
  /**
   * Segment times are relative: 1000000 + 0 = 1000000 to + 4000000 = 5000000, then 1000000 +
   * 4000000 = 5000000 to + 3000000 = 8000000.
   */
  private final PlaylistSegmentIndex index = new PlaylistSegmentIndex(1_000_000,
      List.of(new v0.g_2(4_000_000, 0), new v0.g_2(3_000_000, 4_000_000)));

  @Test
  public void givesStartAndEndOfEachSegment() {
    assertTrue(index.next());
    assertEquals(1_000_000, index.r());
    assertEquals(5_000_000, index.b());
    assertTrue(index.next());
    assertEquals(5_000_000, index.r());
    assertEquals(8_000_000, index.b());
    assertFalse(index.next());
  }

  @Test
  public void outsideTheRangeThrows() {
    // Before any next() there is no current segment.
    assertThrows(NoSuchElementException.class, index::r);
    index.next();
    index.next();
    // The third next() moves past the last segment.
    index.next();
    assertThrows(NoSuchElementException.class, index::b);
  }
}
