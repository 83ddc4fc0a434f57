/*
 * Pairs a bollo type's display name with its numeric code.
 */
package it.brirevio.sara.network.bollo

data class BolloType(
    val name: String,
    val code: Int
)
