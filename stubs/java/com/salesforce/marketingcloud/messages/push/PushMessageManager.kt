// Stand-in for the Salesforce Marketing Cloud SDK push switch and token (com.salesforce.marketingcloud.messages.push.PushMessageManager).
package com.salesforce.marketingcloud.messages.push

import android.content.Context

class PushMessageManager(context: Context) {
    private val prefs = context.getSharedPreferences("sfmc_sdk", Context.MODE_PRIVATE)

    val isPushEnabled: Boolean
        get() = prefs.getBoolean("push_enabled", true)

    val pushToken: String?
        get() = prefs.getString("push_token", null)

    fun enablePush() = prefs.edit().putBoolean("push_enabled", true).apply()

    fun disablePush() = prefs.edit().putBoolean("push_enabled", false).apply()

    fun setPushToken(token: String) = prefs.edit().putString("push_token", token).apply()
}
