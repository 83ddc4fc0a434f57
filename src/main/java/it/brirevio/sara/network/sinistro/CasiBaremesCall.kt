/*
 * Fetches the baremes cases through a SinistroApi service created on each run.
 */
package it.brirevio.sara.network.sinistro

class CasiBaremesCall(private val repository: SinistroRepository) {

    suspend fun run() = repository.retrofitWorker.createService(SinistroApi::class.java)
        .getCasiBaremes()
}
