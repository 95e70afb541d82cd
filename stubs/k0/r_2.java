// Stand-in for the player library's sample queue.
package k0;

public class r_2 {}
