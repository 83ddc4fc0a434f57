/*
 * Gson-mapped body holding a total count and a list of CaseDTO entries.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

data class CasesBody(
        @SerializedName("totale") val totale: Int?,
        @SerializedName("case") val case: List<CaseDTO>?
)
