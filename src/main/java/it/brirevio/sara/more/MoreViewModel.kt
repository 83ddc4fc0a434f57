/*
 * Gathers the screen's state as LiveData: mirrors of repository streams, values fixed at
 * construction, and a loading flag for the free utilities list. Construction starts a load.
 * isLoading turns true when a load starts and false when a news or error event passes through
 * freeUtilitiesItems or freeUtilitiesStatus, which happens only while those are observed.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.R
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository
import it.brirevio.sara.network.notifications.NotificationsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.LiveEventManager
import app.ui.model.Banner
import app.home.combine.getStringResource

class MoreViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    private val authenticationRepository: AuthenticationRepository,
    anagraficaRepository: CustomerRepository,
    private val customerRepository: CustomerRepository2,
    private val notificationsRepository: NotificationsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val freeUtilitiesRepository: FreeUtilitiesRepository,
    walletRepository: BeniRepository
) : AndroidViewModel(application) {

    /**
     * map { it } exposes each source as a read-only derived LiveData that emits the same values.
     */
    val loginState = authenticationRepository.loadingState.map { it }

    val customerData =
        anagraficaRepository.utente.map { it }

    val customerProfile =
        anagraficaRepository.profileData.map { it }

    /**
     * Formatted once, with a fixed version number, into the template from resources.
     */
    val versionLabel: String =
        String.format(getStringResource(R.string.version_info_template), "4.3.7")

    val promotionBannerState: LiveData<Banner> = MutableLiveData(
        Banner(
            title = application.getString(R.string.promotion_banner_title),
            description = application.getString(R.string.promotion_banner_description),
            icon = R.drawable.ic_money,
            url = "saraconme://view/native/allProducts?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle=" +
                application.getString(R.string.all_products_title)
        )
    )

    // true when at least one policy has a pending expiry status
    val walletState: LiveData<Boolean> = MutableLiveData(
        walletRepository.getAllBeni().filter {
            // A null policy counts as not pending; the result is computed once here and never
            // refreshed.
            it.policy?.isStatoScadenzaPending() ?: false
        }.isNotEmpty()
    )

    val unreadNotifications = notificationsRepository.notificationsToRead.map { it }

    val freeUtilitiesItems = freeUtilitiesRepository.newsEvent.map {
        isLoading.value = false
        it
    }

    val isLoading = MutableLiveData(false)

    val freeUtilitiesStatus = freeUtilitiesRepository.errorEvent.map {
        isLoading.value = false
        it
    }

    companion object {
        const val defaultCode = 0
    }
    /**
     * Runs after every property above is set; placed before isLoading, loadFreeUtilities would
     * touch a field that is still null.
     */
    init {
        loadFreeUtilities()
    }

    fun loadFreeUtilities() {
        val repository = freeUtilitiesRepository
        // Clearing the error first matters: if freeUtilitiesStatus is observed, that null passes
        // through its map and sets isLoading false, which the next line then overrides with true.
        repository.errorEvent.value = null
        isLoading.value = true
        // Read once at call time; an unset login state counts as logged out.
        val isLoggedIn =
            authenticationRepository.loadingState.value ?: false
       // news runs on the IO pool. Uncaught failures go to the repository's error handler.
       repository.news(isLoggedIn, viewModelScope)

    }

}
