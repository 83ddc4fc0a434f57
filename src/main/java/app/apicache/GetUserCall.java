/*
 * Remote call that fetches a user record over a Thrift client for UserCache. execute sends the
 * token and reads the getUser result. It returns the success value without inspecting it, and
 * otherwise rethrows an authentication error and then an unavailable error. It ends in a
 * TApplicationException when neither is present.
 */
package app.apicache;

import app.api.ApiService;
import apicall.ApiCall;
import apiclient.ThriftServiceClientBase;
import apiclient.ThriftClientLowerE;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Users;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

public final class GetUserCall extends ApiCall {
    public GetUserCall(ApiCacheItem apiCacheItem, ApiService apiService, String methodName) {
        super(apiCacheItem, apiService, methodName);
    }

    @Override
    public final Object execute(String authenticationToken, ThriftServiceClientBase thriftServiceClientBase) throws AuthenticationException, UnavailableException, TException {
        // Throws ClassCastException unless a ThriftClientLowerE is passed, and
        // NullPointerException at getClass() if it is null.
        ThriftClientLowerE descendedClient = (ThriftClientLowerE) thriftServiceClientBase;
        descendedClient.getClass();
        Users.getUser_args getUserArgs = new Users.getUser_args();
        getUserArgs.authenticationToken = authenticationToken;
        // The reply must be read right after the send on the same client so that it belongs to
        // this call.
        descendedClient.sendBase("getUser", getUserArgs);
        Users.getUser_result getUserResult = new Users.getUser_result();
        descendedClient.receiveBase(getUserResult, "getUser");
        if (getUserResult.isSetSuccess()) {
            return getUserResult.success;
        }
        // Authentication is checked before unavailability, so it wins if both are set.
        AuthenticationException authenticationException = getUserResult.ae;
        if (authenticationException != null) {
            throw authenticationException;
        }
        UnavailableException unavailableException = getUserResult.ue;
        if (unavailableException != null) {
            throw unavailableException;
        }
        // Thrift type 5 means the result was missing.
        throw new TApplicationException(5, "getUser failed: unknown result");
    }
}
