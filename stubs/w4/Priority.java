// Stand-in for Google datatransport's Priority enum, whose code can't be had. The app's code never
// names the type (only k5.a_2.b returns it and z4.p_2.a_2.c takes it), so it keeps its plain name.
package w4;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
