/*
 * Adapts three callback interfaces onto one object that holds two untyped values, target and
 * payload. Each callback casts them to its own pair of types: a push uploader with a context, a
 * consent resolver with a result callback, or the consent SDK with an activity. An instance
 * therefore serves only the callback whose pair it was built with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.integrations

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.consent.ConsentResolver
import app.model.Consent
import app.util2.ScopeUtils
import app.wakeup.CompletionListener
import com.galnotix.PushTokenUploader
import com.google.android.exoplayer2.C_2
import io.didomi.sdk.Didomi
import io.didomi.sdk.functionalinterfaces.DidomiCallable

/**
 * A target or payload of the wrong type makes the invoked callback throw ClassCastException.
 */
class StartupCallbacks(
        val target: Any?,
        val payload: Any?
) : Q3.b_2.d_2, CompletionListener, DidomiCallable {

    override fun onComplete() {
        val uploader = target as PushTokenUploader
        val context = payload as Context

        PushTokenUploader.getWakeUpManager(uploader).uploadFcmToken(
                context, "push-registration"
        )
        ScopeUtils.openCoreScope()
                .getInstance(PushTokenUploader::class.java)
                .refreshTokens(context, false)
    }

    /**
     * Tries the direct consent, then the fallback, then the request converted by
     * toFallbackRequest, and hands the first non-null result to the callback; the last step passes
     * its result even when null.
     */
    override fun c(request: Consent?): Boolean {
        val resolver = target as ConsentResolver
        var resolved = resolver.resolveConsent(request)
        val callback = payload as C_2?
        if (resolved != null) {
            callback!!.a(resolver.resolveConsent(request))
        } else {
            val fallback = resolver.resolveFallback(request)
            if (fallback != null) {
                callback!!.a(resolver.resolveFallback(request))
            } else {
                val fallbackRequest = resolver.toFallbackRequest(request)
                resolved = resolver.resolveConsent(fallbackRequest)
                callback!!.a(resolved)
            }
        }
        // Returns false on every path.
        return false
    }

    override fun call() {
        val didomi = target as Didomi
        val activity = payload as FragmentActivity
        // A set UI state flag is consumed instead of showing the notice.
        if (didomi.uiStateRepository.a) {
            // Clearing the flag means the next call shows the notice.
            didomi.uiStateRepository.a = false
        } else {
            didomi.showNotice(activity)
        }
    }
}
