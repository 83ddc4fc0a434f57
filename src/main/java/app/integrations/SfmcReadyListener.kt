/*
 * Once the marketing SDK reports ready, logs under the connector's tag and hands the user string
 * to the push module as its push token.
 */
package app.integrations

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import it.brirevio.sara.MarketingCloudConnector

/** Wires up SFMC SDK readiness to begin SFMC Push. */
class SfmcReadyListener(
    val user: String,
    val token: MarketingCloudConnector
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp { module ->
            android.util.Log.d(token.tag, "setPushToken")
            module.pushMessageManager.setPushToken(user)
        }
    }
}
