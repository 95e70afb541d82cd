// Stand-in for the player library's data spec: what a data source opens.
package m0;

public interface l_2 {}
