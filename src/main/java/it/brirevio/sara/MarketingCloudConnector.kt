package it.brirevio.sara

import android.app.Application
import android.util.Log
import app.push.PushIntentProvider
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import it.brirevio.sara.network.configuration.ConfigurationData

class MarketingCloudConnector(application: Application, private val configurationData: ConfigurationData) {

    val tag = MarketingCloudConnector::class.java.simpleName

    /**
     * Configures the Marketing Cloud SDK push module from the Android keys in configurationData.
     * The initialization status is only logged and never returned to the caller.
     */
    fun initialize(context: Application) {
        Log.d(tag, "--------------- MarketingCloudConnector.initialize ---------------------")

        // Notification taps are dispatched through this connector together with the application
        // context.
        val intentDispatchingCallback = PushIntentProvider(this, context)

        val notificationOptions =
            NotificationCustomizationOptions.create(R.drawable.ic_notification, intentDispatchingCallback) { ctx, message ->
                // A null or empty URL gets the default channel; a non-empty URL the fixed "UrlNotification" id.
                if (message.url().isNullOrEmpty()) NotificationManager.createDefaultNotificationChannel(ctx) else "UrlNotification"
            }

        // A null anywhere in this chain leaves marketingCloud null, so every setter below receives
        // its empty-string fallback.
        val marketingCloud = configurationData.configuration?.apiKeys?.android?.marketingCloud

        // The SDK is configured even without keys; missing values are passed as empty strings
        SFMCSdk.configure(
            context,
            SFMCSdkModuleConfig.build {
                pushModuleConfig = MarketingCloudConfig.builder().apply {
                    setApplicationId(marketingCloud?.appID ?: "")
                    setAccessToken(marketingCloud?.accessToken ?: "")
                    setSenderId(marketingCloud?.senderId ?: "")
                    // Push registration is held back until a contact key has been set on the SDK.
                    setDelayRegistrationUntilContactKeyIsSet(true)
                    setMarketingCloudServerUrl(marketingCloud?.cloudAppEndpoint ?: "")
                    setMid(marketingCloud?.cloudMid ?: "")
                    setNotificationCustomizationOptions(notificationOptions)
                }.build(context)
            }
        ) { initStatus ->
            Log.d(tag, "SFMCSdk initialization status: $initStatus")
        }
    }

    /** Passes the push module's enabled state to [callback] once that module is ready. */
    fun getEnabled(callback: (Boolean) -> Unit) {
        SFMCSdk.requestSdk { sdk -> sdk.mp(PushEnabledListener(this, callback)) }
    }

    /** Runs [action] on the Marketing Cloud SDK once it is ready (the contact key after login). */
    fun onSdkReady(sdk: SFMCSdk, action: (SFMCSdk) -> Unit) {
        Log.d(tag, "onSdkReady")
        action(sdk)
    }
}
