/*
 * Creates the EvTripApi service from the repository's Retrofit client and returns getEvTripLink's
 * result unchanged.
 */
package it.brirevio.sara.network.evtrip

internal class EvTripLinkCall(
    private val repository: EvTripRepository,
) {

    suspend operator fun invoke() =
        repository.retrofitWorker
            .createService(EvTripApi::class.java)
            .getEvTripLink()
}
