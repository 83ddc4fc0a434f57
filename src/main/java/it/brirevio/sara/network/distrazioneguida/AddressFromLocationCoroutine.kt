package it.brirevio.sara.network.distrazioneguida

import android.location.Location

/** One address lookup of a movement's start or end point, run inside the caller's coroutine. */
internal class AddressFromLocationCoroutine(
    private val repository: DistrazioneGuidaRepository,
    private val location: Location
) {
    suspend operator fun invoke(): String = repository.getAddressFromLocationAsync(location)
}
