// Stand-in for the player library's MIME type helpers.
package h0;

import java.util.Locale;

public final class E_2 {
  public static String l(String mimeType) {
    return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
  }
}
