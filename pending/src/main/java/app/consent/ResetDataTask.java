/*
 * Asks the remote measurement service to reset data for the given app metadata. If the service is
 * not bound it logs an error and returns without calling afterServiceCall. A RemoteException is
 * logged, but afterServiceCall still runs afterwards, which differs from the send path in
 * ConfigTaskRunner.
 */
package app.consent;

import android.os.RemoteException;

public final class ResetDataTask implements Runnable {
    public final AppMetadata appMetadata;
    public final ChatHostView service;

    public ResetDataTask(ChatHostView service, AppMetadata appMetadata) {
        this.service = service;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        AppMetadata appMetadata = this.appMetadata;
        ChatHostView service = this.service;
        MeasurementService measurementService = service.remoteService;
        AppComponents components = (AppComponents) service.components;
        if (measurementService == null) {
            AppLogger logger = components.logger;
            AppComponents.requireInitialized(logger);
            logger.errorLog.logMessage("Failed to reset data on the service: not connected to service");
            return;
        }

        try {
            measurementService.resetData(appMetadata);
        } catch (RemoteException e) {
            AppLogger logger = components.logger;
            AppComponents.requireInitialized(logger);
            logger.errorLog.logWithValue(e, "Failed to reset data on the service: remote exception");
        }
        // Reached both after a successful reset and after a logged RemoteException.
        service.afterServiceCall();
    }
}
