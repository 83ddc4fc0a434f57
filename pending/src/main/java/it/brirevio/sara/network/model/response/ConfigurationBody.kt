package it.brirevio.sara.network.model.response

import json.JsonKey

/**
 * configurazioni may be null, so callers must check it before reading any configuration.
 */
data class ConfigurationBody(
    @field:JsonKey("configurazioni") val configurazioni: ConfigurationDTO?
)
