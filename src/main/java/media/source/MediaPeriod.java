package media.source;

/**
 * A media period created by a MediaSource.
 */
public interface MediaPeriod {}
