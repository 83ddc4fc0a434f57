/*
 * Central state for the pay-per-km feature. The extension functions fetchInfo and fetchMovements
 * use its Retrofit client, event manager and caches, and publish their results through its
 * LiveData fields. RuotaLiberaExceptionHandler reports their failures on errorState. buildBeneInfo
 * turns the current info value into a display item for one asset.
 */
package it.brirevio.sara.network.ruotalibera

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui.model.Asset
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.RuotaLiberaInfoResponse
import it.brirevio.sara.network.model.response.RuotaLiberaMovementDTO
import it.brirevio.sara.ruotalibera.RuotaLiberaItem
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.Date

class RuotaLiberaRepository(
    application: Application,
    private val walletRepository: BeniRepository,
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    val liveEventManager: LiveEventManager
) {

    companion object {
        val TAG = RuotaLiberaRepository::class.java.simpleName
    }

    val infoState = EventLiveData<RuotaLiberaInfoResponse>()
    val esitoLiveData = MutableLiveData<EsitoDTO>()
    val movementsState = EventLiveData<List<RuotaLiberaMovementDTO>>()
    val lastIdState = EventLiveData<String>()
    val totalCountState = EventLiveData<Int>()
    val errorState = EventLiveData<NetworkError>()
    val exceptionHandler = RuotaLiberaExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Each map is keyed by voucher and keeps vouchers in the order they were first stored. Each
     * holds the data behind the matching event LiveData, so paging can resume per voucher.
     */
    val movementsByVoucher = LinkedHashMap<String, MutableList<RuotaLiberaMovementDTO>?>()
    val lastIdByVoucher = LinkedHashMap<String, String?>()
    val countByVoucher = LinkedHashMap<String, Int?>()

    val minDateLiveData = MutableLiveData<Date?>()
    val maxDateLiveData = MutableLiveData<Date?>()


    fun buildBeneInfo(
        bene: Asset,
    ): RuotaLiberaItem {
        // If infoState has no value yet, info is null and every field below takes its fallback.
        val info = infoState.value
        // Entries are matched on the asset's policy idSara, and the first match wins when several
        // entries share it.
        val infoBene = info?.body?.infoPercorrenze?.find { it.idPolizza == bene.policy?.idSara }
        // Missing values show "-" for trips, kilometres, hours and last update, an empty string
        // for the unit fields, and null for the start and end dates. For example, an absent
        // totaleChilometri gives km "-" and grandezzaKm "".
        return RuotaLiberaItem(
            bene = bene,
            nome = bene.displayName,
            viaggi = infoBene?.numeroViaggi?.valore ?: "-",
            grandezzaViaggi = infoBene?.numeroViaggi?.grandezza ?: "",
            km = infoBene?.totaleChilometri?.valore ?: "-",
            grandezzaKm = infoBene?.totaleChilometri?.grandezza ?: "",
            ore = infoBene?.totaleOre?.valore ?: "-",
            grandezzaOre = infoBene?.totaleOre?.grandezza ?: "",
            data = infoBene?.formattedDataUltimoAggiornamento ?: "-",
            dataInizio = infoBene?.formattedDataInizio,
            dataFine = infoBene?.formattedDataFine,
        )
    }

}
