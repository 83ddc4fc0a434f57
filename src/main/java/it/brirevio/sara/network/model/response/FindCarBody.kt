/*
 * Gson maps the JSON key datiVeicolo onto this nullable field, left null when that key is absent.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class FindCarBody(
    @field:SerializedName("datiVeicolo") val datiVeicolo: DatiVeicoloDTO?
)
