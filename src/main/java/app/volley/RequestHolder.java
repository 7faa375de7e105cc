/*
 * A two-slot holder whose fields mean different things depending on the constructor: two parameter
 * lists for build, SQL text with bound arguments for SupportSQLiteQuery, a Context with a lazily
 * resolved cache directory, or callback targets for e and h. Only the methods that match the
 * constructor used will work; the others fail on their casts.
 */
package app.volley;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import r6.ae2;
import r6.ay1;
import r6.d7_2;
import r6.mg2;
import r6.ng2;
import r6.q80;
import r6.r80;
import r6.xq0;
import r6.yd2;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class RequestHolder implements SupportSQLiteQuery, d7_2, ay1, xq0 {

    public Object first;

    public final Object second;

    public RequestHolder(int firstCapacity, int secondCapacity) {
        // A capacity of 0 gives Collections.emptyList(), which is immutable, so addParam or
        // addSecondParam on that side would throw UnsupportedOperationException.
        this.first = firstCapacity == 0 ? Collections.emptyList() : new ArrayList(firstCapacity);
        this.second = secondCapacity == 0 ? Collections.emptyList() : new ArrayList(secondCapacity);
    }

    // Binds each argument at its 1-based position according to its type.
    @Override
    public final void bindTo(SupportSQLiteProgram program) {
        // With the String constructor, second is null, so nothing is bound and getArgCount returns
        // 0.
        Object[] args = (Object[]) this.second;
        if (args != null) {
            int length = args.length;
            int i = 0;
            int index = 0;
            while (i < length) {
                Object arg = args[i];
                i++;
                // index stays one ahead of i because SQLite parameters start at 1; for args {null,
                // "a", true} this binds null at 1, "a" at 2 and long 1 at 3.
                index++;
                if (arg == null) {
                    program.bindNull(index);
                } else if (arg instanceof byte[]) {
                    program.bindBlob(index, (byte[]) arg);
                } else if (arg instanceof Float) {
                    // Float is widened to double, and Integer, Short and Byte are widened to long,
                    // since the program binds only those types.
                    program.bindDouble(index, ((Float) arg).floatValue());
                } else if (arg instanceof Double) {
                    program.bindDouble(index, ((Double) arg).doubleValue());
                } else if (arg instanceof Long) {
                    program.bindLong(index, ((Long) arg).longValue());
                } else if (arg instanceof Integer) {
                    program.bindLong(index, ((Integer) arg).intValue());
                } else if (arg instanceof Short) {
                    program.bindLong(index, ((Short) arg).shortValue());
                } else if (arg instanceof Byte) {
                    program.bindLong(index, ((Byte) arg).byteValue());
                } else if (arg instanceof String) {
                    program.bindString(index, (String) arg);
                } else if (arg instanceof Boolean) {
                    program.bindLong(index, ((Boolean) arg).booleanValue() ? 1 : 0);
                } else {
                    // Any other type, such as a Character, stops the whole binding with this
                    // exception.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    public final yd2 build() {
        return new yd2((List) this.first, (List) this.second);
    }

    @Override
    public final String getSql() {
        return (String) this.first;
    }

    @Override
    public final int getArgCount() {
        return this.second == null ? 0 : ((Object[]) this.second).length;
    }

    public RequestHolder(Context context) {
        this.second = context;
    }

    public final RequestHolder addSecondParam(ae2 param) {
        ((List) this.second).add(param);
        return this;
    }

    public final RequestHolder addParam(ae2 param) {
        ((List) this.first).add(param);
        return this;
    }

    @Override
    public final void e(Object result) {
        ((r80) this.first).d_4(result);
    }

    @Override
    public final File zza() {
        if (this.first == null) {
            // The directory is resolved once from the Context constructor's cache dir and cached
            // in first; no file is created on disk here.
            this.first = new File(((Context) this.second).getCacheDir(), "volley");
        }
        return (File) this.first;
    }

    public RequestHolder(String sql) {
        this.first = sql;
        this.second = null;
    }

    /**
     * The error itself is ignored; only the q80 in second is notified.
     */
    @Override
    public final void h(Throwable error) {
        ((q80) this.second).zza_3();
    }

    public RequestHolder(mg2 source, String str) {
        this.second = source;
        this.first = str;
    }

    @Override
    public final void d_4(Object value) {
        ng2 response = (ng2) value;
    }

    public RequestHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
