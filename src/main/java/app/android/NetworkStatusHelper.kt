package app.android

import androidx.core.content.ContextCompat
import android.Manifest.permission
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import logging.Logger2
import app.network.NetworkStatus

class NetworkStatusHelper : PreferencesBinding {

    /**
     * Check that a given NetworkStatus meets the requirements for performing a network transaction.
     * @param status A status object that will be tested for network transaction capability.
     * @return True if the network meets the requirements for a transaction, otherwise false.
     */
    fun meetsRequirements(status: NetworkStatus, allowMobileOperator: Boolean, requiredNetworkWifi: Boolean, allowAnyNetwork: Boolean): Boolean {
        // Connected is always required. Wi-Fi passes when allowAnyNetwork or requiredNetworkWifi
        // is set. Mobile passes only with allowAnyNetwork, or with both allowMobileOperator and
        // requiredNetworkWifi.
        return status.connected
            && (
                status.wifi && (allowAnyNetwork || requiredNetworkWifi)
                || status.mobile && (allowAnyNetwork || allowMobileOperator && requiredNetworkWifi)
            )
    }

    /**
     * Get a brief but information description of the current status of network connectivity.
     * @param context An application or activity context.
     * @return A status object with information about the current network state.
     */
    fun getNetworkStatus2(context: Context?): NetworkStatus {
        Logger2.verbose("AndroidUtils", "getNetworkStatus()")
        if (context == null) {
            return NetworkStatus(false, false, false, "ctx is null")
        }

        val appContext = context.applicationContext

        // Connectivity is queried only when this check returns PERMISSION_GRANTED. Otherwise an
        // all-false status carries the reason text.
        if (ContextCompat.checkSelfPermission(appContext, permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            Logger2.debug("AndroidUtils", "getNetworkStatus() - getActiveNetworkInfo: $activeNetwork")
            // With no active network the type is null, so wifi, mobile and connected are all
            // false. Any other type is neither wifi nor mobile, so meetsRequirements rejects it
            // even when connected.
            val networkType = activeNetwork?.type
            val isWifi = (networkType != null && networkType == ConnectivityManager.TYPE_WIFI)
            val isMobile = (networkType != null && networkType == ConnectivityManager.TYPE_MOBILE)
            val isConnected = activeNetwork?.isConnected ?: false
            val txt = NetworkStatus(isWifi, isMobile, isConnected, "")
            Logger2.debug("AndroidUtils", "getNetworkStatus() - returning: $txt")
            return txt
        } else {
            return NetworkStatus(false, false, false, "network info permission denied")
        }
    }

}
