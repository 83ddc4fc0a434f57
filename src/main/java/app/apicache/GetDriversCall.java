/*
 * Remote call that fetches the drivers list over a Thrift client for DriversCache. execute sends a
 * default DriversRequest with the caller's token and reads the matching result. It returns the
 * drivers field when the response carries one, or null when it does not. When no success is set,
 * the declared exceptions are checked in a fixed order and the first one found is rethrown. A
 * reply with none of them ends in a TApplicationException.
 */
package app.apicache;

import app.api.ApiService;
import apicall.ApiCall;
import apiclient.ThriftClientP;
import apiclient.ThriftServiceClientBase;
import com.drarorio.api.v3.definition.data.DriversRequest;
import com.drarorio.api.v3.definition.data.DriversResponse;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.DriversService;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

public final class GetDriversCall extends ApiCall {
    /**
     * The service and method name come from the caller; DriversCache passes the drivers API and
     * "getDrivers".
     */
    public GetDriversCall(ApiCacheItem apiCacheItem, ApiService apiService, String methodName) {
        super(apiCacheItem, apiService, methodName);
    }

    @Override
    public final Object execute(String authenticationToken, ThriftServiceClientBase thriftServiceClientBase) throws AuthenticationException, UnavailableException, InvalidParameterException, TException {
        // No fields are set, so the server receives a default request.
        DriversRequest driversRequest = new DriversRequest();
        // Throws ClassCastException unless a ThriftClientP is supplied, and NullPointerException
        // at getClass() if it is null.
        ThriftClientP descendedClient = (ThriftClientP) thriftServiceClientBase;
        descendedClient.getClass();
        DriversService.getDrivers_args getDriversArgs = new DriversService.getDrivers_args();
        getDriversArgs.authenticationToken = authenticationToken;
        getDriversArgs.request = driversRequest;
        // Send and receive must run in this order on one client so that the result is read from
        // this call's reply.
        descendedClient.sendBase("getDrivers", getDriversArgs);
        DriversService.getDrivers_result getDriversResult = new DriversService.getDrivers_result();
        descendedClient.receiveBase(getDriversResult, "getDrivers");
        if (getDriversResult.isSetSuccess()) {
            DriversResponse driversResponse = getDriversResult.success;
            // A null response, or one with no drivers set, returns null instead of throwing,
            // unlike GetCurrentTimeCall, which throws on a null response.
            if (driversResponse != null && driversResponse.isSetDrivers()) {
                return driversResponse.drivers;
            }
            return null;
        }
        // Checked in the order authentication, unavailable, invalid parameter; if several were
        // set, only the first is thrown.
        AuthenticationException authenticationException = getDriversResult.ae;
        if (authenticationException != null) {
            throw authenticationException;
        }
        UnavailableException unavailableException = getDriversResult.ue;
        if (unavailableException != null) {
            throw unavailableException;
        }
        InvalidParameterException invalidParameterException = getDriversResult.ipe;
        if (invalidParameterException != null) {
            throw invalidParameterException;
        }
        // 5 is Thrift's missing-result type: the reply held neither success nor a declared
        // exception.
        throw new TApplicationException(5, "getDrivers failed: unknown result");
    }
}
