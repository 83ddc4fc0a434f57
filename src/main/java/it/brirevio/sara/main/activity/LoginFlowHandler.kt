/*
 * Waits for seven login-flow results, passed in untyped, and acts only when all of them are ready.
 * It then fills the view model's repositories with the user's assets, profile, consents and
 * products, sets the analytics identity, and requests navigation to the home page. Each argument
 * is cast to its nullable type. The three responses must be non-null and the webchat,
 * notifications and promo flags must be true. The distrazione guida flag counts only while its
 * repository reports the feature fully active. Any other combination changes nothing, and the call
 * always returns Unit.
 */
package it.brirevio.sara.main.activity

import android.util.Log
import app.home.combine.sha256Hex
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.model.response.BeniResponse
import it.brirevio.sara.network.model.response.ProductsResponse
import it.brirevio.sara.network.model.response.ProfileResponse
import java.util.Date

class LoginFlowHandler(val viewModel: MainViewModel) :
    (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(
        beniResponse: Any?,
        profileResponse: Any?,
        webChatCompleted: Any?,
        notificationsCompleted: Any?,
        promoCompleted: Any?,
        distrazioneGuidaAccountCompleted: Any?,
        productsResponse: Any?
    ): Any {
        // Each cast lets null through but throws ClassCastException when a non-null argument has
        // another type, for example a String passed where a flag is expected.
        val mBeniResponse = beniResponse as BeniResponse?
        val mProfileResponse = profileResponse as ProfileResponse?
        val mWebChatCompleted = webChatCompleted as Boolean?
        val mNotificationsCompleted = notificationsCompleted as Boolean?
        val mPromoCompleted = promoCompleted as Boolean?
        val mDistrazioneGuidaAccountCompleted = distrazioneGuidaAccountCompleted as Boolean?
        val mProductsResponse = productsResponse as ProductsResponse?
        val firstPass =
            mBeniResponse != null && mProfileResponse != null && mProductsResponse != null
        Log.d(
            MainViewModel.TAG,
            "[loginFlowResponse] beniResponse:${mBeniResponse != null} profileResponse:${mProfileResponse != null} productsResponse:${mProductsResponse != null} webChatCompleted:$mWebChatCompleted notificationsCompleted: $mNotificationsCompleted promoCompleted:$mPromoCompleted distrazioneGuidaAccountCompleted:$mDistrazioneGuidaAccountCompleted"
        )
        // This is read on each call, so the gate follows the repository's current state. When
        // fullyActive is false the distrazione flag is ignored, so a null value for it does not
        // block the flow.
        val distrazioneGuidaEnabled =
            viewModel.distrazioneGuidaRepository.distrazioneDto.fullyActive
        Log.d(
            MainViewModel.TAG,
            "[loginFlowResponse] skipDistrazioneAllaGuida: ${!distrazioneGuidaEnabled}"
        )
        // Flags are compared with == true, so null counts as not done. Example: all three
        // responses present, webchat, notifications and promo true, distrazione null and the
        // feature fully active gives false here, and the call has no effect.
        if (firstPass && mWebChatCompleted == true && mNotificationsCompleted == true && mPromoCompleted == true && (mDistrazioneGuidaAccountCompleted == true || !distrazioneGuidaEnabled)) {
            // The responses are non-null here, but their body and nested fields can still be null,
            // so loadBeni may receive null.
            viewModel.walletRepository.loadBeni(mBeniResponse?.body?.beni, false)
            // When the profile or its consent flag is missing, emettibile falls back to false.
            viewModel.anagraficaRepository.emettibile.setValue(
                mBeniResponse?.body?.profilo?.consensiDigitaliEspressi ?: false
            )
            // Each user field is posted on its own. A missing utente therefore posts null to every
            // one of these holders instead of keeping their earlier values.
            viewModel.anagraficaRepository.customerData.postValue(mProfileResponse?.body?.utente)
            viewModel.anagraficaRepository.telefonoString
                .postValue(mProfileResponse?.body?.utente?.telephone)
            viewModel.anagraficaRepository.codiceCliente
                .postValue(mProfileResponse?.body?.utente?.codiceCliente)
            viewModel.anagraficaRepository.email
                .postValue(mProfileResponse?.body?.utente?.emailRegistrazione)
            viewModel.anagraficaRepository.profileImageLiveData
                .postValue(mProfileResponse?.body?.utente?.image)

            // Consensi
            viewModel.anagraficaRepository.consensoIvass.postValue(mProfileResponse?.body?.utente?.consensoIvass)
            viewModel.anagraficaRepository.privacySaraEGruppo.postValue(mProfileResponse?.body?.utente?.privacySaraEGruppo)
            viewModel.anagraficaRepository.privacySocietaTerze.postValue(mProfileResponse?.body?.utente?.privacySocietaTerze)
            viewModel.anagraficaRepository.privacyProfilazione.postValue(mProfileResponse?.body?.utente?.privacyProfilazione)

            viewModel.anagraficaRepository.sottoscrizioneAllertaMeteo.postValue(mProfileResponse?.body?.utente?.sottoscrizioneAllertaMeteo)

            // Profile
            viewModel.anagraficaRepository.idAccount = mProfileResponse?.body?.utente?.idAccount
            // Only the first agency's code is kept. An empty or missing agency list gives null.
            viewModel.anagraficaRepository.codiceAgenziaAll = mProfileResponse?.body?.agenzia?.firstOrNull()?.codiceAgenzia

            val customerId = mProfileResponse?.body?.utente?.codiceCliente
            // The customer code is stored only as a SHA-256 hex digest. The session id hashes the
            // device id, that digest and the current epoch milliseconds. A missing code puts the
            // text null into the hashed string.
            viewModel.saraAnalytics.customerId = customerId?.sha256Hex()
            viewModel.saraAnalytics.session =
                (viewModel.saraAnalytics.deviceId + "_" + customerId?.sha256Hex() + "_" + Date().time).sha256Hex()

            Log.d(
                AnalyticsTracker.TAG,
                "startSession: customerId [${customerId?.sha256Hex()}] sessionId [${customerId?.sha256Hex()}]"
            )

            // The login click is logged only after the customer and session ids are set.
            viewModel.saraAnalytics.logClick(null, "login")

            val products = mProductsResponse?.body?.prodotti
            val freeUtilitiesRepository = viewModel.freeUtilitiesRepository
            // The list is cleared before it is refilled, so repeated completions do not duplicate
            // products. A null list leaves it empty but still marks products as loaded.
            freeUtilitiesRepository.products.clear()
            if (products != null) {
                freeUtilitiesRepository.products.addAll(products)
            }
            freeUtilitiesRepository.productsLoaded = true
            Log.d(MainViewModel.TAG, "[loginFlowResponse]: GO TO MAIN ROOT NAVIGATION")
            // Active products are refreshed after productsLoaded is set. Then the home deep link
            // is posted, asking for a cleared stack, no back-stack entry and a fade.
            viewModel.refreshActiveProducts()
            viewModel.liveEventManager.navigationUrlEvent.postValue(
                "saraconme://view/native/home?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true"
            )
        }
        return Unit
    }
}
