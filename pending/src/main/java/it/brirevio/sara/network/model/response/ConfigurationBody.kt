package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * configurazioni may be null, so callers must check it before reading any configuration.
 */
data class ConfigurationBody(
    @field:JsonKey("configurazioni") val configurazioni: ConfigurationDTO?
)
