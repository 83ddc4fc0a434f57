package it.brirevio.sara.network.model.response

import G5.c_2

/**
 * totale is stored apart from case and is not checked against the list size; either may be null.
 */
data class CasesBody(
        @c_2("totale") val totale: Int?,
        @c_2("case") val case: List<CaseDTO>?
)
