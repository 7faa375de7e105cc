// Stand-in for Google datatransport's PriorityMapping (obfuscated k5.a_2), whose code can't be had:
// valueOf (b) maps a stored int to its Priority.
package k5;

import w4.Priority;

public final class a_2 {
    public static Priority b(int value) {
        Priority[] priorities = Priority.values();
        if (value < 0 || value >= priorities.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priorities[value];
    }
}
