/*
 * Transaction that fetches the map points of one journey over the journeys Thrift API. execute
 * sends the access token and client journey id, receives the reply and returns the point list, or
 * throws the first service error set in the reply. Unlike the events call no language code is
 * sent, and an empty list counts as failure.
 */
package app.journey.api;

import app.api.ApiService;

import apiclient.ThriftClientX;
import apiclient.ThriftServiceClientBase;

import com.drarorio.api.v3.definition.services.Journeys;
import com.drarorio.api.v3.definition.services.Journeys.getJourneyMapPoints_result;
import com.drarorio.api.v3.definition.services.LatLon;

import transaction.BaseTransaction;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

public class GetJourneyMapPoints extends BaseTransaction
{
    public final String clientJourneyId;

    public GetJourneyMapPoints(String clientJourneyId)
    {
        super(ApiService.JOURNEYS_API, "getJourneyMapPoints");
        this.clientJourneyId = clientJourneyId;
    }

    @Override
    public final Object execute(String accessToken, ThriftServiceClientBase client)
    {
        try {
            ThriftServiceClientBase journeysClient = (ThriftServiceClientBase) client;
            Journeys.getJourneyMapPoints_args args = new Journeys.getJourneyMapPoints_args();
            args.authenticationToken = accessToken;
            args.clientJourneyId = clientJourneyId;
            journeysClient.sendBase("getJourneyMapPoints", args);
            Journeys.getJourneyMapPoints_result result = new Journeys.getJourneyMapPoints_result();
            journeysClient.receiveBase(result, "getJourneyMapPoints");
            if (result.isSetSuccess()) {
                List<LatLon> success = result.success;
                // Null or non-ArrayList results fail here, before the empty check, so isEmpty is
                // never called on null.
                if (!(success instanceof ArrayList)) {
                    throw new TException("Unexpected List type (not ArrayList)");
                }
                // A present but empty list, zero points, is rejected rather than returned.
                if (success.isEmpty()) {
                    throw new TException("Unexpected return (empty map points list)");
                }
                return success;
            }
            if (result.ae != null) {
                throw result.ae;
            }
            if (result.onfe != null) {
                throw result.onfe;
            }
            if (result.ue != null) {
                throw result.ue;
            }
            // Reached only when neither success nor any of the three error fields is set.
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getJourneyMapPoints failed: unknown result");
        } catch (Throwable t) {
            // sneakyThrow itself throws, so this throw never completes; it only marks the path as
            // ending.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    {
        throw (T) t;
    }
}
