// Stand-in for Google datatransport's TransportContext (obfuscated z4.p_2), whose code can't be had:
// builder() (a) and the builder's setBackendName (b), setPriority (c) and build (a).
package z4;

public abstract class p_2 {
    public static a_2 a() {
        return new i_2.b_2().c(w4.Priority.DEFAULT);
    }

    public abstract static class a_2 {
        public abstract a_2 b(String backendName);

        public abstract a_2 c(w4.Priority priority);

        public abstract p_2 a();
    }
}
