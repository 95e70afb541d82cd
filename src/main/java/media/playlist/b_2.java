package media.playlist;

/**
 * Strategy held per URI by UriHolder.
 */
public interface b_2 {}
