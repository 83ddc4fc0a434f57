/*
 * Fetches the vehicle position for a voucher and lets ResponseHelper route failures to the
 * repository's error live data. It then hands the response, with a resolved address or null, to
 * FindCarResultCallback. When a position exists, the address lookup is launched on the IO
 * dispatcher in the given scope, so invoke returns before that lookup finishes.
 */
package it.brirevio.sara.network.findcar

import app.storage.ResponseHelper
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.network.model.response.FindCarResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FindCarCall(
    private val repository: FindCarRepository,
    private val voucher: String,
    private val guidoBene: Boolean,
    private val scope: CoroutineScope
) {

    suspend operator fun invoke() {
        val findCarCall = repository.retrofitWorker
            .createService(FindCarApi::class.java)
            .getCarPosition(voucher, guidoBene)

        val findCarResponse: FindCarResponse? = ResponseHelper.handleResponse(
            findCarCall,
            repository.liveEventManager,
            repository.errorResult
        )

        // When the response is null, nothing further happens here and FindCarResultCallback is
        // never called.
        if (findCarResponse != null) {
            val position: LatLng? = findCarResponse.body?.datiVeicolo?.let { datiVeicolo ->
                datiVeicolo.toLatLng
            }

            val findCarResultCallback = FindCarResultCallback(
                findCarResponse,
                repository,
                voucher
            )

            if (position != null) {
                // An exception thrown during geocoding still reaches the callback, with a null
                // address, so a result is delivered either way.
                val geocodeExceptionHandler = CoroutineExceptionHandler { _, _ ->
                    findCarResultCallback(null)
                }
                scope.launch(geocodeExceptionHandler + Dispatchers.IO) {
                    ReverseGeocodeCall(repository, position) { findCarResultCallback(it) }()
                }
            } else {
                findCarResultCallback(null)
            }
        }
    }
}
