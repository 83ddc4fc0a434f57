package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property is nullable, so callers must handle null for each flag, link and nested section,
 * including downTimeTemp and serviceBlocked. Each JsonKey string must match its payload key
 * exactly, including case such as minIOS.
 */
data class ConfigurationDTO(
    @JsonKey("minAndroid")
    val minAndroid: String?,
    @JsonKey("minIOS")
    val minIOS: String?,
    @JsonKey("linkNews")
    val linkNews: String?,
    @JsonKey("informativaPrivacy")
    val informativaPrivacy: String?,
    @JsonKey("downTimeTemp")
    val downTimeTemp: Boolean?,
    @JsonKey("serviceBlocked")
    val serviceBlocked: Boolean?,
    @JsonKey("primoBoxSos")
    val primoBoxSos: String?,
    @JsonKey("secondoBoxSos")
    val secondoBoxSos: String?,
    @JsonKey("boxSos")
    val boxSos: String?,
    @JsonKey("linkPreventivatore")
    val linkPreventivatore: String?,
    @JsonKey("linkVerificaCoperturaRCA")
    val linkVerificaCoperturaRCA: String?,
    @JsonKey("linkRegistroVelocipedi")
    val linkRegistroVelocipedi: String?,
    @JsonKey("linkGuidoBene")
    val linkGuidoBene: String?,
    @JsonKey("radio")
    val radio : Radio?,
    @JsonKey("distractedDrive")
    val distractedDrive: DistractedDrive?,
    @JsonKey("saraTiPremia")
    val saraTiPremia: SaraTiPremia?,
    @JsonKey("allertaMeteo")
    val allertaMeteo: AllertaMeteo?,
    @JsonKey("configServizi")
    val configServizi: ConfServizi?,
    @JsonKey("apiKeys")
    val apiKeys: APIKeys?
)
