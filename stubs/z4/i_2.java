// Stand-in for Google datatransport's AutoValue_TransportContext (obfuscated z4.i_2), whose code
// can't be had: the value class and its builder (b_2; field b = extras).
package z4;

/**
 * Builds a transport context whose constructor keeps none of its arguments in this stub, unlike
 * the generated datatransport class, which stores them.
 */
public final class i_2 extends p_2 {
    i_2(String backendName, byte[] extras, w4.Priority priority) {
    }

    public static final class b_2 extends p_2.a_2 {
        public String a;
        public byte[] b;
        public w4.Priority c;

        @Override
        public p_2.a_2 b(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            a = backendName;
            return this;
        }

        @Override
        public p_2.a_2 c(w4.Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            c = priority;
            return this;
        }

        @Override
        public p_2 a() {
            if (a == null || c == null) {
                throw new IllegalStateException("Missing required properties:" + (a == null ? " backendName" : "")
                        + (c == null ? " priority" : ""));
            }
            return new i_2(a, b, c);
        }
    }
}
