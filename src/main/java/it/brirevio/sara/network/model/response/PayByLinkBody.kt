/*
 * Gson-mapped body holding the payment link string, which may be null.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class PayByLinkBody(

    @SerializedName("linkPagamento")
    val linkPagamento: String?
)
