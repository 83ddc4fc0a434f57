package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * The link is nullable, so callers must handle its absence.
 */
data class PayByLinkBody(

    @c_2("linkPagamento")
    val linkPagamento: String?
)
