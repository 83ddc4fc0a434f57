/*
 * Exposes the state of an advertising card. isVisible is built by combineThree from the mapped
 * authentication loadingState, the customer's consensoIvass and the local isLoggedOutVisible flag,
 * with FlagPredicate(1) passed as the fourth argument. Customer name and data are derived from the
 * customer repository's profile streams through mapper objects that receive this view model. The
 * repositories and the analytics tracker are also kept as public fields.
 */
package it.brirevio.sara.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.appointment.AppointmentListMapperFunction
import it.brirevio.sara.homepage.FlagPredicate
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.promo.PromoRepository
import it.brirevio.sara.preferences.PreferencesRepository
import it.brirevio.sara.signup.ScreenStateHandler
import it.brirevio.sara.signup.SignUpCheckedChangeListener
import it.brirevio.sara.sinistro.SinistroCallbackDispatcher
import app.home.combine.combineThree
import app.livedata.LiveEventManager
import javax.inject.Inject

class AdvertisingCardViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    authenticationRepository: AuthenticationRepository,
    anagraficaRepository: CustomerRepository,
    promoRepository: PromoRepository,
    distrazioneGuidaRepository: DistrazioneGuidaRepository,
    saraAnalytics: AnalyticsTracker,
    preferencesRepository: PreferencesRepository

) : AndroidViewModel(application) {

    /**
     * Starts false; because it is one of the three isVisible inputs, changing it makes visibility
     * be evaluated again.
     */
    @JvmField val isLoggedOutVisible = MutableLiveData(false)

    @JvmField val isVisible = combineThree(
        authenticationRepository.loadingState.map(AppointmentListMapperFunction(19)),
        anagraficaRepository.consensoIvass,
        isLoggedOutVisible,
        FlagPredicate(1)
    )

    val anagraficaRepository = anagraficaRepository

    val isDismissed = MutableLiveData(false)

    val promoRepository = promoRepository

    val distrazioneGuidaRepository = distrazioneGuidaRepository

    val saraAnalytics = saraAnalytics


    /**
     * Recomputed from each profileUpdateData value by SinistroCallbackDispatcher, which is given
     * this view model.
     */
    val customerName =
        anagraficaRepository.profileUpdateData.map(SinistroCallbackDispatcher(this, 7))


    /**
     * Mapped from profileUpdateErrorEvent rather than from the profile data itself.
     */
    val customerData =
        anagraficaRepository.profileUpdateErrorEvent.map(ScreenStateHandler<Any?, Unit>(this, 6))

    val signupListener = SignUpCheckedChangeListener(this, 2)
}
