/*
 * Holds observable state for bollo features: one-shot event streams for a code, a status, a
 * payment response and an error outcome, plus fixed lists of regions and types seeded as LiveData.
 * Nothing in this class posts to the streams or calls the network. retrofitWorker is exposed so
 * call objects such as BolloPaymentCall can build services from it.
 */
package it.brirevio.sara.network.bollo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.BolloPaymentResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import app.livedata.EventLiveData
import app.livedata.LiveEventManager

class BolloRepository(application: Application, val retrofitWorker: RetrofitClient, mockRepository: NetworkContext, private val liveEventManager: LiveEventManager) {
    val codeResult: EventLiveData<Int> = EventLiveData()
    val statusResult: EventLiveData<Int> = EventLiveData()
    val paymentResult: EventLiveData<BolloPaymentResponse> = EventLiveData()
    val errorMessage = EventLiveData<EsitoDTO>()
    /**
     * Codes do not follow name order and skip some numbers, for example Campania is 4 and Valle
     * d'Aosta 16, so find entries by code, not list position.
     */
    val regions = MutableLiveData(
        listOf(
            BolloRegion("Abruzzo", 1),
            BolloRegion("Basilicata", 2),
            BolloRegion("Campania", 4),
            BolloRegion("Emilia Romagna", 5),
            BolloRegion("Friuli Venezia Giulia", 17),
            BolloRegion("Lazio", 6),
            BolloRegion("Liguria", 7),
            BolloRegion("Lombardia", 8),
            BolloRegion("Marche", 9),
            BolloRegion("Molise", 10),
            BolloRegion("Piemonte", 11),
            BolloRegion("Prov. Aut. Bolzano", 19),
            BolloRegion("Prov. Aut. Trento", 20),
            BolloRegion("Puglia", 12),
            BolloRegion("Sardegna", 18),
            BolloRegion("Sicilia", 21),
            BolloRegion("Toscana", 13),
            BolloRegion("Umbria", 14),
            BolloRegion("Valle d'Aosta", 16)
        )
    )

    /**
     * Codes run 1, 4, 2 in list order, so a type's position is not its code.
     */
    val types = MutableLiveData(
        listOf(
            BolloType("Autoveicolo", 1),
            BolloType("Motoveicolo", 4),
            BolloType("Rimorchio", 2)
        )
    )

    companion object
}
