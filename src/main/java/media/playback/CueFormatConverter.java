/*
 * Rewrites a format into a cue format when enabled and cueCodec.d accepts it, otherwise returning
 * it unchanged, and adds type codes to a list when they are in ALLOWED_TYPES and not yet present.
 */
package media.playback;

import E2.B2_2;

import h0.E_2;

import java.util.ArrayList;

import media.playback.j_2;

public final class CueFormatConverter implements j_2 {

  public static final int[] ALLOWED_TYPES = new int[] {8, 13, 11, 2, 0, 1, 7};

  public m3.a_2 cueCodec;
  public boolean enabled;

  public final h0.p_2 toCueFormat(h0.p_2 format) {
    // Only converts when enabled and the codec supports the format
    if (!enabled || !cueCodec.d(format)) {
      return format;
    }
    h0.o_2 builder = format.a();
    builder.l = E_2.l("application/x-media3-cues");
    builder.F = cueCodec.e(format);
    // builder.i becomes format.m, followed by a space and format.j when j is non-null.
    builder.i = format.m + (format.j != null ? " " + format.j : "");
    builder.q = Long.MAX_VALUE;
    return new h0.p_2(builder);
  }

  public static void addIfAllowed(int type, ArrayList<Integer> typesList) {
    // Searches indices 0 to 7, the whole array, where -1 means absent. Example: 8 is added at most
    // once, and 3 never.
    if (B2_2.d(ALLOWED_TYPES, type, 0, 7) != -1 && !typesList.contains(Integer.valueOf(type))) {
      typesList.add(type);
    }
  }
}
