/*
 * Converts the API's service configuration object into the app's ServiceConfig in one extension
 * function. Capture mode comes from the scope value and, for hybrid-capable scopes, from the app
 * preferences. Each optional section is read only after its isSet flag is checked, and each unset
 * field inside a section gets a fixed default. Capture mode and data format always get a value.
 * Every other section can be left null.
 */
package com.app.session

import app.journey.BluetoothConfig
import app.journey.CaptureMode
import app.journey.ConfigDefaults
import app.journey.ContactUsConfig
import app.journey.DataFormat
import app.journey.JourneyTaggingConfig
import app.journey.LogConfig
import app.journey.MobileUploadConfig
import app.journey.PasswordlessConfig
import app.journey.PasswordlessMethod
import app.journey.ServiceConfig
import app.util.ifSet
import com.drarorio.api.v3.definition.services.DataCaptureMethod
import com.drarorio.api.v3.definition.services.JourneyDataFormat
import com.drarorio.api.v3.definition.services.LogLevel
import com.drarorio.api.v3.definition.services.PasswordlessType
import com.drarorio.api.v3.definition.services.ScopeDataCaptureMethod
import com.drarorio.api.v3.definition.services.ServiceConfiguration

fun ServiceConfiguration.toDomain(): ServiceConfig {
    // Determine capture mode from scope + app preferences
    val captureMode = when (scopeDataCaptureMethod) {
        // Any scope value other than API or HYBRID_CAPABLE falls to the else branch and gives MOBILE.
        ScopeDataCaptureMethod.API -> CaptureMode.VIEW_ONLY
        ScopeDataCaptureMethod.HYBRID_CAPABLE -> {
            // HYBRID_CAPABLE defers to the app preferences. With no preferences object the safe-call yields
            // null, and that maps to VIEW_ONLY rather than capture.
            when (appPreferences?.dataCaptureMethod) {
                DataCaptureMethod.HYBRID -> CaptureMode.HYBRID
                DataCaptureMethod.DEVICE_ONLY -> CaptureMode.VIEW_ONLY
                null -> CaptureMode.VIEW_ONLY
            }
        }
        else -> CaptureMode.MOBILE
    }

    // Each section is only mapped when it is set on the API object
    val taggingConfig = ifSet(isSetJourneyTaggingConfig()) {
        // The inner fields have their own isSet flags, so a set section with unset fields still
        // gets a full config. 259,200,000 ms is three days.
        val jtc = journeyTaggingConfig
        JourneyTaggingConfig(
            tagTimeoutMs = ifSet(jtc.isSetJourneyTagTimeoutPeriod()) { jtc.journeyTagTimeoutPeriod } ?: 3 * 24 * 60 * 60 * 1000L,
            enableEditJourneyTag = ifSet(jtc.isSetEnableEditJourneyTag()) { jtc.enableEditJourneyTag } ?: true,
            tagLockingEnabled = ifSet(jtc.isSetTagLockingEnabled()) { jtc.tagLockingEnabled } ?: true,
            journeyEditingOption = ifSet(jtc.isSetJourneyEditingOption()) { jtc.journeyEditingOption } ?: ConfigDefaults.TAG_EDITING
        )
    }

    val passwordless = ifSet(isSetPasswordlessConfig()) {
        val pc = passwordlessConfig
        PasswordlessConfig(
            passwordlessType = when (pc.passwordlessType) {
                PasswordlessType.SMS -> PasswordlessMethod.SMS
                PasswordlessType.EMAIL -> PasswordlessMethod.EMAIL
            }
        )
    }

    // appPreferences also feeds capture mode above. If it is set, missing fields fall back to
    // Wi-Fi-only uploads off, battery level 20 and tag-lock confirmation on.
    val mobileUploadConfig = ifSet(isSetAppPreferences()) {
        val ap = appPreferences
        MobileUploadConfig(
            wifiOnlyDataUploads = ifSet(ap.isSetWifiOnlyDataUploads()) { ap.wifiOnlyDataUploads } ?: false,
            unitSystem = ifSet(ap.isSetUnitSystem()) { ap.unitSystem } ?: ConfigDefaults.UNIT_SYSTEM,
            batteryConservationLevel = ifSet(ap.isSetBatteryConservationLevel()) { ap.batteryConservationLevel } ?: 20,
            confirmJourneyTagLock = ifSet(ap.isSetConfirmJourneyTagLock()) { ap.confirmJourneyTagLock } ?: true
        )
    }

    val logConfig = ifSet(isSetLoggingConfiguration()) {
        val lc = loggingConfiguration
        LogConfig(
            level = when (lc.logLevel) {
                LogLevel.OFF -> 0
                LogLevel.VERBOSE -> 15
                LogLevel.DEBUG -> 7
                LogLevel.INFO -> 3
                LogLevel.WARNING, LogLevel.ERROR -> 1
            },
            allowAnyNetwork = !lc.respectWifiConfiguration,
            uploadEnabled = lc.uploadLogs,
            cadenceMs = ifSet(lc.isSetLogUploadCadence()) { lc.logUploadCadence } ?: 7 * 24 * 60 * 60 * 1000L,
            retentionPeriod = ifSet(lc.isSetLogRetentionPeriod()) { lc.logRetentionPeriod } ?: 14 * 24 * 60 * 60 * 1000L
        )
    }

    val bluetoothConfig = ifSet(isSetBluetoothDeviceFeature()) {
        val bf = bluetoothDeviceFeature
        BluetoothConfig(
            enabled = ifSet(bf.isSetEnableBluetoothDeviceSupport()) { bf.enableBluetoothDeviceSupport }
        )
    }

    val contactUsConfig = ifSet(isSetContactUsFeature()) {
        val cf = contactUsFeature
        // Each contact field is nullable on its own, so a section can carry only some of the
        // three.
        ContactUsConfig(
            phoneNumber = ifSet(cf.isSetPhoneNumber()) { cf.phoneNumber },
            emailAddress = ifSet(cf.isSetEmailAddress()) { cf.emailAddress },
            hours = ifSet(cf.isSetHours()) { cf.hours }
        )
    }

    // The result is STANDARD both when the format is unset and when it is explicitly STANDARD.
    val dataFormat = ifSet(isSetJourneyDataFormat()) {
        when (journeyDataFormat) {
            JourneyDataFormat.STANDARD -> DataFormat.STANDARD
            JourneyDataFormat.GEOFEATURE -> DataFormat.GEOFEATURE
        }
    } ?: DataFormat.STANDARD

    // Sections whose isSet check failed are passed through as null. Consumers must handle each one
    // being absent.
    return ServiceConfig(
        captureMode = captureMode,
        journeyTagging = taggingConfig,
        passwordlessConfig = passwordless,
        mobileUpload = mobileUploadConfig,
        logConfig = logConfig,
        bluetooth = bluetoothConfig,
        contactUsConfig = contactUsConfig,
        journeyDataFormat = dataFormat
    )
}
