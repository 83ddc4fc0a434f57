package upload;

import apiclient.ThriftServiceClientBase;

import app.api.ApiService;

import com.drarorio.api.v3.definition.services.Diagnostics;

import org.apache.thrift.TApplicationException;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Map;

import transaction.BaseTransaction;

/**
 * Uploads one diagnostic archive, its bytes and metadata, through Diagnostics.uploadLogFile. The
 * archive is deleted once the server took it; a failure goes to the listener.
 */
public final class UploadTask extends BaseTransaction {
    public interface Listener {
        void onUploadFailed(String path, Throwable e);
    }

    private final Listener listener;
    private final String path;
    private final Map metadata;

    public UploadTask(Listener listener, String path, Map metadata) {
        super(ApiService.DIAGNOSTICS_API, "uploadLogFile");
        this.listener = listener;
        this.path = path;
        this.metadata = metadata;
    }

    @Override
    public Object execute(String authToken, ThriftServiceClientBase client) throws Exception {
        File file = new File(path);
        Diagnostics.uploadLogFile_args args = new Diagnostics.uploadLogFile_args();
        args.authenticationToken = authToken;
        args.clientFilename = file.getName();
        args.logData = ByteBuffer.wrap(Files.readAllBytes(file.toPath()));
        args.metaData = metadata;
        client.sendBase("uploadLogFile", args);
        Diagnostics.uploadLogFile_result result = new Diagnostics.uploadLogFile_result();
        client.receiveBase(result, "uploadLogFile");
        if (result.success != null) {
            return result.success;
        }
        if (result.ae != null) {
            throw result.ae;
        }
        if (result.ipe != null) {
            throw result.ipe;
        }
        if (result.ue != null) {
            throw result.ue;
        }
        throw new TApplicationException(5, "uploadLogFile failed: unknown result");
    }

    @Override
    public void onSuccess(Object result) {
        new File(path).delete();
    }

    @Override
    public void onError(Throwable e) {
        listener.onUploadFailed(path, e);
    }
}
