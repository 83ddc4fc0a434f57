/*
 * Wraps the session-verification request as a suspend callable built from the repository's
 * Retrofit client.
 */
package it.brirevio.sara.network.authentication

class CheckSessionCall(
    private val repository: AuthenticationRepository
) {
    suspend operator fun invoke() = repository.retrofitWorker.createService(AuthApi::class.java).verifySession()
}
