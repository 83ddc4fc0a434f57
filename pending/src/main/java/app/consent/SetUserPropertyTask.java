/*
 * Sets or removes one user property on the remote measurement service for the given app metadata.
 * When the service is not bound the data is discarded after an error log.
 */
package app.consent;

public final class SetUserPropertyTask implements Runnable {
    public final AppMetadata appMetadata;
    public final ChatHostView service;
    public final boolean remove;
    public final UserProperty userProperty;

    public SetUserPropertyTask(ChatHostView service, AppMetadata appMetadata, boolean remove, UserProperty userProperty) {
        this.service = service;
        this.appMetadata = appMetadata;
        this.remove = remove;
        this.userProperty = userProperty;
    }

    @Override
    public final void run() {
        ChatHostView service = this.service;
        MeasurementService measurementService = service.remoteService;
        if (measurementService == null) {
            AppLogger logger = ((AppComponents) service.components).logger;
            AppComponents.requireInitialized(logger);
            logger.errorLog.logMessage("Discarding data. Failed to set user property");
        } else {
            AppMetadata appMetadata = this.appMetadata;
            // Passing null instead of the property is how a removal is requested, so with remove
            // true the stored userProperty is ignored.
            service.setUserProperty(measurementService, remove ? null : userProperty, appMetadata);
            // Runs only when the service was bound.
            service.afterServiceCall();
        }
    }
}
