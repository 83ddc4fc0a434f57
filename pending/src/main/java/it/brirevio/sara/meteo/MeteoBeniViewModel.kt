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

class MeteoBeniViewModel @Inject constructor(
    private val application: Application,
    private val liveEventManager: LiveEventManager,
    private val meteoRepository: MeteoRepository,
    private val anagraficaRepository: CustomerRepository,
    walletRepository: BeniRepository,
    saraAnalytics: AnalyticsTracker,
) : AndroidViewModel(application) {

    var notificationId: String? = null


    val uiEvents = SingleLiveEvent<Unit>()

    val messageEvent = SingleLiveEvent<String?>()

    val loading = MutableLiveData(false)

    // Creates the list of items
    val beniList = combine(meteoRepository.meteoBeni, walletRepository.beniModel) { _, beni ->
        anagraficaRepository.customerModel.value?.customerId?.let { customerId ->
            beni?.elementi?.filter { beneItem ->
                beneItem.cliente == customerId && beneItem.prodotto?.meteo == true
            }?.map { bene ->
                ItemMeteoBene(
                    polizza = bene.prodotto?.unevo?.polizza,
                    description = bene.prodotto?.unevo?.specificaProdotto + " " + bene.prodotto?.unevo?.targa,
                    idBene = bene.id.orEmpty(),
                    image = bene.prodotto?.unevo?.png
                )
            }
        } ?: emptyList()
    }


    val gridItems = meteoRepository.model.map { element ->
        PostalCodeSelection(
            emptyList(),
            element?.lastUpdate,
            element?.documento
        )
    }

    val hasContent = combine(
        beniList,
        gridItems,
        loading,
    ) { list, grid, isLoading ->
        !list.isNullOrEmpty() || grid != null || isLoading == true
    }


    val titleText = meteoRepository.titleModel.map {
        it?.anagrafica?.nome
    }


    val subtitle = meteoRepository.subtitleModel.map {
        it?.toString()
    }


    val icon = meteoRepository.iconModel.map { iconModel ->
        if (iconModel?.anagrafica?.nome.isNullOrEmpty()) {
            R.drawable.drawable_black_alert
        } else {
            0
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }


    init {
        saraAnalytics.logNavigation(null, "alert_meteo_lista_beni")
        // Emits once at creation so an observer refreshes the list.
        uiEvents.setValue(null)
    }

    fun openMeteoNotifications(idBene: String?) {
        if (idBene != null) {
            val backTitle = application.getString(R.string.meteo_title)
            // For example, id "42" gives "&id=42"; with no id the parameter is left out.
            val idNotification = notificationId?.let { "&id=$it" } ?: ""
            liveEventManager.navigationDeepLookEvent.value =
                "exampleapp://view/native/meteoNotificationList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&idBene=$idBene&backTitle=$backTitle$idNotification"
            // Cleared so the id is attached to one navigation only.
            notificationId = null
        }
    }

    override fun onCleared() {
        meteoRepository.clearAll()
        super.onCleared()
    }
}
