// Stand-in for the player library's extractors factory.
package I0;

public interface o_2 {}
