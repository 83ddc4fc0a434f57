// Stand-in for the Salesforce Marketing Cloud SDK entry point (com.salesforce.marketingcloud.sfmcsdk.SFMCSdk), which the registry doesn't serve: keeps the configuration, the contact key and the push switch on this device.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SFMCSdk private constructor(private val push: MarketingCloudSdk) {

    /** The contact the pushes are addressed to. */
    class Identity(private val context: Context) {
        fun setProfileId(profileId: String) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("contact_key", profileId).apply()
        }
    }

    lateinit var identity: Identity
        private set

    fun mp(listener: PushModuleReadyListener) = listener.ready(push)

    companion object {
        const val PREFS = "sfmc_sdk"
        private var instance: SFMCSdk? = null
        private val waiting = mutableListOf<SFMCSdkReadyListener>()

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, listener: ((InitializationStatus) -> Unit)? = null) {
            val pushConfig = config.pushModuleConfig
            val ok = pushConfig != null && pushConfig.applicationId.isNotEmpty() && pushConfig.accessToken.isNotEmpty()
            if (ok) {
                val app = context.applicationContext
                instance = SFMCSdk(MarketingCloudSdk.start(app, pushConfig!!)).also { it.identity = Identity(app) }
            }
            listener?.invoke(InitializationStatus(if (ok) InitializationStatus.SUCCESS else InitializationStatus.FAILURE))
            val sdk = instance ?: return
            val pending = waiting.toList()
            waiting.clear()
            pending.forEach { l -> Handler(Looper.getMainLooper()).post { l.ready(sdk) } }
        }

        /** Calls [listener] once the SDK has been configured. */
        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val sdk = instance
            if (sdk == null) waiting += listener else Handler(Looper.getMainLooper()).post { listener.ready(sdk) }
        }
    }
}

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

class InitializationStatus(val status: Int) {
    override fun toString() = if (status == SUCCESS) "SUCCESS" else "FAILURE"

    companion object {
        const val SUCCESS = 1
        const val FAILURE = 2
    }
}
