/*
 * Wraps a rejected content type as a DataSourceException with reason 2003 and type 1, keeping the
 * raw string in contentType.
 */
package media.datasource;

import com.google.android.exoplayer2.upstream.DataSpec;

/** Thrown when a resource's content type is invalid. */
public final class InvalidContentTypeException extends DataSourceException {

    public final String contentType;

    public InvalidContentTypeException(String contentType, DataSpec dataSpec) {
        super("Invalid content type: " + contentType, dataSpec, 2003, 1);
        this.contentType = contentType;
    }
}
