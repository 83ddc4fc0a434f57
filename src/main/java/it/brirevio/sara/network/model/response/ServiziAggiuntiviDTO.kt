/*
 * Turns nullable add-on flags parsed by Gson into a list of Android string resource ids, keeping
 * the premium flag apart behind its own getter.
 */
package it.brirevio.sara.network.model.response

import it.brirevio.sara.R
import com.google.gson.annotations.SerializedName

data class ServiziAggiuntiviDTO(
    @SerializedName("cortesia") private val cortesia: Boolean?,
    @SerializedName("consegna") private val consegna: Boolean?,
    @SerializedName("traino") private val traino: Boolean?,
    @SerializedName("salute") private val salute: Boolean?,
    @SerializedName("riconsegna") private val riconsegna: Boolean?,
    @SerializedName("lavaggio") private val lavaggio: Boolean?,
    @SerializedName("premium") private val premium: Boolean?
) {
    fun getPremium(): Boolean? {
        return this.premium
    }

    /**
     * Ids are added in a fixed order, one per flag that is exactly true, while null and false are
     * skipped; for example cortesia true, traino null and lavaggio true give two ids with cortesia
     * first. premium never contributes.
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
