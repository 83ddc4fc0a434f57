/*
 * Once the SDK is ready, passes a PushToggleListener built from the same owner, flag and callback
 * to the SDK's mp call; this class does nothing else.
 */
package it.brirevio.sara

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class PushSetupSdkListener(
    val owner: MarketingCloudConnector,
    val enabled: Boolean,
    val callback: () -> Any?
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp(PushToggleListener(owner, enabled, callback))
    }
}
