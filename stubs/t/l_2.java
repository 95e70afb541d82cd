// Stand-in for a collections library's lookup map.
package t;

public class l_2 {}
