// Stand-in for the player library's media period id.
package A0;

public class N_2 {}
