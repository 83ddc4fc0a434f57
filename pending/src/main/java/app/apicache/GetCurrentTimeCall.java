/*
 * Asks the time service for the current server time over a Thrift client and turns it into the
 * offset of the server clock from the local clock. ServerTimeCache builds this call in
 * createRequest and passes itself in. The ApiCall base is given the time API and the method name,
 * and it supplies the token and client to execute. execute sends the arguments and reads the
 * matching result. It then returns the offset as a Long, rethrows a server-declared authentication
 * error, or throws when the reply holds neither.
 */
package app.apicache;

import app.api.ApiManager;
import app.api.ApiService;
import apicall.ApiCall;
import apiclient.ThriftServiceClientBase;
import apiclient.TimeServiceClient;
import com.drarorio.api.v3.definition.data.CurrentTimeResponse;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.services.TimeService;
import locale.StringConcat;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

public final class GetCurrentTimeCall extends ApiCall {
    /**
     * Cache that asked for this call; execute only touches it with getClass(), so a null cache
     * fails there with a NullPointerException.
     */
    public final ServerTimeCache cache;

    /**
     * ServerTimeCache passes itself as both cache and owner; only owner goes on to the ApiCall
     * base.
     */
    public GetCurrentTimeCall(ServerTimeCache cache, ServerTimeCache owner) {
        super(owner, ApiService.TIME_API, "getCurrentTime");
        this.cache = cache;
    }

    @Override
    public final Object execute(String authenticationToken, ThriftServiceClientBase thriftServiceClientBase) throws AuthenticationException, TException {
        // The cast throws ClassCastException unless a TimeServiceClient is handed in, and
        // getClass() throws if the client is null.
        TimeServiceClient descendedClient = (TimeServiceClient) thriftServiceClientBase;
        descendedClient.getClass();
        TimeService.getCurrentTime_args getCurrentTimeArgs = new TimeService.getCurrentTime_args();
        getCurrentTimeArgs.authenticationToken = authenticationToken;
        // sendBase must come before receiveBase on the same client, since the result struct is
        // read from the reply to the message just sent.
        descendedClient.sendBase("getCurrentTime", getCurrentTimeArgs);
        TimeService.getCurrentTime_result getCurrentTimeResult = new TimeService.getCurrentTime_result();
        descendedClient.receiveBase(getCurrentTimeResult, "getCurrentTime");
        // A success with a null response is treated as an error, not as a zero offset.
        if (getCurrentTimeResult.isSetSuccess()) {
            CurrentTimeResponse currentTimeResponse = getCurrentTimeResult.success;
            if (currentTimeResponse != null) {
                long serverTime = currentTimeResponse.currentTime;
                int defaultValue = ServerTimeCache.DEFAULT_VALUE;
                this.cache.getClass();
                // Offset of the server clock from the local clock; 0 when the server sent no time
                long diff = 0;
                // Example: a server time of 1,000,005,000 ms against a local time of 1,000,000,000
                // ms gives a diff of 5,000, so the server is five seconds ahead.
                if (serverTime != 0) {
                    diff = serverTime - System.currentTimeMillis();
                }
                ApiManager.log(2, "ServerTime", StringConcat.of(serverTime, "SERVER: ", " DIFF: ").append(diff).toString());
                return Long.valueOf(diff);
            }
            throw new TException("Null CurrentTimeResponse");
        }
        AuthenticationException authenticationException = getCurrentTimeResult.ae;
        if (authenticationException != null) {
            throw authenticationException;
        }
        // Neither success nor the declared exception came back; 5 is Thrift's missing-result type.
        throw new TApplicationException(5, "getCurrentTime failed: unknown result");
    }
}
