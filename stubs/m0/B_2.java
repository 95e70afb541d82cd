// Stand-in for the player library's transfer listener.
package m0;

public interface B_2 {}
