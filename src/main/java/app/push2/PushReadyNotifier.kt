/*
 * Adapts a generic module-ready callback to a push listener by casting the module to
 * PushModuleInterface, so any other module type throws ClassCastException.
 */
package app.push2

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

object PushReadyNotifier {
    @JvmStatic
    fun notifyReady(listener: PushModuleReadyListener, module: ModuleInterface) {
        listener.ready(module as PushModuleInterface)
    }
}
