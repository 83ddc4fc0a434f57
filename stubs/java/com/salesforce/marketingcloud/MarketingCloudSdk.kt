// Stand-in for the Salesforce Marketing Cloud SDK push module (com.salesforce.marketingcloud.MarketingCloudSdk), which the registry doesn't serve.
package com.salesforce.marketingcloud

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

class MarketingCloudSdk private constructor(context: Context, val marketingCloudConfig: MarketingCloudConfig) : PushModuleInterface {

    override val pushMessageManager = PushMessageManager(context)

    val eventManager = com.salesforce.marketingcloud.events.EventManager()

    /** The SDK's state as JSON, as the real SDK's getSdkState() gives it for logging. */
    fun getSdkState(): org.json.JSONObject = org.json.JSONObject().put("initialized", instance === this)

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }

    companion object {
        private var instance: MarketingCloudSdk? = null
        private val waiting = mutableListOf<WhenReadyListener>()

        internal fun start(context: Context, config: MarketingCloudConfig): MarketingCloudSdk {
            val sdk = MarketingCloudSdk(context, config)
            instance = sdk
            val pending = waiting.toList()
            waiting.clear()
            pending.forEach { it.ready(sdk) }
            return sdk
        }

        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            val sdk = instance
            if (sdk == null) waiting += listener else Handler(Looper.getMainLooper()).post { listener.ready(sdk) }
        }
    }
}
