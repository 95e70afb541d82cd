// Stand-in for the player library's loadable chunk.
package B0;

import java.io.IOException;

import h0.p_2;
import m0.h_2;
import m0.l_2;

public abstract class f_2 {
  public final l_2 n;
  public final h_2 u;

  /**
   * This stub keeps only the data source and data spec and ignores the type, format, selection and
   * times, unlike the player library's chunk, which keeps them.
   */
  public f_2(h_2 dataSource, l_2 dataSpec, int dataType, p_2 format, int selectionReason,
      Object selectionData, long startTime, long endTime) {
    this.u = dataSource;
    this.n = dataSpec;
  }

  public abstract void a() throws IOException;

  public abstract void i();
}
