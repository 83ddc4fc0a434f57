package callback;

import com.drarorio.sdk.exceptions.FloException;

/** Outcome of an asynchronous SDK call, posted to the caller's thread. */
public interface ResponseCallback {
    void onSuccess();

    void onError(FloException exception);

    /** The SDK service stopped before the call finished; nothing by default. */
    default void cancel() {
    }
}
