/*
 * Builds Thrift clients for the API services over HTTP with the binary protocol. createClient is
 * the entry point that never throws TTransportException. It delegates to
 * ThriftClientProvider.createThriftClient and turns such a failure into a logged error and a null
 * return, so callers must check for null. The provider first builds the transport and protocol,
 * reporting a diagnostic event if that fails. It then picks the client class from the service
 * constant's ordinal.
 */
package api;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.api.ApiManager;
import app.api.ApiService;
import app.api.DiagnosticCode;

import apiclient.ScoreClient;
import apiclient.ServiceConfigClient;
import apiclient.ThriftServiceClientBase;
import apiclient.CoreClient;
import apiclient.ThriftClientA;
import apiclient.ThriftClientB;
import apiclient.ThriftClientC;
import apiclient.ThriftClientD;
import apiclient.ThriftClientLowerA;
import apiclient.ThriftClientLowerB;
import apiclient.ThriftClientLowerC;
import apiclient.ThriftClientLowerD;
import apiclient.ThriftClientLowerE;
import apiclient.ThriftClientLowerF;
import apiclient.ThriftClientLowerG;
import apiclient.ThriftClientLowerH;
import apiclient.ThriftClientLowerJ;
import apiclient.ThriftClientLowerK;
import apiclient.ThriftClientM;
import apiclient.ThriftClientN;
import apiclient.ThriftClientO;
import apiclient.ThriftClientP;
import apiclient.ThriftClientQ;
import apiclient.ThriftClientR;
import apiclient.ThriftClientS;
import apiclient.ThriftClientT;
import apiclient.ThriftClientU;
import apiclient.ThriftClientV;
import apiclient.ThriftClientW;
import apiclient.ThriftClientX;
import apiclient.ThriftClientY;
import apiclient.ThriftClientZ;

import thrift.ThriftClient;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransportException;

public abstract class ApiClientFactory {

    public static ThriftServiceClientBase createClient(ApiService clientType, String baseUrl) {

        try {
            return ThriftClientProvider.createThriftClient(clientType, baseUrl);
        } catch (TTransportException e) {
            ApiManager.logException(Log.ERROR, "ApiClientResolver", "Failed to create a Client for '" + clientType + "'", e);
            // Null covers both a transport that could not be built and a service with no matching
            // case below.
            return null;
        }
    }

    public static final class ThriftClientProvider {

        public static ThriftServiceClientBase createThriftClient(ApiService clientType, String baseUrl) throws TTransportException {
            TBinaryProtocol protocol;

            try {
                THttpClient transport = new THttpClient(
                        baseUrl + clientType.getApiUrl());
                // Connect and read timeouts share the single ExtraHeaders.timeout value.
                transport.setConnectTimeout(ExtraHeaders.timeout);
                transport.setReadTimeout(ExtraHeaders.timeout);

                // TextUtils.isEmpty treats null and the empty string alike, so the header is sent
                // only when a user agent is set.
                if (!TextUtils.isEmpty(ExtraHeaders.userAgent)) {
                    transport.setCustomHeader("X-App-Info", ExtraHeaders.userAgent);
                }

                protocol = new TBinaryProtocol(transport);

            } catch (TTransportException e) {
                ApiManager.log(Log.ERROR, "ThriftClientProvider", "Failed to create http client for '" + clientType + "'");

                // The diagnostic event carries the service's friendly name under the key Client;
                // the exception is rethrown, so createClient still logs it and returns null.
                Bundle params = new Bundle();
                params.putString("Client", clientType.getFriendlyName());
                ApiManager.trackEvent(DiagnosticCode.API_THRIFT_FAILURE, params);
                throw e;
            }

            // Keyed by the ordinal of the ApiService constant.
            return switch (clientType.ordinal()) {
                // Reordering or inserting ApiService constants shifts ordinals and silently maps
                // services to other client classes. ApiEventProcessor casts the CORE_API client to
                // CoreClient, so CORE_API must keep the ordinal that yields one, which here is 4.
                case 0  -> new ThriftClientLowerG(protocol);
                case 1  -> new ThriftClientLowerH(protocol);
                case 2  -> new ThriftClientLowerJ(protocol);
                case 3  -> new ThriftClientLowerK(protocol);
                case 4  -> new CoreClient(protocol);
                case 5  -> new ThriftClient(protocol);
                case 6  -> new ThriftClientM(protocol);
                case 7  -> new ThriftClientN(protocol);
                case 8  -> new ThriftClientO(protocol);
                case 9  -> new ThriftClientP(protocol);
                case 10 -> new ThriftClientQ(protocol);
                case 11 -> new ThriftClientR(protocol);
                case 12 -> new ThriftClientS(protocol);
                case 13 -> new ThriftClientT(protocol);
                case 14 -> new ThriftClientU(protocol);
                case 15 -> new ThriftClientV(protocol);
                case 16 -> new ThriftClientW(protocol);
                case 17 -> new ThriftClientX(protocol);
                case 18 -> new ThriftClientY(protocol);
                case 19 -> new ThriftClientZ(protocol);
                case 20 -> new ThriftClientA(protocol);
                case 21 -> new ThriftClientB(protocol);
                case 22 -> new ThriftClientC(protocol);
                case 23 -> new ThriftClientD(protocol);
                case 24 -> new ScoreClient(protocol);
                case 25 -> new ServiceConfigClient(protocol);
                case 26 -> new ThriftClientLowerA(protocol);
                case 27 -> new ThriftClientLowerB(protocol);
                case 28 -> new ThriftClientLowerC(protocol);
                case 29 -> new ThriftClientLowerD(protocol);
                case 30 -> new ThriftClientLowerE(protocol);
                case 31 -> new ThriftClientLowerF(protocol);
                // Ordinals from 32 upward land here; this throw is outside the try above, so it is
                // logged by createClient but raises no diagnostic event.
                default -> throw new TTransportException("ApiClient '" + clientType + "' not recognised");
            };
        }
    }
}
