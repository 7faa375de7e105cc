// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform, which can't be had here: its
// encoder writes a crash-report event as one line of JSON.
package serialization;

import org.json.JSONException;
import org.json.JSONObject;

import model.CrashReport;

public class ReportSerializer {

    public static final Object encoder = (encoding.ReportEncoder) (value, writer) -> {
        CrashReport.Session.Event event = (CrashReport.Session.Event) value;
        try {
            writer.write(new JSONObject()
                    .put("timestamp", event.timestamp)
                    .put("type", event.type)
                    .put("log", event.log)
                    .toString());
        } catch (JSONException e) {
            throw new java.io.IOException(e);
        }
    };

    public ReportSerializer() {}
}
