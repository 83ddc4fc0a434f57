package it.brirevio.sara.network.carroattrezzi

import android.location.Location
import it.brirevio.sara.network.model.response.VeicoloDTO

/**
 * Contains data necessary for a tow truck request.
 */
data class CarroattrezziRequestData(
    var veicolo: VeicoloDTO? = null,
    var telefono: String? = null,
    var posizione: Location? = null
)
