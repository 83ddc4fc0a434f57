/*
 * Wraps the top-level "configurazioni" object.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The value is null when that key is absent.
 */
data class ConfigurationBody(
    @field:SerializedName("configurazioni") val configurazioni: ConfigurationDTO?
)
