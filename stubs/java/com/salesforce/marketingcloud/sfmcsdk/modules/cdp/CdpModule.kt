// Stand-in for the Salesforce Marketing Cloud SDK data-platform module types (com.salesforce.marketingcloud.sfmcsdk.modules.cdp).
package com.salesforce.marketingcloud.sfmcsdk.modules.cdp

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener

interface CdpModuleInterface : ModuleInterface

fun interface CdpModuleReadyListener : ModuleReadyListener {
    fun ready(module: CdpModuleInterface)
}
