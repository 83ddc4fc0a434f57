package it.brirevio.sara.polizze

/** A policy as the detail's JSON text describes it. */
data class Polizza(
    val companyId: String?,
    val displayName: String?,
    val policyId: String?,
    val riskAddress: String?,
    val status: String?,
    val insuredAmount: String?
)

/** The six texts of the policy detail's header. */
data class MappedPolizzaDetail(
    val companyId: String?,
    val displayName: String?,
    val policyId: String?,
    val riskAddress: String?,
    val status: String?,
    val insuredAmount: String?
)
