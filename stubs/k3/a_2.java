// Stand-in for the player library's quiet close of a data source.
package k3;

import java.io.IOException;

import m0.h_2;

public final class a_2 {
  public static void a(h_2 dataSource) {
    try {
      if (dataSource != null) {
        dataSource.close();
      }
    } catch (IOException e) {
      // Ignored: closing is best effort.
    }
  }
}
