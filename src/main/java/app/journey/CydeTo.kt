/*
 * Describes one numbered part file of a journey with its checksum; only the upload flag and time
 * are mutable, so they can change later.
 */
package app.journey

import java.util.Date

/**
 * Represents journey part information
 */
data class CydeTo(
    val id: Int,
    val journeyId: String,
    val partNumber: Int,
    val lastPart: Boolean,
    val fileName: String,
    val crc: String,
    var uploaded: Boolean = false,
    var uploadedAt: Date? = null,
) {
    /**
     * Prints every property, with lastPart moved to the end instead of constructor order.
     */
    override fun toString(): String =
        "CydeTo{id=$id, journeyId='$journeyId', partNumber=$partNumber, fileName='$fileName', crc='$crc', uploaded=$uploaded, uploadedAt=$uploadedAt, lastPart=$lastPart}"
}
