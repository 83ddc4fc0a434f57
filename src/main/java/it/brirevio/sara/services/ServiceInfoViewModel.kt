/*
 * Exposes LiveData for one service's info screen, all derived from the serviceInfo value a caller
 * sets. Title and badge texts are mapped from it. Visibility combines the login state with whether
 * the wallet item list holds that service. publishServiceInfo sends the badge text, or a
 * lock-formatted version of it, as a message event.
 */
package it.brirevio.sara.services

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineThree
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.utils.AppUtils
import app.livedata.LiveEventManager
import javax.inject.Inject

class ServiceInfoViewModel @Inject constructor(
    application: Application,
    val servicesRepository: WalletOverviewViewModel,
    authenticationRepository: AuthenticationRepository,
    anagraficaRepository: CustomerRepository,
    val liveEventManager: LiveEventManager,
) :
    AndroidViewModel(application) {
    val title = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val serviceInfo = MutableLiveData<ServiceType>()
    val label = serviceInfo.map { it?.let { getStringResource(it.titleResId) } }
    val subtitleText = serviceInfo.map { it?.description }

    init {
        label.map { title.value = it }
    }

    /**
     * A null loading state maps to false, so only an explicit true counts as authenticated.
     */
    @JvmField val isAuthenticated = authenticationRepository.loadingState.map { it == true }

        /**
         * The lambda yields true only when authenticated and the wallet items, read as a list,
         * contain the current service; a null list gives false.
         */
        @JvmField val isVisible = isAuthenticated.combineThree(
        serviceInfo,
        servicesRepository.walletItems
    ) { isAuthenticated,
        serviceInfo,
        anagraficaprofile ->
        isAuthenticated==true && (anagraficaprofile as List<*>?)?.contains(serviceInfo) == true

    }

    val sectionTitle = serviceInfo.map { it?.badgeText }
    /**
     * When the label already contains the alreadyActive string, the Italian suffix is appended; a
     * null label passes through as null.
     */
    val buttonLabel = label.map { text ->
        val lockedText = getStringResource(R.string.alreadyActive)
        if (text != null && text.contains(lockedText)) "$text (Già Attivo)" else text
    }

    /**
     * Does nothing when no service is set or it has no badge text; postValue lets this run off the
     * main thread.
     */
    fun publishServiceInfo() {
        serviceInfo.value?.let { item ->
            val badgeText = item.badgeText ?: return
            val title =
            if (item.isLocked) AppUtils.formatTitleWithLock(badgeText, getStringResource(R.string.alreadyActive)) else badgeText
            liveEventManager.messageEvent.postValue(title)
        }
    }

    companion object {
        const val stableVersion = 0
    }

    // promo: members the service info binding reads
    /** The header icon shows when the service has a badge text. */
    @JvmField val showSectionTitle = sectionTitle.map { !it.isNullOrEmpty() }

    /** The activation buttons show when the service has a badge text to publish. */
    @JvmField val showButtons = serviceInfo.map { it?.badgeText != null }
}
