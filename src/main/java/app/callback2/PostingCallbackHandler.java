/*
 * Callback proxy that defers every call: invoke posts one task per registered callback and returns
 * at once, ignoring stored contexts.
 */
package app.callback2;

import android.os.Handler;

import java.lang.reflect.Method;

public class PostingCallbackHandler<T> extends CallbackHandler<T> {

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, where all posted
     * calls later run.
     */
    public final Handler handler = new Handler();

    public PostingCallbackHandler(Class<T> aListenerClass) {
        super(aListenerClass);
    }

    @Override
    public final Object invoke(Object aProxy, Method aMethod, final Object[] aArgs) {

        for (final Object tCallback : callbacks.keySet()) {

            final Method tMethod = aMethod;

            handler.post(new Runnable() {
                @Override
                public void run() {
                    invokeTarget(tMethod, tCallback, aArgs);
                }
            });
        }

        return null;
    }
}
