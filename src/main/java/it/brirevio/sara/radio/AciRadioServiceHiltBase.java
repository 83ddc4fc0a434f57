/*
 * Gives a MediaBrowserServiceCompat Hilt wiring. generatedComponent lazily builds a
 * ServiceComponentManager with double-checked locking, and onCreate casts that component to
 * AciRadioServiceInjector to inject the concrete AciRadioService once.
 */
package it.brirevio.sara.radio;

public abstract class AciRadioServiceHiltBase extends androidx.media.MediaBrowserServiceCompat implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;

            ((AciRadioServiceInjector) generatedComponent()).injectAciRadioService((AciRadioService) this);
        }
        // Injection runs before the superclass onCreate, so injected members are set by then.
        super.onCreate();
    }
}
