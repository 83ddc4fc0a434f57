/*
 * Runs one of several small jobs chosen by taskType, with target and data cast to whatever types
 * that job expects. Case 0 stores a package's new consent settings, case 1 fills an
 * AtomicReference with a remote config value and wakes the waiting thread, case 2 sends the
 * measurement-enabled state to the remote service, and every other value installs an event
 * interceptor. The casts are unchecked, so the constructor arguments must match the taskType or
 * run() throws ClassCastException.
 */
package app.consent;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.atomic.AtomicReference;

import util.Logger2;

public final class ConfigTaskRunner implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object data;

    public ConfigTaskRunner(int taskType, Object target, Object data) {
        this.taskType = taskType;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // The order matters here: initialization and thread checks on both the queue and
                // the manager run before any consent state is read or written.
                AppHolder holder = (AppHolder) this.target;
                holder.manager.checkInitialized();
                AppManager appManager = holder.manager;
                TaskQueue taskQueue = appManager.getTaskQueue();
                taskQueue.checkThread();
                appManager.checkThread();
                AppMetadata appMetadata=(AppMetadata)data;
                Logger2.checkNotEmpty(appMetadata.packageName);
                // The previous settings are read before setConsent overwrites them, because the
                // comparison below needs the old value.
                ConsentSettings consentSettings=ConsentSettings.fromString(appMetadata.consent);
                ConsentSettings consentSettings1 = appManager.getConsent(appMetadata.packageName);
                appManager.getLogger().debugLog.logWithValues(appMetadata.packageName, consentSettings, "Setting consent, package, consent");
                appManager.setConsent(appMetadata.packageName, consentSettings);
                // isDenied receives the previous settings and only the consent types present in
                // the new string. When it returns true, applyConsent runs with the same metadata.
                if(consentSettings.isDenied(consentSettings1,(ConsentType[])consentSettings.settings.keySet().toArray(new ConsentType[0])))
                    appManager.applyConsent(appMetadata);
                return;
            }
            case 1:
                // Holding the reference's monitor is required for notify(); without it notify()
                // throws IllegalMonitorStateException. The notify sits in finally so a waiting
                // thread wakes even if the lookup throws, in which case the reference keeps its
                // old value.
                synchronized ((AtomicReference) this.data) {
                    try {
                        AtomicReference reference = (AtomicReference) this.data;
                        AppContextHolder appContextHolder = (AppContextHolder) this.target;
                        AppComponents components = (AppComponents) appContextHolder.components;
                        reference.set(components.appSettings.getConfigValue(
                                components.appIdentity().getAppId(), FeatureFlags.REMOTE_VALUE_FLAG));
                    } finally {
                        ((AtomicReference) this.data).notify();
                    }

                }
                return;
            case 2: {
                AppMetadata appMetadata = (AppMetadata) this.data;
                ChatHostView service = (ChatHostView) this.target;
                MeasurementService measurementService = service.remoteService;
                AppComponents components = (AppComponents) service.components;
                // With no bound service the call is dropped after an error log, and
                // afterServiceCall is not run.
                if (measurementService == null) {
                    AppLogger logger = components.logger;
                    AppComponents.requireInitialized(logger);
                    logger.errorLog.logMessage("Failed to send measurementEnabled to service");
                    return;
                } else {
                    try {
                        measurementService.sendMeasurementEnabled(appMetadata);
                        // afterServiceCall runs only after a successful send; on RemoteException
                        // the error is logged and it is skipped.
                        service.afterServiceCall();
                    } catch (RemoteException e) {
                        AppLogger logger = components.logger;
                        AppComponents.requireInitialized(logger);
                        logger.errorLog.logWithValue(e, "Failed to send measurementEnabled to the service");
                        return;
                    }
                }
                return;
            }
            default:
                // Any taskType other than 0, 1 or 2 lands here, so target must be an
                // AppMeasurementDynamiteService and data a ListenerHolder or null.
                AppContextHolder contextHolder=((AppMeasurementDynamiteService)this.target).a.appContextHolder;
                AppComponents.requireAppContext(contextHolder);
                ListenerHolder listenerHolder2=(ListenerHolder)this.data;
                // Both thread and active-state checks run before the interceptor field is read, so
                // the comparison below sees the current holder.
                contextHolder.checkThread();
                contextHolder.checkActive();
                ListenerHolder listenerHolder=contextHolder.eventInterceptor;
                // Setting the holder already installed, or null, is always allowed. Any other
                // holder passes checkState only when no interceptor is set yet.
                if (listenerHolder2!=null && listenerHolder2!=listenerHolder) {
                    Logger2.checkState("EventInterceptor already set.", listenerHolder == null);
                }
                contextHolder.eventInterceptor=listenerHolder2;
                return;

        }
    }
}
