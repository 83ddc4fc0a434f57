/*
 * Builds the configuration API service through RetrofitClient and returns the raw Retrofit
 * Response. The caller checks its status and body. The repository also exposes configurationData
 * and three EventLiveData holders, but fetchConfiguration itself writes to none of them.
 */
package it.brirevio.sara.network.configuration

import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.response.ConfigurationResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import retrofit2.Response

class ConfigurationRepository (
    private val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    val configurationData: ConfigurationData,
    private val liveEventManager: LiveEventManager
) {

    companion object

    /**
     * Each holder is created empty here, and observers read it through this repository.
     */
    val configurationLiveData: EventLiveData<ConfigurationResponse> = EventLiveData()
    val esitoLiveData: EventLiveData<EsitoDTO> = EventLiveData()
    val loadingLiveData: EventLiveData<Boolean> = EventLiveData()

    /** The app's configuration (minimum versions, links, services, SDK keys): the first call of the app. */
    suspend fun fetchConfiguration(): Response<ConfigurationResponse> =
        retrofitWorker.createService(ConfigurationApi::class.java).getConfiguration()

}
