// Stand-in for the Didomi consent SDK (io.didomi.sdk.Didomi), which the registry doesn't serve: a consent notice that records the user's choice and calls the app's listeners.
package io.didomi.sdk

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.functionalinterfaces.DidomiCallable

class Didomi private constructor() {

    class Ids(val enabled: Set<String>, val disabled: Set<String>)
    class Vendors(val consent: Ids)
    class UserStatus(val vendors: Vendors)

    private val main = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<EventListener>()
    private val readyCallbacks = mutableListOf<DidomiCallable>()
    private val errorCallbacks = mutableListOf<DidomiCallable>()
    private var context: Context? = null
    private var ready = false

    /** The user's current choice: the vendors the notice lists, split into enabled and disabled. */
    val userStatus: UserStatus
        get() {
            val enabled = prefs()?.getStringSet(KEY_ENABLED, emptySet()) ?: emptySet()
            return UserStatus(Vendors(Ids(enabled, NOTICE_VENDORS - enabled)))
        }

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        require(parameters.apiKey.isNotEmpty()) { "Didomi: empty API key" }
        context = application
        ready = true
        main.post { runAll(readyCallbacks) }
    }

    fun onReady(callable: DidomiCallable) {
        readyCallbacks += callable
        if (ready) main.post { run(callable) }
    }

    fun onError(callable: DidomiCallable) {
        errorCallbacks += callable
    }

    fun addEventListener(listener: EventListener) {
        listeners += listener
    }

    @Throws(DidomiNotReadyException::class)
    fun shouldConsentBeCollected(): Boolean {
        val p = prefs() ?: throw DidomiNotReadyException()
        return !p.contains(KEY_ENABLED)
    }

    /** Shows the notice once the SDK is ready, if the user has not chosen yet. */
    fun setupUI(activity: FragmentActivity?) {
        onReady { if (shouldConsentBeCollected()) showNotice(activity) }
    }

    fun showNotice(activity: FragmentActivity?) {
        if (activity == null || activity.isFinishing) return
        listeners.toList().forEach { it.showNotice(ShowNoticeEvent()) }
        AlertDialog.Builder(activity)
            .setTitle("Privacy")
            .setMessage("Consenso al trattamento dei dati")
            .setCancelable(false)
            .setPositiveButton("Accetta") { _, _ -> record(NOTICE_VENDORS) }
            .setNegativeButton("Rifiuta") { _, _ -> record(emptySet()) }
            .show()
    }

    private fun record(enabled: Set<String>) {
        prefs()?.edit()?.putStringSet(KEY_ENABLED, enabled)?.apply()
        listeners.toList().forEach { it.consentChanged(ConsentChangedEvent()) }
        listeners.toList().forEach { it.hideNotice(HideNoticeEvent()) }
    }

    private fun prefs() = context?.getSharedPreferences("didomi_consent", Context.MODE_PRIVATE)

    private fun runAll(callables: List<DidomiCallable>) = callables.toList().forEach { run(it) }

    private fun run(callable: DidomiCallable) {
        try {
            callable.call()
        } catch (e: DidomiNotReadyException) {
            listeners.toList().forEach { it.error(ErrorEvent(e.message ?: "not ready")) }
            errorCallbacks.toList().forEach { if (it !== callable) it.call() }
        }
    }

    companion object {
        private const val KEY_ENABLED = "enabled_vendors"
        /** The vendors the notice asks consent for. */
        private val NOTICE_VENDORS = setOf("google", "c:googleana-4TXnJigR")
        private val shared = java.util.WeakHashMap<Any?, Didomi>()

        /** One SDK a process, as on a device: the host that runs one app after another in a JVM gets one for each app. */
        @JvmStatic
        fun getInstance(): Didomi = synchronized(shared) {
            shared.getOrPut(Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)) { Didomi() }
        }
    }
}
