/*
 * Gson-serialisable holder for ciphertext bytes and their initialization vector, stored under
 * one-letter JSON keys.
 */
package it.brirevio.sara.utils

import com.google.gson.annotations.SerializedName

data class MinimizedCiphertextWrapper(
    @SerializedName("a") val ciphertext: ByteArray,
    @SerializedName("b") val initializationVector: ByteArray
)
