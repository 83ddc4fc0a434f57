/*
 * Groups journey and transaction helpers. createTrip passes 0.0 and 0L to createTripDetailed,
 * which builds the Journey. sha1Hex hashes a string and hex-encodes the digest through
 * SecureStoreManager. logNetworkAccess logs a line built by describeRequest, then bumps the shared
 * NetworkCounters.
 */
package app.trip

import app.api.ApiService
import logging.Logger2
import app.journey.Journey
import app.network.NetworkCounters
import app.securestore.SecureStoreManager
import app.transaction.Transaction
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.Locale

object TransactionUtils {

    fun createTrip(
        id: String,
        driverId: String,
        vehicleId: String,
        start: Date
    ): Journey {
        return createTripDetailed(id, driverId, vehicleId, start, 0.0, 0L)
    }

    fun createTripDetailed(
        id: String,
        driverId: String,
        vehicleId: String,
        start: Date,
        endLatitude: Double,
        endLongitude: Long
    ): Journey {
        return Journey(
            id,
            driverId,
            vehicleId,
            start,
            endLatitude,
            endLongitude
        )
    }

    @JvmStatic
    fun sha1Hex(other: String): String {
        // Characters outside ISO-8859-1 encode as '?', so strings that differ only in such
        // characters produce the same hash.
        val other = other.toByteArray(StandardCharsets.ISO_8859_1)

        return try {
            val messageDigest =
                MessageDigest.getInstance("SHA-1").apply { update(other, 0, other.size) }
            SecureStoreManager.toHex(messageDigest.digest())
        } catch (e: NoSuchAlgorithmException) {
            // If SHA-1 is unavailable, SecureStoreManager.toHex receives null instead of a digest.
            SecureStoreManager.toHex(null)
        }
    }

    /**
     * Masks each byte to 0..255 and pads it to two lowercase digits, so bytes -1 and 10 give
     * "ff0a". An empty array gives "".
     */
    fun toHex(other: ByteArray): String {
        val stringBuilder = StringBuilder()

        for (element in other) {
            val hex = Integer.toHexString(element.toInt() and 0xFF)
            if (hex.length == 1) {
                stringBuilder.append('0')
            }
            stringBuilder.append(hex)
        }

        return stringBuilder.toString()
    }

    @JvmStatic
    fun logNetworkAccess(call: Transaction) {
        Locale.getDefault()
        // The line reads "w/ auth" or "no auth" depending on requiresAuth(), followed by the
        // describeRequest text.
        Logger2.log(
            2,
            "TxUtil",
            "FLO_NET_ACCESS (${if (call.requiresAuth()) "w/" else "no"} auth) | ${describeRequest(call)}"
        )
        val counters = NetworkCounters.instance
        if (call.getName() != null) {
            if (call.getRequiredServices().size > 0) {
                call.getRequiredServices()[0] as ApiService
            }
            call.getName()
        } else if (call.getDescription() != null) {
            call.getDescription()
        }

        // Both counters saturate at Long.MAX_VALUE.
        synchronized(counters) {
            // Locking on the shared counters keeps concurrent calls here from losing increments,
            // and count and total rise together.
            if (counters.count < Long.MAX_VALUE) {
                counters.count += 1L
            }
            if (counters.total < Long.MAX_VALUE) {
                counters.total += 1L
            }
        }
    }

    @JvmStatic
    fun describeRequest(other: Transaction): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(other.getDescription() ?: "")
        if (other.getName() != null) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append("::")
            }
            var i = 0
            while (true) {
                if (i < other.getRequiredServices().size) {
                    if (i > 0) {
                        stringBuilder.append("|")
                    }
                    // Every required service must be an ApiService, or this cast throws
                    // ClassCastException.
                    val wsInterface = other.getRequiredServices()[i] as ApiService
                    stringBuilder.append(wsInterface.getFriendlyName())
                    i++
                    continue
                }
                break
            }
            stringBuilder.append(".")
            stringBuilder.append(other.getName())
        }

        return stringBuilder.toString()
    }
}
