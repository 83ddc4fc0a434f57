package app.journey

/**
 * Passwordless authentication configuration
 */
data class PasswordlessConfig(
    val passwordlessType: PasswordlessMethod
)
