// Stand-in for the Salesforce live-chat pre-chat screen (com.salesforce.android.chat.ui.internal.prechat.PreChatActivity), named by the manifest; the stand-in chat has no pre-chat form, so it closes.
package com.salesforce.android.chat.ui.internal.prechat

import android.app.Activity
import android.os.Bundle

class PreChatActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
