/*
 * Transaction that fetches the located events of one journey over the journeys Thrift API. execute
 * sends the access token, client journey id and a language code, then reads the reply and either
 * returns the event list or throws the first declared service error found. Any throwable, checked
 * or not, leaves execute unchanged through sneakyThrow.
 */
package app.journey.api;

import app.api.ApiManager;
import app.api.ApiService;

import apiclient.ThriftClientX;
import apiclient.ThriftServiceClientBase;

import com.galnotix.TelematicsCore;
import com.drarorio.api.v3.definition.services.Journeys;
import com.drarorio.api.v3.definition.services.LatLonEvent;

import transaction.BaseTransaction;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

public class GetJourneyEvents extends BaseTransaction
{
    public final String clientJourneyId;
    public GetJourneyEvents(String clientJourneyId)
    {
        super(ApiService.JOURNEYS_API, "getJourneyEvents");
        this.clientJourneyId = clientJourneyId;
    }

    @Override
    public final Object execute(String accessToken, ThriftServiceClientBase client)
    {
        try {
            ThriftServiceClientBase journeysClient = (ThriftServiceClientBase) client;
            // The language comes from the core library only when ApiManager has a config;
            // otherwise an empty code is sent.
            String language = ApiManager.config != null ? TelematicsCore.getLanguage() : "";
            Journeys.getJourneyEvents_args args = new Journeys.getJourneyEvents_args();
            args.authenticationToken = accessToken;
            args.clientJourneyId = clientJourneyId;
            args.languageCode = language;
            journeysClient.sendBase("getJourneyEvents", args);
            Journeys.getJourneyEvents_result result = new Journeys.getJourneyEvents_result();
            journeysClient.receiveBase(result, "getJourneyEvents");
            if (result.isSetSuccess()) {
                List<LatLonEvent> success = result.success;
                // A successful reply must hold an ArrayList; any other list type, or null, is
                // turned into a TException.
                if (!(success instanceof ArrayList)) {
                    throw new TException("Unexpected List type (not ArrayList)");
                }
                return success;
            }
            // Error fields are checked in a fixed order, so if several were set the first one in
            // this order wins.
            if (result.ae != null) {
                throw result.ae;
            }
            if (result.onfe != null) {
                throw result.onfe;
            }
            if (result.ue != null) {
                throw result.ue;
            }
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getJourneyEvents failed: unknown result");
        } catch (Throwable t) {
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
