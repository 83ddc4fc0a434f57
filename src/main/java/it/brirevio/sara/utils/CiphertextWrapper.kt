package it.brirevio.sara.utils

/** The biometric-encrypted credentials and the initialization vector they were encrypted with. */
data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
