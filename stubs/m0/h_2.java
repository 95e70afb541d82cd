// Stand-in for the player library's data source interface.
package m0;

import android.net.Uri;

import h0.F_2;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * The player library's data source declares IOException for opening, reading and closing, but
 * these methods declare only narrower exception types.
 */
public interface h_2 {
  void n(B_2 transferListener);

  long p(l_2 dataSpec) throws F_2, UnsupportedEncodingException, i_2;

  int read(byte[] buffer, int offset, int length) throws F_2, UnsupportedEncodingException, i_2;

  void close() throws a_2, d_2, r_2, u_2, y_2;

  Uri q();

  Map g();
}
