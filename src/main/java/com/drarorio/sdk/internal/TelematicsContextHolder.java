/*
 * Keeps the telematics driver and vehicle ids in SDK preferences under two fixed keys.
 * applyContext must run first: it stores the service and its preferences, then pushes the driver
 * id to core as user id and the vehicle id as device id; buildContext reads the same keys back,
 * with "" for missing ones.
 */
package com.drarorio.sdk.internal;

import com.app.sdk.FloSdkService;

import flo.sdk.auth.FloPreferences;

import model.TelematicsContextData;

public class TelematicsContextHolder extends ServiceHolder {
    public FloPreferences contextData = null;

    public final TelematicsContextData buildContext() {
        return new TelematicsContextData(this.contextData.preferences.getString("telematics_context_driver_id", ""), this.contextData.preferences.getString("telematics_context_vehicle_id", ""), this.contextData.isBatteryConservationEnabled());
    }

    public final void applyContext(FloSdkService sdkService) {
        this.service = sdkService;
        this.contextData = (FloPreferences) sdkService.getPreferences();
        String driverId = this.contextData.preferences.getString("telematics_context_driver_id", "");
        sdkService.core.setUserId(driverId);
        String vehicleId = this.contextData.preferences.getString("telematics_context_vehicle_id", "");
        sdkService.core.setDeviceId(vehicleId);
    }
}
