/*
 * Keeps one selected index and moves it only when k flags the current index at the present elapsed
 * time. In that case it picks the highest index from b - 1 downward that k does not flag, and f
 * reports that index.
 */
package media.playback;

import android.os.SystemClock;

import h0.Q_2;

import java.util.List;

public final class TrackSelectionWithFallback extends D0.d_2 {

  public int selectedIndex;

  public TrackSelectionWithFallback(Q_2 group, int[] tracks) {
    super(group, tracks);
  }

  @Override
  public void m(long playbackPositionUs, long bufferedDurationUs, List list,
                             B0.l_2[] mediaChunkIterators) {
    final long now = SystemClock.elapsedRealtime();
    // Find a fallback if the selected is not available
    if (k(now, selectedIndex)) {
      for (int i = b - 1; i >= 0; i--) {
        if (!k(now, i)) {
          selectedIndex = i;
          return;
        }
      }
      throw new IllegalStateException();
    }
  }

  @Override
  public int h() {
    return 0;
  }

  @Override
  public Object g() {
    return null;
  }

  @Override
  public int f() {
    return selectedIndex;
  }
}
