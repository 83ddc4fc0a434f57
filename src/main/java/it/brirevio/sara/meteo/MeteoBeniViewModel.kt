/*
 * Derives the LiveData state for the weather-alert asset list. It maps wallet assets whose
 * allertaMeteoAbilitata flag is true to items, and it recomputes that list whenever either the
 * notifications response or the assets change. From that list and the loading flag it derives the
 * error, empty-page and header-icon values. Navigation goes through a deep-link URL on the shared
 * LiveEventManager, and the pending notification id is attached to the first such URL only.
 */
package it.brirevio.sara.meteo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.meteo.MeteoRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.home.combine.combineTwo as combine
import app.home.combine.combineThree
import app.storage.ResponseHelper

class MeteoBeniViewModel @Inject constructor(
    private val application: Application,
    val liveEventManager: LiveEventManager,
    val meteoRepository: MeteoRepository,
    private val anagraficaRepository: CustomerRepository,
    walletRepository: BeniRepository,
    saraAnalytics: AnalyticsTracker,
) : AndroidViewModel(application) {

    /**
     * Set by the fragment and cleared after the first navigation that uses it.
     */
    var notificationId: String? = null


    val uiEvents = SingleLiveEvent<Unit?>()

    val messageEvent = SingleLiveEvent<String?>()

    /**
     * Starts false, so the error and empty-page flags start out as not loading.
     */
    val loading = MutableLiveData(false)

    // Creates the list of items: the assets with the weather alert enabled
    val beniList = combine(meteoRepository.notificationsResponse, walletRepository.beniLiveData) { _, beni ->
        beni?.filter { bene ->
            bene.activeOptions?.allertaMeteo?.allertaMeteoAbilitata == true
        }?.map { bene ->
            meteoRepository.toMeteoItem(bene)
        } ?: emptyList()
    }


    // True while a refused answer is shown (the error page)
    val gridItems = combine(meteoRepository.notificationsResult, loading) { esito, isLoading ->
        isLoading != true && esito != null && !ResponseHelper.isEsitoOk(esito)
    }

    // True shows the empty page: no asset, no error and nothing loading
    val hasContent = combineThree(
        beniList,
        gridItems,
        loading,
    ) { list, grid, isLoading ->
        list.isNullOrEmpty() && grid != true && isLoading != true
    }


    /**
     * Initial title that the fragment forwards to the header.
     */
    val titleText = MutableLiveData(application.getString(R.string.meteo_title))


    // The profile address, which the assets with a profile origin are watched at
    val subtitle = anagraficaRepository.utente.map {
        // A null user gives a null subtitle.
        it?.indirizzo
    }


    /**
     * An empty or null list shows the alert drawable; one or more items give 0, meaning no
     * drawable resource.
     */
    val icon = beniList.map { items ->
        if (items.isNullOrEmpty()) {
            R.drawable.drawable_black_alert
        } else {
            0
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }


    init {
        // Logged once per view model, not once per view recreation.
        saraAnalytics.logNavigation(null, "alert_meteo_lista_beni")
        // Sets a value before the fragment observes, so the adapter refresh can run on the first
        // observation.
        uiEvents.setValue(null)
    }

    fun openMeteoNotifications(idBene: String?) {
        // A null asset id does nothing and keeps the pending notificationId.
        if (idBene != null) {
            val backTitle = application.getString(R.string.meteo_title)
            // For example, notificationId "42" appends "&id=42", and null appends nothing.
            val idNotification = notificationId?.let { "&id=$it" } ?: ""
            liveEventManager.navigationUrlEvent.value =
                "saraconme://view/native/meteoNotificationList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&idBene=$idBene&backTitle=$backTitle$idNotification"
            // Cleared so that later navigations carry no notification id.
            notificationId = null
        }
    }

    override fun onCleared() {
        // Repository state is cleared together with this view model.
        meteoRepository.clearAll()
        super.onCleared()
    }
}
