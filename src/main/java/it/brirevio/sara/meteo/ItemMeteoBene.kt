package it.brirevio.sara.meteo

import app.ui.model.Asset
import it.brirevio.sara.network.model.response.OrigineIndirizzoMeteo

/**
 * Pairs an asset with a name, an address and that address's origin.
 */
data class ItemMeteoBene(
    val bene: Asset,
    val nome: String,
    val indirizzo: String,
    val origineIndirizzo: OrigineIndirizzoMeteo
)
