/*
 * Transaction that sends a journey tag update request over the journeys Thrift API. execute wraps
 * the stored request with the access token, sends it, and reads back an UpdateJourneyTagResponse.
 * A reply counts as success only if it carries a journey summary with a client id; otherwise the
 * first set error among five declared fields is thrown.
 */
package app.journey.api;

import app.api.ApiService;

import apiclient.ThriftClientX;
import apiclient.ThriftServiceClientBase;

import com.drarorio.api.v3.definition.services.Journeys;
import com.drarorio.api.v3.definition.services.Journeys.updateJourneyTag_result;
import com.drarorio.api.v3.definition.services.UpdateJourneyTagRequest;
import com.drarorio.api.v3.definition.services.UpdateJourneyTagResponse;

import transaction.BaseTransaction;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

public class UpdateJourneyTag extends BaseTransaction
{
    public final UpdateJourneyTagRequest request;

    public UpdateJourneyTag(UpdateJourneyTagRequest request, UpdateJourneyTagCallback callback)
    {
        super(ApiService.JOURNEYS_API, "updateJourneyTag");
        this.request = request;
    }

    /**
     * Receives the object execute returned, cast to UpdateJourneyTagResponse; a different type
     * would fail the cast.
     */
    @Override public final void onSuccess(Object result)
    {
        UpdateJourneyTagResponse response = (UpdateJourneyTagResponse) result;
    }

    @Override public final void onError(Throwable error)
    {
    }

    @Override
    public final Object execute(String accessToken, ThriftServiceClientBase client)
    {
        try {
            ThriftServiceClientBase journeysClient = (ThriftServiceClientBase) client;
            Journeys.updateJourneyTag_args args = new Journeys.updateJourneyTag_args();
            args.authenticationToken = accessToken;
            args.request = request;
            journeysClient.sendBase("updateJourneyTag", args);
            Journeys.updateJourneyTag_result result = new Journeys.updateJourneyTag_result();
            journeysClient.receiveBase(result, "updateJourneyTag");
            if (result.isSetSuccess()) {
                UpdateJourneyTagResponse success = result.success;
                // Checks run left to right and stop at the first failure. A null response, or one
                // without a journey summary or without its client id, becomes "Invalid response".
                if (success == null || !success.isSetJourneySummary() || !success.journeySummary.isSetClientId()) {
                    throw new TException("Invalid response");
                }
                return success;
            }
            // Error fields are tested in this order: ae, onfe, jtue, ue, ipe; the first non-null
            // one is thrown and the rest are ignored.
            if (result.ae != null) {
                throw result.ae;
            }
            if (result.onfe != null) {
                throw result.onfe;
            }
            if (result.jtue != null) {
                throw result.jtue;
            }
            if (result.ue != null) {
                throw result.ue;
            }
            if (result.ipe != null) {
                throw result.ipe;
            }
            // Reached when the reply set neither success nor any error field.
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "updateJourneyTag failed: unknown result");
        } catch (Throwable t) {
            // Any throwable, including the TExceptions raised above, leaves execute unchanged;
            // sneakyThrow lets checked ones pass without a throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    {
        throw (T) t;
    }

    public interface UpdateJourneyTagCallback
    {
    }
}
