// Stand-in for the Salesforce service SDK logging service (com.salesforce.android.service.common.liveagentlogging.internal.service.LiveAgentLoggingService), named by the manifest; it sends nothing.
package com.salesforce.android.service.common.liveagentlogging.internal.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class LiveAgentLoggingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
