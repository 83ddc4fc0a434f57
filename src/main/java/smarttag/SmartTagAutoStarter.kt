/*
 * Starts the smart tag service while the core reports a provider. The constructor makes one
 * attempt, then starts a thread that retries every second. The thread stops once
 * hasSmartTagProvider() returns false and then clears startupThread. Each attempt needs fine or
 * coarse location permission; otherwise it only logs a warning.
 */
package smarttag

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import com.galnotix.TelematicsCore
import java.util.concurrent.TimeUnit
import logging.Logger2

class SmartTagAutoStarter(context: Context, val settings: TelematicsCore) : Runnable {
    var startupThread: Thread? = null

    init {
        Logger2.info("SmartTagAutoStartSetup","Smart Tag enabled: ${settings.hasSmartTagProvider()}")
        if (settings.hasSmartTagProvider()) {
            startSmartTagService()
            if (startupThread == null) {
                Logger2.debug("SmartTagAutoStartSetup","Starting startup thread")
                startupThread = Thread(this)
                startupThread!!.start()
            } else {
                Logger2.error("SmartTagAutoStartSetup", "Refusing to start startup thread (already running)", RuntimeException())
            }
        }
    }
    fun startSmartTagService() {
        // The attempt goes ahead if either location permission is granted.
        if (androidx.core.content.ContextCompat.checkSelfPermission((settings.telematicsContext), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission((settings.telematicsContext), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Logger2.warn("SmartTagAutoStartSetup","Location permissions not granted yet, can't start Smart Tag Service")
        } else {
            try {
                // The provider is requested twice: once posted to the main thread, and once
                // directly on the calling thread, which is the worker thread during retries.
                Handler(Looper.getMainLooper()).post { settings.getSmartTagProvider() }
                settings.getSmartTagProvider()
            } catch (e: Exception) {
                Logger2.error("SmartTagAutoStartSetup", "Smart Tag Service could not start", e)
            }
        }
    }
    override fun run() {
        while (settings.hasSmartTagProvider()) {
            startSmartTagService()
            try {
                Thread.sleep(TimeUnit.SECONDS.toMillis(1))
            } catch (e: InterruptedException) {
                Logger2.logException("SmartTagAutoStartSetup", "Error during smarttag autostart", e)
            }
        }
        Logger2.info("SmartTagAutoStartSetup","Refusing to start service - disabled")
        // This is reached only after the core stops reporting a provider.
        startupThread = null
    }
}
