package app.journey

import com.drarorio.api.v3.definition.services.JourneyEditingOption
import com.drarorio.api.v3.definition.services.UnitSystem

/** The SDK's view of the backend's ServiceConfiguration (mapped in com.app.session.ServiceConfigMapper). */
data class ServiceConfig(
    val captureMode: CaptureMode,
    val journeyTagging: JourneyTaggingConfig?,
    val passwordlessConfig: PasswordlessConfig?,
    val mobileUpload: MobileUploadConfig?,
    val logConfig: LogConfig?,
    val bluetooth: BluetoothConfig?,
    val contactUsConfig: ContactUsConfig?,
    val journeyDataFormat: DataFormat
) : CacheEntry

/** How journeys are captured: by the phone, by phone and device, or not at all (view only). */
enum class CaptureMode { MOBILE, HYBRID, VIEW_ONLY }

enum class DataFormat { STANDARD, GEOFEATURE }

enum class PasswordlessMethod { SMS, EMAIL }

data class MobileUploadConfig(
    val wifiOnlyDataUploads: Boolean,
    val unitSystem: UnitSystem,
    val batteryConservationLevel: Int,
    val confirmJourneyTagLock: Boolean
)

/** Log policy; level is the logger's bit mask, the periods are milliseconds. */
data class LogConfig(
    val level: Int,
    val allowAnyNetwork: Boolean,
    val uploadEnabled: Boolean,
    val cadenceMs: Long,
    val retentionPeriod: Long
)

data class BluetoothConfig(val enabled: Boolean?)

data class ContactUsConfig(val phoneNumber: String?, val emailAddress: String?, val hours: String?)

/** Values used when the service configuration leaves a field unset. */
object ConfigDefaults {
    @JvmField val TAG_EDITING = JourneyEditingOption.ALL_JOURNEY_TYPES
    @JvmField val UNIT_SYSTEM = UnitSystem.AUTO
}
