package app.transaction;

/** A backend call queued by ApiManager, told of its outcome. */
public interface Transaction extends TransactionClient {

    void onSuccess(Object result);

    void onError(Throwable e);
}
