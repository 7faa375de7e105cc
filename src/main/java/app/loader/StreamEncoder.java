/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from the array pool. It
 * returns true only once the whole stream has been written and the file closed. An IOException is
 * logged at debug level and reported as false, and the buffer goes back to the pool in every case.
 */
package app.loader;

import android.util.Log;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements Encoder {

    public final ArrayPool arrayPool;

    public StreamEncoder(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream stream = (InputStream) data;
        byte[] buffer = arrayPool.get(65536, byte[].class);

        boolean success = false;
        OutputStream os = null;

        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing before success is set means a failure during close counts as a failed
            // encode; the second close in finally then does nothing useful but stays harmless.
            os.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            arrayPool.put(buffer);
        }

        return success;
    }

}
