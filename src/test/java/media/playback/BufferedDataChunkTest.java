/*
 * Loads a BufferedDataChunk over a ByteArraySource. A plain a() must gather all 40000 bytes into
 * result and close the source once. When i() comes first, a() must leave result null but still
 * close the source.
 */
package media.playback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Random;

import org.junit.Test;

public class BufferedDataChunkTest {
  private static BufferedDataChunk chunk(ByteArraySource source) {
    BufferedDataChunk chunk = new BufferedDataChunk(source, new m0.l_2() {}, 0, null, 0, null, 0, 0);
    chunk.buffer = new byte[0];
    return chunk;
  }

  @Test
  public void loadsMoreThanOneReadWholeAndCloses() throws Exception {
    byte[] data = new byte[40000];
    new Random(3).nextBytes(data);
    ByteArraySource source = new ByteArraySource(data);
    BufferedDataChunk chunk = chunk(source);
    chunk.a();
    assertArrayEquals(data, chunk.result);
    assertEquals(1, source.closes);
  }

  @Test
  public void cancelledLoadLeavesResultNullAndCloses() throws Exception {
    ByteArraySource source = new ByteArraySource(new byte[100]);
    BufferedDataChunk chunk = chunk(source);
    // i() before a() means the load begins already cancelled.
    chunk.i();
    chunk.a();
    assertNull(chunk.result);
    assertEquals(1, source.closes);
  }
}
