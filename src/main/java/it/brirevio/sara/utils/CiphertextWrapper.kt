package it.brirevio.sara.utils

/** A ciphertext of the biometric key with the initialization vector it was encrypted with. */
class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
