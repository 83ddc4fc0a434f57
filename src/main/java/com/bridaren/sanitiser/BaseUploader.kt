/*
 * Makes sure every upload carries an MD5 hash before a subclass does the transfer. upload keeps
 * the supplied crc only when it is non-blank and exactly 32 characters. Otherwise it reads the
 * whole file into memory and hashes it. It then refuses to continue without an imei or with an
 * empty hash.
 */
package com.bridaren.sanitiser

import app.android.StreamUtils
import app.journey.Journey
import app.journey.CydeTo
import com.galnotix.TelematicsCore
import logging.Logger2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

abstract class BaseUploader {

    /**
     * Uploads the given file, performing a basic hash calculation if required.
     */
    suspend fun upload(core: TelematicsCore, journey: Journey, cydeTo: CydeTo, file: File): Boolean {
        val hash =       if (cydeTo.crc.isBlank() || cydeTo.crc.length != 32)
            computeMd5(file)
        else
            cydeTo.crc

        if (core.imei == null) {
            Logger2.error(TAG, "Imei is null")
            return false
        }
        if (hash.isEmpty()) {
            Logger2.error(TAG, "Hash calculation failed")
            return false
        }
        return uploadWithHash(core, journey, cydeTo, file, hash)
    }

    /**
     * Compute the MD5 hash of the supplied file.
     */
    private fun computeMd5(file: File): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            val size = file.length()
            val size2 = size.toInt()
            // A 3 GB file, for example, exceeds Int.MAX_VALUE, so the round trip changes the
            // length and the file is refused rather than loaded into an array.
            if (size2.toLong() != size) {
                throw IOException("File too large.")
            }
            val bytes = ByteArray(size2)
            val reader = BufferedInputStream(FileInputStream(file))

            try {
                reader.read(bytes, 0, size2)
            } finally {
                StreamUtils.closeQuietly(reader)
            }

            digest.update(bytes, 0, size2)
            // Signum 1 reads the digest as a positive number, so the hex text has no minus sign.
            return BigInteger(1, digest.digest()).toString(16)
        } catch (e: NoSuchAlgorithmException) {
            Logger2.error(TAG, "Hash ex: " + e.message)
        } catch (e: IOException) {
            Logger2.error(TAG, "Hash ex: " + e.message)
        }
        // Reached only after a caught exception; upload treats this empty result as a failed hash.
        return ""
    }

    /**
     * Uploads a packet using the given hash
     */
    abstract suspend fun uploadWithHash(core: TelematicsCore, journey: Journey, cydeTo: CydeTo, file: File, hash: String): Boolean

    companion object {
        private const val TAG = "Uploader"
    }
}
