package it.brirevio.sara.network.model.request

import G5.c_2

/**
 * Every field defaults to null, so callers set only the fields they need.
 */
data class CaseOpenRequest(
    @c_2("description")
    private val description: String? = null,
    @c_2("numeroPolizza")
    private val numeroPolizza: String? = null,
    @c_2("origin")
    private val origin: String? = null,
    @c_2("type")
    private val type: String? = null,
    @c_2("categoria")
    private val categoria: String? = null,
    @c_2("subject")
    private val subject: String? = null
)
