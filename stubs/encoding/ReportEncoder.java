// Stand-in for Firebase's com.google.firebase.encoders.DataEncoder (the encoder Crashlytics writes
// its report parts with), which can't be had here.
package encoding;

import java.io.IOException;
import java.io.Writer;

public interface ReportEncoder {

    void encode(Object value, Writer writer) throws IOException;
}
