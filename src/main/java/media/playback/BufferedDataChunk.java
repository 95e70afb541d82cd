/*
 * Reads a data spec fully into memory in steps of 16384 bytes. a calls u.p(n), then reads from u
 * into buffer until a read returns -1 or i sets canceled. It copies the filled part into result
 * only when not canceled, and passes u to k3.a_2.a in every case, even on failure.
 */
package media.playback;

import h0.F_2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class BufferedDataChunk extends B0.f_2 {

  public volatile boolean canceled;

  public byte[] buffer;

  public byte[] result;

  @Override
  public final void a() throws F_2, UnsupportedEncodingException, m0.i_2 {
    try {
      u.p(n);
      int bytesRead = 0;
      int totalBytes = 0;
      while (bytesRead != -1 && !canceled) {
        byte[] buffer = this.buffer;
        // buffer must be set before a runs. Example: with a 16384-byte buffer and 8000 bytes read,
        // 8000 + 16384 exceeds 16384, so the buffer grows to 32768 before the next read.
        if (buffer.length < totalBytes + 16384) {
          this.buffer = Arrays.copyOf(buffer, buffer.length + 16384);
        }
        bytesRead = u.read(this.buffer, totalBytes, 16384);
        if (bytesRead != -1) {
          totalBytes += bytesRead;
        }
      }
      if (!canceled) {
        result = Arrays.copyOf(this.buffer, totalBytes);
      }
    } finally {
      k3.a_2.a(u);
    }
  }

  @Override
  public final void i() {
    canceled = true;
  }

  public BufferedDataChunk(m0.h_2 dataSource, m0.l_2 dataSpec, int dataType, h0.p_2 format, int selectionReason,
      Object selectionData, long startTime, long endTime) {
    super(dataSource, dataSpec, dataType, format, selectionReason, selectionData, startTime, endTime);
  }
}
