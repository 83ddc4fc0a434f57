/*
 * When the push module is ready, logs the requested state under the owner's tag, enables or
 * disables push messages according to the flag, then runs the callback. The callback runs only
 * after the toggle call returns, and its return value is ignored.
 */
package it.brirevio.sara

import android.util.Log
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class PushToggleListener(
    val owner: MarketingCloudConnector,
    val enabled: Boolean,
    val callback: () -> Any?
) : PushModuleReadyListener {
    override fun ready(p0: PushModuleInterface) {
        val tag = owner.tag
        Log.d(tag, "setPushEnabled: $enabled")
        if (enabled) {
            p0.pushMessageManager.enablePush()
        } else {
            p0.pushMessageManager.disablePush()
        }
        callback.invoke()
    }
}
