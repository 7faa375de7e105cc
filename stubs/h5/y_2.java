// Stand-in for Google datatransport's SQLiteEventStore (obfuscated h5.y_2), whose code can't be had.
// Only what the lambdas merged into app.settings.LicensesClickListener and PreferenceMappers use:
// the Function interface (b_2), PROTOBUF_ENCODING (w) and recordLogEventDropped (a); no event store
// runs here, so there is no one to tell of dropped events.
package h5;

public class y_2 {
    public static final w4.a_2 w = new w4.a_2("proto");

    public void a(long count, d5.c_2.a_2 reason, String transportName) {
    }

    public interface b_2<T, U> {
        U a(T t);
    }
}
