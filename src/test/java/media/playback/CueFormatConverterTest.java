/*
 * Builds formats through the h0.o_2 builder and checks CueFormatConverter.toCueFormat. With
 * enabled set and a parseable subtitle type it returns a new cues format; otherwise it returns the
 * same object. addIfAllowed is checked for filtering and duplicates.
 */
package media.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CueFormatConverterTest {
  private static h0.p_2 format(String mimeType, String codecs) {
    h0.o_2 builder = new h0.o_2();
    builder.l = mimeType;
    builder.i = codecs;
    return new h0.p_2(builder);
  }

  private static CueFormatConverter converter(boolean enabled) {
    CueFormatConverter converter = new CueFormatConverter();
    converter.cueCodec = new m3.a_2(0);
    converter.enabled = enabled;
    return converter;
  }

  @Test
  public void convertsSupportedSubtitleToCues() {
    h0.p_2 cues = converter(true).toCueFormat(format("application/ttml+xml", "stpp"));
    assertEquals("application/x-media3-cues", cues.m);
    // The new format's codecs field carries the original MIME type, then a space and the old
    // codecs; with null codecs it is only the MIME type, as the text/vtt line checks.
    assertEquals("application/ttml+xml stpp", cues.j);
    // The input builder left F and q at 0, so both values must come from the converter: 2 for TTML
    // and Long.MAX_VALUE.
    assertEquals(2, cues.F);
    assertEquals(Long.MAX_VALUE, cues.q);
    assertEquals("text/vtt", converter(true).toCueFormat(format("text/vtt", null)).j);
  }

  @Test
  public void leavesFormatWhenDisabledOrUnsupported() {
    h0.p_2 vtt = format("text/vtt", null);
    // assertSame checks identity: the very object goes back, not an equal copy.
    assertSame(vtt, converter(false).toCueFormat(vtt));
    h0.p_2 audio = format("audio/mp4a-latm", null);
    assertSame(audio, converter(true).toCueFormat(audio));
  }

  @Test
  public void addIfAllowedSkipsUnknownTypesAndDuplicates() {
    ArrayList<Integer> types = new ArrayList<>();
    // Calls run in order 7, 3, 8, 7, so the expected list shows that the order is kept, type 3 is
    // rejected and the second 7 is dropped.
    CueFormatConverter.addIfAllowed(7, types);
    CueFormatConverter.addIfAllowed(3, types);
    CueFormatConverter.addIfAllowed(8, types);
    CueFormatConverter.addIfAllowed(7, types);
    assertEquals(List.of(7, 8), types);
  }
}
