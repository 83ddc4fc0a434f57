package media.datasource;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/** Thrown when the platform refuses cleartext HTTP traffic (reason 2007, type 1: opening a connection). */
public final class CleartextException extends DataSourceException {

    public CleartextException(IOException cause, DataSpec dataSpec) {
        super("Cleartext HTTP traffic not permitted", cause, dataSpec, 2007, 1);
    }
}
