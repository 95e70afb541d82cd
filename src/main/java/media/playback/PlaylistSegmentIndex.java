/*
 * Maps an index range of 0 to segments.size() - 1 onto segment times, each offset by startTimeUs.
 */
package media.playback;

import java.util.List;

/**
 * Segment index for multiple playlist segments
 */
public final class PlaylistSegmentIndex extends B0.b_2 {

  public final long startTimeUs;
  public final List segments;

  public PlaylistSegmentIndex(long startTimeUs, List segments) {
    super(0L, segments.size() - 1);
    this.startTimeUs = startTimeUs;
    this.segments = segments;
  }

  @Override
  public final long r() {
    a();
    // Example: startTimeUs 1000 with a segment whose q is 500 and o is 200 gives 1500 here and
    // 1700 from b.
    final long offset = ((v0.g_2) segments.get((int) o)).q;
    return startTimeUs + offset;
  }

  @Override
  public final long b() {
    a();
    final v0.g_2 segment = (v0.g_2) segments.get((int) o);
    return startTimeUs + segment.q + segment.o;
  }
}
