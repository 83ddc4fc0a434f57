/*
 * Reacts to consent SDK events raised while the splash screen collects consent. A consent change
 * maps two vendor ids in the enabled-vendor set to Firebase analytics and ad storage consent.
 * Language, sync and general errors each post a generic network error. Closing the notice posts
 * the notification permission request, which lets the splash flow continue.
 */
package it.brirevio.sara.splash

import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.LanguageUpdateFailedEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.SyncErrorEvent
import it.brirevio.sara.network.NetworkError

class SplashDidomiListener(val viewModel: SplashViewModel) : EventListener() {
    
    override fun consentChanged(event: ConsentChangedEvent) {
        val enabledVendors = Didomi.getInstance().userStatus.vendors.consent.enabled
        Log.d(SplashViewModel.TAG, "Didomi consentChanged enabledVendorsConsentIds: $enabledVendors")
        // Each consent is granted only if its vendor id is in the enabled set. For example, a set
        // holding only "google" gives analytics DENIED and ads GRANTED.
        val analyticsConsent = if (enabledVendors.contains("c:googleana-4TXnJigR")) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        val adsConsent = if (enabledVendors.contains("google")) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        // Both consent types are sent together on every change, so each call replaces the state
        // set by the previous one.
        viewModel.analytics.firebaseAnalytics.setConsent(
            mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to analyticsConsent,
                FirebaseAnalytics.ConsentType.AD_STORAGE to adsConsent
            )
        )
    }
    
    override fun languageUpdateFailed(event: LanguageUpdateFailedEvent) {
        Log.d(SplashViewModel.TAG, "Didomi languageUpdateFailed: $event")
        viewModel.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
    }
    
    override fun syncError(event: SyncErrorEvent) {
        Log.d(SplashViewModel.TAG, "Didomi syncError: $event")
        viewModel.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
    }
    
    override fun error(event: ErrorEvent) {
        Log.d(SplashViewModel.TAG, "Didomi error: $event")
        viewModel.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
    }
    
    /**
     * Showing the notice only logs; nothing waits on this event.
     */
    override fun showNotice(event: ShowNoticeEvent) {
        Log.d(SplashViewModel.TAG, "Didomi showNotice: $event")
    }
    
    /**
     * Fires once the notice closes, whatever the user chose, so the permission step follows either
     * way.
     */
    override fun hideNotice(event: HideNoticeEvent) {
        Log.d(SplashViewModel.TAG, "Didomi hideNotice: $event")
        Log.d(SplashViewModel.TAG, "checkNotificationPermission")
        viewModel.requestNotificationPermission.postValue(null)
    }
}
