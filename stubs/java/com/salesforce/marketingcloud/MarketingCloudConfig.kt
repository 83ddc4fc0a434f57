// Stand-in for the Salesforce Marketing Cloud SDK push configuration (com.salesforce.marketingcloud.MarketingCloudConfig).
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

class MarketingCloudConfig private constructor(b: Builder) {
    val applicationId = b.applicationId
    val accessToken = b.accessToken
    val senderId = b.senderId
    val marketingCloudServerUrl = b.serverUrl
    val mid = b.mid
    val delayRegistrationUntilContactKeyIsSet = b.delayRegistration
    val notificationCustomizationOptions = b.notificationOptions

    class Builder internal constructor() {
        internal var applicationId = ""
        internal var accessToken = ""
        internal var senderId = ""
        internal var serverUrl = ""
        internal var mid = ""
        internal var delayRegistration = false
        internal var notificationOptions: NotificationCustomizationOptions? = null

        fun setApplicationId(v: String) = apply { applicationId = v }
        fun setAccessToken(v: String) = apply { accessToken = v }
        fun setSenderId(v: String) = apply { senderId = v }
        fun setMarketingCloudServerUrl(v: String) = apply { serverUrl = v }
        fun setMid(v: String) = apply { mid = v }
        fun setDelayRegistrationUntilContactKeyIsSet(v: Boolean) = apply { delayRegistration = v }
        fun setNotificationCustomizationOptions(v: NotificationCustomizationOptions) = apply { notificationOptions = v }
        fun build(context: Context): MarketingCloudConfig = MarketingCloudConfig(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
