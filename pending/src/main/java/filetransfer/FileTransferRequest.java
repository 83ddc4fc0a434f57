/*
 * Carries everything needed for one multipart file upload. A mutable UploadRequestBuilder is
 * filled field by field and passed to the constructor, which copies the builder's values into
 * final fields so the request cannot change afterwards. The multipart/form-data media type is
 * resolved once, when the class loads, and shared by all instances.
 */
package filetransfer;

import app.http2.MediaTypeWrapper;
import app.http2.MultipartFormBuilder;
import app.http2.ProgressState;
import app.http2.RequestWrapper;

import livechat.SessionInfo;

import okhttp3.MediaType;

public final class FileTransferRequest {
    public final RequestWrapper.RequestWrapperBuilder headers;
    public final MultipartFormBuilder requestBody;
    public final ProgressState progressListener;
    public final SessionInfo fileData;
    public final String fileName;
    public final MediaTypeWrapper contentType;
    public final String attachmentId;
    public final String recordId;

    public static final MediaTypeWrapper multipartMediaType;

    static {
        MediaType mediaType;
        mediaType = MediaType.Companion.b("multipart/form-data");
        // When the lookup returns null, the shared wrapper stays null, so code reading
        // multipartMediaType must allow for null.
        if (mediaType == null) {
            multipartMediaType = null;
        } else {
            multipartMediaType = new MediaTypeWrapper(mediaType);
        }
    }

    public FileTransferRequest(UploadRequestBuilder builder) {
        fileName = builder.fileName;
        fileData = builder.fileData;
        attachmentId = builder.attachmentId;
        recordId = builder.recordId;
        contentType = builder.contentType;
        progressListener = builder.progressListener;
        headers = builder.headers;
        requestBody = builder.body;
    }

    public static final class NoOpBuilder {}
    /**
     * Fields are public and set directly with no checks; any left unset reach the request as null.
     */
    public static final class UploadRequestBuilder {
        public RequestWrapper.RequestWrapperBuilder headers;
        public byte[] bytes;
        public ProgressState progressListener;
        public SessionInfo fileData;
        public MultipartFormBuilder body;
        public String attachmentId;
        public String recordId;
        public String fileName;
        public MediaTypeWrapper contentType;
    }
}
