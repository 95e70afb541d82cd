/*
 * Declares a media source lifecycle: prepare with a looper and listener, create periods, report a
 * crypto type and acquire sessions per p_2, surface errors, and release.
 */
package media.source;

import A0.N_2;

import android.os.Looper;

import h0.p_2;

import p0.j_2;

public interface MediaSource {
  m3.a_2 DEFAULT = new m3.a_2(22);

  void maybeThrowError();

  MediaPeriod createPeriod(N_2 mediaPeriodId, p_2 allocator);

  int getCryptoType(p_2 format);

  j.N_2 acquireSession(N_2 mediaPeriodId, p_2 format);

  void prepare(Looper playbackLooper, j_2 listener);

  void release();
}
