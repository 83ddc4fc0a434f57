/*
 * Sends the Policies getPolicyTargets Thrift call through the service client that BaseTransaction
 * supplies. It returns the success value or throws the exception the server sent, and every error
 * reaches the subclass through onFailure.
 */
package app.apicache;

import apiclient.ThriftClientC;
import apiclient.ThriftServiceClientBase;
import app.api.ApiService;
import com.drarorio.api.v3.definition.services.ByAuthToken;
import com.drarorio.api.v3.definition.services.Policies;
import com.drarorio.api.v3.definition.services.PolicyTargetsRequestType;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

import transaction.BaseTransaction;

/**
 * Fetches the policy targets (policy, drivers, vehicles) of the signed-in user; subclasses take
 * the response or the failure.
 */
public abstract class PolicyTargetsTransaction extends BaseTransaction {

    protected PolicyTargetsTransaction() {
        super(ApiService.POLICIES_API, "getPolicyTargets");
    }

    public abstract void onFailure(Throwable throwable);

    /**
     * Final, so subclasses can see failures only through onFailure.
     */
    @Override
    public final void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public final Object execute(String authToken, ThriftServiceClientBase serviceClient) throws TException {
        // The service client must be a ThriftClientC, or the cast throws.
        ThriftClientC client = (ThriftClientC) serviceClient;
        Policies.getPolicyTargets_args args = new Policies.getPolicyTargets_args();
        args.authenticationToken = authToken;
        // The request selects targets by the authentication token, so the answer covers the
        // token's user.
        args.request = PolicyTargetsRequestType.byAuthToken(new ByAuthToken());
        client.sendBase("getPolicyTargets", args);
        Policies.getPolicyTargets_result result = new Policies.getPolicyTargets_result();
        client.receiveBase(result, "getPolicyTargets");
        // Result fields are checked in order: success, then ae, ipe and ue. The first one that is
        // set decides the outcome.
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
        // No field was set, so this throws Thrift's missing-result application exception (type 5).
        throw new TApplicationException(5, "getPolicyTargets failed: unknown result");
    }
}
