// Stand-in for the player library's base track selection with track exclusion.
package D0;

import android.os.SystemClock;

import h0.Q_2;

import java.util.List;

import B0.l_2;

public abstract class d_2 {
  /** Number of tracks. */
  public final int b;
  private final long[] excludeUntilMs;

  public d_2(Q_2 group, int[] tracks) {
    this.b = tracks.length;
    this.excludeUntilMs = new long[tracks.length];
  }

  /** Whether the track at index is still excluded at nowMs. */
  public boolean k(long nowMs, int index) {
    return excludeUntilMs[index] > nowMs;
  }

  /** Excludes the track at index for durationMs from now. */
  public void c(int index, long durationMs) {
    excludeUntilMs[index] = SystemClock.elapsedRealtime() + durationMs;
  }

  public abstract void m(long playbackPositionUs, long bufferedDurationUs, List list,
      l_2[] mediaChunkIterators);

  public abstract int h();

  public abstract Object g();

  public abstract int f();
}
