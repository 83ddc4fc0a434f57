/*
 * Holds the key groups that Gson reads from one JSON object, with one nullable nested object per
 * service such as Google Places and reCAPTCHA; a group absent from the JSON stays null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class AndroidApiKeys(
    @SerializedName("googlePlaces")
    val googlePlaces: GooglePlaces?,
    @SerializedName("googleRecaptcha")
    val googleRecaptcha: GoogleRecaptcha?,
    @SerializedName("sfChat")
    val sfChat: SfChat?,
    @SerializedName("floTelematics")
    val floTelematics: FloTelematics?,
    @SerializedName("marketingCloud")
    val marketingCloud: MarketingCloud?,
    @SerializedName("didomi")
    val didomi: Didomi?
)
