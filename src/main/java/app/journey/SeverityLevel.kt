package app.journey

/** How strong a driving event was, lightest first (the stored code is the ordinal). */
enum class SeverityLevel { LIGHT, MEDIUM, HIGH, HARSH, EXTREME }
