/*
 * Holds the FloSdkService that subclasses set, gives access to it that fails when it is missing,
 * and exposes the active journey's session id when logging is allowed.
 */
package com.drarorio.sdk.internal;

import com.app.sdk.FloSdkService;
import com.drarorio.sdk.exceptions.FloInvalidStateException;

import codes.ErrorCode;

import app.journey.ActiveJourney;

import java.util.Objects;

public abstract class ServiceHolder {
    public FloSdkService service = null;

    public final FloSdkService getService() {
        FloSdkService floSdkService = this.service;
        if (floSdkService != null) {
            return floSdkService;
        }
        // sneakyThrow always throws, so the checked FloInvalidStateException leaves without a
        // throws clause and this throw itself never runs.
        throw sneakyThrow(new FloInvalidStateException(ErrorCode.SERVICE_NOT_READY));
    }

    public final String getSessionId() {
        ActiveJourney activeJourney;
        FloSdkService floSdkService = this.service;
        // Yields "" when there is no service, core or active journey, when logging is not allowed,
        // or when the session id is null.
        return (floSdkService == null || floSdkService.core == null || (activeJourney = floSdkService.core.getActiveJourney()) == null || !activeJourney.isLoggingAllowed()) ? "" : Objects.toString(activeJourney.getSessionId(), "");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception is rethrown as is.
        throw (T) thrown;
    }
}
