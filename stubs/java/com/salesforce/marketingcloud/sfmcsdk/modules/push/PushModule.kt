// Stand-in for the Salesforce Marketing Cloud SDK push module types (com.salesforce.marketingcloud.sfmcsdk.modules.push).
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener

interface PushModuleInterface : ModuleInterface {
    val pushMessageManager: PushMessageManager
}

fun interface PushModuleReadyListener : ModuleReadyListener {
    fun ready(module: PushModuleInterface)
}
