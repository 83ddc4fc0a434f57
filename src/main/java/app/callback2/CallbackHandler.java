/*
 * Fans out calls on one listener interface to many registered objects. The constructor builds a
 * dynamic proxy whose every call reaches invoke, which runs the same method on each callback in
 * the shared map that register and unregister edit. invokeTarget does the reflective call and
 * error handling for both this class and its posting subclass.
 */
package app.callback2;

import android.app.Activity;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Set;

import app.crash.ErrorReporter;
import logging.Logger2;

public class CallbackHandler<T> implements InvocationHandler {

    public final String tag;
    public final boolean debug;
    /**
     * Keys are the callbacks and values their context WeakReference; registering an object twice
     * replaces its entry, so each callback is called at most once per dispatch.
     */
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap<>();
    public T proxy = null;

    public CallbackHandler(Class<T> aListenerClass) {

        this(aListenerClass, true);
    }

    public CallbackHandler(Class<T> aListenerClass, boolean boolIsDebug) {

        tag = "Callback<" + aListenerClass.getSimpleName() + ">";
        debug = boolIsDebug;

        // Calls on the proxy are forwarded to every registered callback.
        proxy = (T) Proxy.newProxyInstance(
            aListenerClass.getClassLoader(),
            new Class[] {aListenerClass},
            this
        );
    }

    public final void unregister(Object aCallback) {

        if (Logger2.isLoggable(8) & debug) {

            Logger2.debug(tag, "De-registered callback handler " + aCallback.getClass().getName());
        }

        callbacks.remove(aCallback);
    }

    @Override
    public Object invoke(Object aProxy, Method aMethod, final Object[] aArgs) {

        if (Logger2.isLoggable(8) & debug) {

            Logger2.debug(tag, "Propagating call of " + aMethod.getName());
        }

        // The key set view is weakly consistent, so callbacks added or removed during a dispatch
        // do not throw and may or may not be reached.
        Set callbackSet = callbacks.keySet();
        for (final Object tCallback : callbackSet) {

            final Method tMethod = aMethod;
            final WeakReference tContext = (WeakReference) callbacks.get(tCallback);
            // An empty or cleared context makes the call run at once on the calling thread;
            // register always stores an empty reference, so its callbacks take this path.
            if (tContext == null || tContext.get() == null) {

                invokeTarget(tMethod, tCallback, aArgs);
            }
            else {

                // Callbacks bound to an activity run on its UI thread.
                ((Activity)tContext.get()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        invokeTarget(tMethod, tCallback, aArgs);
                    }
                });
            }
        }

        // Every proxied call yields null to its caller.
        return null;
    }

    public final void invokeTarget(Method aMethod, Object aTarget, Object[] aArgs) {

        final String tag = this.tag;

        try {

            aMethod.invoke(aTarget, aArgs);

        } catch (IllegalAccessException e) {

            // Access failures are reported and logged but not rethrown, so the remaining callbacks
            // still run.
            ErrorReporter.report(e);
            Logger2.warn(tag, "Interface Invoke IllegalAccessException", e);

        } catch (InvocationTargetException e) {

            ErrorReporter.report(e);
            Logger2.error(tag, "Interface Invoke InvocationTargetException", e);
            Logger2.error(tag, e.getTargetException().getMessage(), e.getTargetException());

            // The listener's own exception is rethrown as the cause, which leaves invoke and skips
            // callbacks not yet reached on the direct path.
            throw new RuntimeException("Interface Invoke InvocationTargetException", e.getTargetException());
        }
    }

    public final void register(Object aCallback) {

        // Registered without a context.
        WeakReference tRef = new WeakReference<>(null);

        if (Logger2.isLoggable(8) & debug) {

            String tContext = tRef.get() == null ? "none" : ((Activity)tRef.get()).toString();

            Logger2.debug(tag, "Registered callback handler " + aCallback.getClass().getName() + " with context: " + tContext);
        }

        callbacks.put(aCallback, tRef);
    }
}
