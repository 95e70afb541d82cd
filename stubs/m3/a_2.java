// Stand-in for the player library's subtitle parser factory, also used as a media source without
// DRM.
package m3;

import A0.N_2;

import android.os.Looper;

import h0.p_2;

import media.source.MediaSource;
import media.source.MediaPeriod;

import p0.j_2;

public class a_2 implements MediaSource {
  public a_2(int flags) {}

  /** Whether a format can be turned into cues. */
  public boolean d(p_2 format) {
    return e(format) != 0;
  }

  /** The cue replacement behaviour for a format: 1 merge, 2 replace, 0 when it cannot be parsed. */
  public int e(p_2 format) {
    String mimeType = format.m;
    if ("text/vtt".equals(mimeType) || "application/x-subrip".equals(mimeType)) {
      return 1;
    }
    return "application/ttml+xml".equals(mimeType) ? 2 : 0;
  }

  @Override
  public void maybeThrowError() {}

  @Override
  public MediaPeriod createPeriod(N_2 mediaPeriodId, p_2 allocator) {
    return new MediaPeriod() {};
  }

  @Override
  public int getCryptoType(p_2 format) {
    return 0;
  }

  @Override
  public j.N_2 acquireSession(N_2 mediaPeriodId, p_2 format) {
    return null;
  }

  @Override
  public void prepare(Looper playbackLooper, j_2 listener) {}

  @Override
  public void release() {}
}
