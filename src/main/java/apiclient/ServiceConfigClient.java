/*
 * Fetches a user's service configuration over Thrift: getUserConfiguration sends the token and
 * request with sendBase, reads the reply into a result struct with receiveBase, and returns its
 * success value. Otherwise it throws ae, then ue, in that order, or MISSING_RESULT if neither is
 * set. One protocol carries both request and reply, so the reply must be read before another call
 * is made on this client.
 */
package apiclient;

import com.drarorio.api.v3.definition.services.ServiceApi.getUserConfiguration_args;
import com.drarorio.api.v3.definition.services.ServiceApi.getUserConfiguration_result;
import com.drarorio.api.v3.definition.services.ServiceApi;
import com.drarorio.api.v3.definition.services.ServiceConfiguration;
import com.drarorio.api.v3.definition.services.ServiceConfigurationRequest;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.protocol.TProtocol;

public class ServiceConfigClient extends apiclient.ThriftServiceClientBase{
    public ServiceConfigClient(TProtocol prot)
    {
        super(prot, prot);
    }

    public final ServiceConfiguration getUserConfiguration(final java.lang.String authToken, final ServiceConfigurationRequest request)
    {
        try {
            ServiceApi.getUserConfiguration_args args = new ServiceApi.getUserConfiguration_args();
            args.authToken = authToken;
            args.request = request;
            sendBase("getUserConfiguration", args);
            ServiceApi.getUserConfiguration_result result = new ServiceApi.getUserConfiguration_result();
            receiveBase(result, "getUserConfiguration");
            if (result.isSetSuccess()) {
                return result.success;
            }
            if (result.ae != null) {
                throw result.ae;
            }
            if (result.ue != null) {
                throw result.ue;
            }
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getUserConfiguration failed: unknown result");
        } catch (Throwable thrown) {
            // Any caught throwable, checked or not, is rethrown unchanged through sneakyThrow,
            // since the method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
