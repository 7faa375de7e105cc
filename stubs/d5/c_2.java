// Stand-in for Google datatransport's LogEventDropped (obfuscated d5.c_2), whose code can't be had;
// only its Reason enum (a_2) with the value the app's merged lambda uses.
package d5;

public final class c_2 {
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
