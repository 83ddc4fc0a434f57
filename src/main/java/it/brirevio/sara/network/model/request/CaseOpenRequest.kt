/*
 * Gson request body of six optional strings keyed description, numeroPolizza, origin, type,
 * categoria and subject.
 */
package it.brirevio.sara.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can use named arguments and set only the fields they
 * need.
 */
data class CaseOpenRequest(
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("numeroPolizza")
    private val numeroPolizza: String? = null,
    @SerializedName("origin")
    private val origin: String? = null,
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("categoria")
    private val categoria: String? = null,
    @SerializedName("subject")
    private val subject: String? = null
)
