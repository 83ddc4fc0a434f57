/*
 * Hands a module to a CDP ready listener; a module that is not a CdpModuleInterface makes the cast
 * throw.
 */
package cdp

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.cdp.CdpModuleReadyListener

object CdpReadyNotifier {
    @JvmStatic
    fun notifyReady(listener: CdpModuleReadyListener, module: ModuleInterface) {
        listener.ready(module as CdpModuleInterface)
    }
}
