/*
 * Extends ExoPlayer's DataSourceException with the DataSpec that failed and an integer type, and
 * turns IOExceptions into instances with a reason code. Every constructor routes its reason
 * through the same rule before calling the base class, and the deprecated ones supply reason 2000.
 */
package media.datasource;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.common.base.Ascii;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class DataSourceException extends com.google.android.exoplayer2.upstream.DataSourceException {

    public static DataSourceException createFromIOException(IOException e, DataSpec dataSpec, int type) {
        String message = e.getMessage();
        int reason;
        // SocketTimeoutException extends InterruptedIOException, so it must be tested first or it
        // would get 1004 instead of 2002. A message such as "Cleartext HTTP traffic not permitted"
        // matches once lowercased and yields a CleartextException. A null message falls through to
        // 2001.
        if (e instanceof SocketTimeoutException) {
            reason = 2002;
        } else if (e instanceof InterruptedIOException) {
            reason = 1004;
        } else if (message != null
            && Ascii.toLowerCase(message).matches("cleartext.*not permitted.*")) {
            reason = 2007;
        } else {
            reason = 2001;
        }
        if (reason == 2007) {
            return new CleartextException(e, dataSpec);
        } else {
            return new DataSourceException(e, dataSpec, reason, type);
        }
    }

    public final DataSpec dataSpec;
    public final int type;

    @Deprecated
    public DataSourceException(DataSpec dataSpec, int type) {
        this(dataSpec, 2000, type);
    }

    public DataSourceException(DataSpec dataSpec, int reason, int type) {
        // Reason 2000 with type 1 becomes 2001; for example, (2000, 2) stays 2000 and (2004, 1)
        // stays 2004.
        super(reason == 2000 && type == 1 ? 2001 : reason);
        this.dataSpec = dataSpec;
        this.type = type;
    }

    @Deprecated
    public DataSourceException(String message, DataSpec dataSpec, int type) {
        this(message, dataSpec, 2000, type);
    }

    public DataSourceException(String message, DataSpec dataSpec, int reason, int type) {
        super(message, reason == 2000 && type == 1 ? 2001 : reason);
        this.dataSpec = dataSpec;
        this.type = type;
    }

    @Deprecated
    public DataSourceException(IOException error, DataSpec dataSpec, int type) {
        this(error, dataSpec, 2000, type);
    }

    public DataSourceException(IOException error, DataSpec dataSpec, int reason, int type) {
        super(error, reason == 2000 && type == 1 ? 2001 : reason);
        this.dataSpec = dataSpec;
        this.type = type;
    }

    @Deprecated
    public DataSourceException(String message, IOException error, DataSpec dataSpec, int type) {
        this(message, error, dataSpec, 2000, type);
    }

    public DataSourceException(String message, IOException error, DataSpec dataSpec, int reason, int type) {
        super(message, error, reason == 2000 && type == 1 ? 2001 : reason);
        this.dataSpec = dataSpec;
        this.type = type;
    }
}
