package profile

/** The device the SDK runs on, by maker and model. */
data class DeviceProfile(val manufacturer: String, val model: String)
