package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * guid is nullable, so callers must check it before use.
 */
data class GuidDocumento (
    @field:c_2("guid") val guid: String?
)
