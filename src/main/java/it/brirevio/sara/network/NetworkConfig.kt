package it.brirevio.sara.network

/**
 * Where the backend is: the system property `sara.baseUrl`, else the backend stand-in on this
 * machine (stubs/backend/server.py).
 */
object NetworkConfig {
    const val BASE_URL_PROPERTY = "sara.baseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8089/"

    @JvmStatic
    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
}
