/*
 * Gives callers a failed HTTP response: the base message becomes "Response code: " plus the code,
 * for example "Response code: 404", with the given cause, reason 2004 and type 1. The code,
 * message, header map and body bytes stay in public fields for inspection.
 */
package media.datasource;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Thrown for an invalid response code, holding the response's code, message, headers and body. */
public final class InvalidResponseCodeException extends DataSourceException {

    public final int responseCode;
    public final String responseMessage;
    public final Map<String, List<String>> headerFields;
    public final byte[] responseBody;

    public InvalidResponseCodeException(
            int responseCode,
            String responseMessage,
            IOException cause,
            Map<String, List<String>> headerFields,
            DataSpec dataSpec,
            byte[] responseBody) {
        super("Response code: " + responseCode, cause, dataSpec, 2004, 1);
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.headerFields = headerFields;
        this.responseBody = responseBody;
    }
}
