/*
 * Drives the weather alert list for one location. The location value is matched against the wallet
 * assets to build a forecast item, and it also filters the notifications response down to that
 * asset's alerts. The init block logs the navigation, sets loading to true and asks the repository
 * for notifications in viewModelScope. Any later result clears loading, and hasAlerts then
 * combines notifications, warnings and loading. Tips come from the same response; they are stored
 * into the repository and read back as a map.
 */
package it.brirevio.sara.meteo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineThree
import app.home.combine.combineTwo
import app.home.combine.getStringResource as getString
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.R
import it.brirevio.sara.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.storage.ResponseHelper
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.meteo.MeteoRepository
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import javax.inject.Inject

class MeteoViewModel @Inject constructor(application: Application,
                     val liveEvents: LiveEventManager,
                     val meteoRepository: MeteoRepository,
                     val anagraficaRepository: CustomerRepository,
                     walletRepository: BeniRepository,
                     saraAnalytics: AnalyticsTracker) : AndroidViewModel(application) {

    companion object

    val location = MutableLiveData<String>()
    var selectedLocation : String? = null
    val notificationEvent = SingleLiveEvent<MeteoNotificationDTO>()
    val loading = MutableLiveData(false)

    /**
     * Null when no asset id equals location or when beni is null; otherwise the repository builds
     * the item from the first matching asset.
     */
    val forecast: LiveData<ItemMeteoBene> = combineTwo(location, walletRepository.beniLiveData) { loc, beni ->
        beni?.firstOrNull { it.id == loc }?.let { meteoRepository.toMeteoItem(it) }
    }

    /**
     * Keeps only notifications whose asset id equals the location, each numbered within that list
     * and given its row text; a null response gives an empty list.
     */
    val notifications: LiveData<List<MeteoNotificationDTO>> =
        combineTwo(meteoRepository.notificationsResponse, location) { notifiche, label ->
            notifiche?.getBody()?.getNotifiche()?.filter { it.getIdBene() == label }?.also { filtered ->
                filtered.forEachIndexed { index, notification ->
                    notification.setSectionIndex(index)
                    // Every item of one filtered list gets the same size: three matches get
                    // indexes 0, 1 and 2, each with size 3. The DTOs are changed in place.
                    notification.setSectionSize(filtered.size)
                    notification.setTestoEvento(meteoRepository.buildNotificationText(notification))
                }
            } ?: listOf()
        }

    /**
     * True while a refused answer is shown (the error page); any answer ends loading.
     */
    val warnings = meteoRepository.notificationsResult.map { esito ->
        loading.postValue(false)
        esito != null && !ResponseHelper.isEsitoOk(esito)
    }

    /**
     * True only for an empty or null list, no refused answer and loading exactly false, so the
     * empty state stays hidden while the fetch is running.
     */
    val hasAlerts: LiveData<Boolean> = combineThree(notifications, warnings, loading) { n, w: Boolean?, l: Boolean? ->
        n.isNullOrEmpty() && w != true && l == false
    }

    /**
     * A null since puts an empty string in place of {since}.
     */
    val forecasts = meteoRepository.resetSignal.map { since ->
        getString(R.string.allerta_reset).replace("{since}", since?.toString().orEmpty())
    }

    // The tips that come with the alerts
    val dailyTips = meteoRepository.notificationsResponse.map { it?.getBody()?.getConsigli() }

    // The tips by kind of event and of asset
    val tips = dailyTips.map { meteoRepository.setTips(it); meteoRepository.tipsByKey.toMap() }

    init {
        saraAnalytics.logNavigation(null, "alert_meteo_lista_notifiche")
        // Set before the request starts, so hasAlerts stays false until a result clears loading.
        loading.value = true
        meteoRepository.getNotifications(viewModelScope)
    }
}
