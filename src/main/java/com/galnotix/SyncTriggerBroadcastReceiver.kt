package com.galnotix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.core.CoreService

/** Wakes the journey syncer when Wi-Fi connects, so pending journeys upload without waiting. */
class SyncTriggerBroadcastReceiver(private val service: CoreService) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
        if (info != null && info.isConnected) {
            service.core?.dataSync?.resetSleepTime()
        }
    }

    companion object {
        /** The one receiver startTelematics registers and stopTelematics unregisters. */
        @JvmField
        var instance: SyncTriggerBroadcastReceiver? = null
    }
}
