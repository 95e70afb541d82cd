/*
 * Immutable bundle of an extractor set, a format, a sample queue, a cue helper and an enabled
 * flag, with one static I0.r_2 built with 0 and shared by all instances.
 */
package media.playback;

public final class TrackConfig {

  public final I0.o_2 extractors;
  public final h0.p_2 format;
  public final k0.r_2 sampleQueue;
  public final m3.a_2 cueHelper;
  public final boolean enabled;

  public TrackConfig(I0.o_2 extractors, h0.p_2 format, k0.r_2 sampleQueue, m3.a_2 cueHelper, boolean enabled) {
    this.extractors = extractors;
    this.format = format;
    this.sampleQueue = sampleQueue;
    this.cueHelper = cueHelper;
    this.enabled = enabled;
  }

  public static final I0.r_2 DEFAULT_PROVIDER = new I0.r_2(0);

}
