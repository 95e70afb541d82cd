/*
 * Serves a byte array through the h_2 methods. p rewinds to the start and reports the full length,
 * read copies from the current position onward, and the counters let tests check how often the
 * code under test called p and close.
 */
package media.playback;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

import m0.B_2;
import m0.h_2;
import m0.l_2;

/** An upstream data source over a byte array that counts its opens and closes. */
final class ByteArraySource implements h_2 {
  private final byte[] data;
  private int position;
  int opens;
  int closes;

  ByteArraySource(byte[] data) {
    this.data = data;
  }

  @Override
  public void n(B_2 transferListener) {}

  @Override
  public long p(l_2 dataSpec) {
    opens++;
    // Each open starts again at byte 0, so every open can read the whole array.
    position = 0;
    return data.length;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) {
    // -1 marks the end; before the end, a request of length 0 returns 0 instead.
    if (position == data.length) {
      return -1;
    }
    int count = Math.min(length, data.length - position);
    System.arraycopy(data, position, buffer, offset, count);
    position += count;
    return count;
  }

  @Override
  public void close() {
    closes++;
  }

  @Override
  public Uri q() {
    return null;
  }

  @Override
  public Map g() {
    return Collections.emptyMap();
  }
}
