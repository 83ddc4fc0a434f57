package app.network

/** The network state a transaction checks: Wi-Fi, mobile, connected, and why it is unknown ("" when known). */
data class NetworkStatus(val wifi: Boolean, val mobile: Boolean, val connected: Boolean, val reason: String)
