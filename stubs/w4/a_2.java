// Stand-in for Google datatransport's Encoding (obfuscated w4.a_2), whose code can't be had: a named
// payload encoding.
package w4;

public final class a_2 {
    public a_2(String name) {
    }
}
