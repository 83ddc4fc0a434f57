package it.brirevio.sara.network.model.response

import it.brirevio.sara.R
import com.google.gson.annotations.SerializedName as JsonKey

data class ServiziAggiuntiviDTO(
    @JsonKey("cortesia") private val cortesia: Boolean?,
    @JsonKey("consegna") private val consegna: Boolean?,
    @JsonKey("traino") private val traino: Boolean?,
    @JsonKey("salute") private val salute: Boolean?,
    @JsonKey("riconsegna") private val riconsegna: Boolean?,
    @JsonKey("lavaggio") private val lavaggio: Boolean?,
    @JsonKey("premium") private val premium: Boolean?
) {
    fun getPremium(): Boolean? {
        return this.premium
    }

    /**
     * Only flags that are exactly true add a label; null and false are skipped. Labels keep this
     * fixed order, and premium never adds one.
     */
    fun getServiceLabelIds(): List<Int> = buildList {
        if (cortesia == true) add(R.string.label_service_tipped_car)
        if (consegna == true) add(R.string.label_add_on_delivery)
        if (traino == true) add(R.string.label_add_on_towing)
        if (salute == true) add(R.string.label_health)
        if (riconsegna == true) add(R.string.label_return)
        if (lavaggio == true) add(R.string.label_add_on_cleaning)
    }
}
