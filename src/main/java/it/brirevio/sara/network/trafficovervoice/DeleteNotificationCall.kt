/*
 * Calls deleteNotification on a service from the repository's Retrofit client and returns its
 * result.
 */
package it.brirevio.sara.network.trafficovervoice

class DeleteNotificationCall(
    private val repository: TrafficOverVoiceRepository
) {
    suspend fun invoke() = repository.retrofitWorker
        .createService(TrafficOverVoiceApi::class.java)
        .deleteNotification()
}
