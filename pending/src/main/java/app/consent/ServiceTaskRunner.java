/*
 * Runs one of two jobs chosen by taskType, casting target and data to the types each job needs.
 * Case 0 passes app metadata to the manager after initialization and thread checks. Every other
 * value looks up a string config flag for the app id and stores it in an AtomicReference, then
 * notifies the thread waiting on that reference.
 */
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

import util.Logger2;

public final class ServiceTaskRunner implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object data;

    public ServiceTaskRunner(int taskType, Object target, Object data) {
        this.taskType = taskType;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        int i = taskType;
        Object object = target;
        switch (i) {
            case 0: {
                AppHolder holder = (AppHolder) object;
                holder.manager.checkInitialized();
                AppManager appManager = holder.manager;
                TaskQueue taskQueue = appManager.getTaskQueue();
                taskQueue.checkThread();
                appManager.checkThread();
                AppMetadata appMetadata = (AppMetadata) data;
                // An empty or missing package name fails here, before the manager sees the
                // metadata.
                Logger2.checkNotEmpty(appMetadata.packageName);
                appManager.handleAppMetadata(appMetadata);
                return;
            }
            default:
                synchronized ((AtomicReference) data) {
                    try {
                        AtomicReference event = (AtomicReference) data;
                        AppContextHolder appContextHolder = (AppContextHolder) object;
                        AppComponents appComponents = (AppComponents) appContextHolder.components;
                        AppSettings appSettings = appComponents.appSettings;
                        String key = appComponents.appIdentity().getAppId();
                        ConfigFlag flag = FeatureFlags.REMOTE_STRING_FLAG;
                        String value;
                        // With no app id the flag resolves from null, presumably its default.
                        // Otherwise the config source value for that id and flag name is passed to
                        // the flag.
                        if (key == null) {
                            // getClass() throws NullPointerException when appSettings is null, so
                            // this branch still fails on missing settings even though it never
                            // reads them.
                            appSettings.getClass();
                            value = (String) flag.get(null);
                        } else {
                            value = (String) flag.get(appSettings.configSource.getValue(key, flag.name));
                        }
                        event.set(value);
                    } finally {
                        ((AtomicReference) data).notify();
                    }
                }
                return;
        }
    }
}
