package media.playback;

/**
 * Marks a converter of track formats.
 */
public interface j_2 {}
