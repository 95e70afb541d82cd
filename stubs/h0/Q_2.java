// Stand-in for the player library's track group.
package h0;

public class Q_2 {}
