package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for each flag, link and nested section,
 * including downTimeTemp and serviceBlocked. Each SerializedName string must match its payload key
 * exactly, including case such as minIOS.
 */
data class ConfigurationDTO(
    @SerializedName("minAndroid")
    val minAndroid: String?,
    @SerializedName("minIOS")
    val minIOS: String?,
    @SerializedName("linkNews")
    val linkNews: String?,
    @SerializedName("informativaPrivacy")
    val informativaPrivacy: String?,
    @SerializedName("downTimeTemp")
    val downTimeTemp: Boolean?,
    @SerializedName("serviceBlocked")
    val serviceBlocked: Boolean?,
    @SerializedName("primoBoxSos")
    val primoBoxSos: String?,
    @SerializedName("secondoBoxSos")
    val secondoBoxSos: String?,
    @SerializedName("boxSos")
    val boxSos: String?,
    @SerializedName("linkPreventivatore")
    val linkPreventivatore: String?,
    @SerializedName("linkVerificaCoperturaRCA")
    val linkVerificaCoperturaRCA: String?,
    @SerializedName("linkRegistroVelocipedi")
    val linkRegistroVelocipedi: String?,
    @SerializedName("linkGuidoBene")
    val linkGuidoBene: String?,
    @SerializedName("radio")
    val radio : Radio?,
    @SerializedName("distractedDrive")
    val distractedDrive: DistractedDrive?,
    @SerializedName("saraTiPremia")
    val saraTiPremia: SaraTiPremia?,
    @SerializedName("allertaMeteo")
    val allertaMeteo: AllertaMeteo?,
    @SerializedName("configServizi")
    val configServizi: ConfServizi?,
    @SerializedName("apiKeys")
    val apiKeys: APIKeys?
)
