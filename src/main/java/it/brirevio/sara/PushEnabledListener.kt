/*
 * When the push module is ready, logs whether push is enabled and passes that flag to the
 * callback. The flag is read twice, once for the log and once for the callback.
 */
package it.brirevio.sara

import android.util.Log
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class PushEnabledListener(
    val owner: MarketingCloudConnector,
    val callback: (Boolean) -> Unit
) : PushModuleReadyListener {
    override fun ready(p0: PushModuleInterface) {
        Log.d(owner.tag, "isPushEnabled: ${p0.pushMessageManager.isPushEnabled}")
        callback(p0.pushMessageManager.isPushEnabled)
    }
}
