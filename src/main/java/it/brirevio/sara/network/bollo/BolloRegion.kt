/*
 * Pairs a region's display name with its numeric code.
 */
package it.brirevio.sara.network.bollo

data class BolloRegion(
    val name: String,
    val code: Int
)
