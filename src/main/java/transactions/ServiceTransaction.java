package transactions;

import app.api.ApiService;
import callback.ApiCallback;
import transaction.BaseTransaction;

/** A transaction on one service that hands its outcome to a callback (none when null). */
public abstract class ServiceTransaction extends BaseTransaction {
    public final ApiCallback callback;

    protected ServiceTransaction(ApiService service, String methodName, ApiCallback callback) {
        super(service, methodName);
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        if (callback != null) callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) callback.onFailure(e);
    }
}
