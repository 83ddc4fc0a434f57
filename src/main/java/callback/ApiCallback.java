package callback;

/** Told of the outcome of one backend transaction of the SDK. */
public abstract class ApiCallback {

    public abstract void onSuccess(Object result);

    /** A failure is dropped unless the callback wants it. */
    public void onFailure(Throwable throwable) {
    }
}
