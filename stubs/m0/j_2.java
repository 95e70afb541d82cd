// Stand-in for the player library's input stream over a data source.
package m0;

import java.io.IOException;
import java.io.InputStream;

public class j_2 extends InputStream {
  public final h_2 g;
  public final l_2 n;
  public boolean p;

  public j_2(h_2 g, l_2 n) {
    this.g = g;
    this.n = n;
  }

  @Override
  public int read() throws IOException {
    byte[] one = new byte[1];
    return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    return g.read(buffer, offset, length);
  }
}
