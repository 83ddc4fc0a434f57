package notify;

import android.os.Handler;
import android.os.Looper;

import api.JourneyUpdateListener;
import api.TagCallback;
import callback.ResponseCallback;
import com.drarorio.sdk.exceptions.FloException;

/**
 * Hands an SDK call's outcome to the app's callback on the main thread; with no callback the
 * outcome is dropped.
 */
public final class CallbackAdapter implements ResponseCallback, TagCallback, JourneyUpdateListener {
    public final ResponseCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CallbackAdapter(ResponseCallback callback) {
        this.callback = callback;
    }

    public void succeed() {
        onSuccess();
    }

    public void fail(FloException exception) {
        onError(exception);
    }

    /** A finished journey list sync is a success. */
    @Override
    public void onComplete() {
        onSuccess();
    }

    @Override
    public void onSuccess() {
        if (callback != null) handler.post(callback::onSuccess);
    }

    @Override
    public void onError(FloException exception) {
        if (callback != null) handler.post(() -> callback.onError(exception));
    }
}
