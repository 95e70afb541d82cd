// Stand-in for the player library's media source caller.
package p0;

public interface j_2 {}
