package app.journey

/**
 * Data class for journey tagging configuration
 */
data class JourneyTaggingConfig(
    val tagTimeoutMs: Long,
    val enableEditJourneyTag: Boolean,
    val tagLockingEnabled: Boolean,
    val journeyEditingOption: com.drarorio.api.v3.definition.services.JourneyEditingOption
)
