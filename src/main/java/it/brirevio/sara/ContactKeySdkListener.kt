/*
 * Once the Marketing Cloud SDK reports ready, sets the identity's profile id to the stored contact
 * key and logs that under the owner's tag.
 */
package it.brirevio.sara

import android.util.Log
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class ContactKeySdkListener(
    val contactKey: String,
    val owner: MarketingCloudConnector
) : SFMCSdkReadyListener {
    override fun ready(p0: SFMCSdk) {
        p0.identity.setProfileId(contactKey)
        Log.d(owner.tag, "setContactKey")
    }
}
