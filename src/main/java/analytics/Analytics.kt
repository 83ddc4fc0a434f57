package analytics

import android.content.Context

/** The SDK's analytics entry: the providers registered by name, initialised with the app context. */
object Analytics {
    private val providers = LinkedHashMap<String, Any?>()
    private var context: Context? = null

    /** The user properties a provider can report. */
    enum class Property { USER_ID, DRIVER_ID, APP_VERSION }

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getProviders(): Map<String, Any?> = providers
}
