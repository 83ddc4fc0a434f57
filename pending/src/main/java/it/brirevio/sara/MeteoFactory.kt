package it.brirevio.sara

import android.app.Application
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.meteo.MeteoRepository
import app.livedata.LiveEventManager
import y8.c_2

/**
 * Factory that creates an instance of [MeteoRepository] for injection.
 */
public class MeteoFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val application: c_2<Application>,
  @JvmField public val retrofitWorker: c_2<RetrofitClient>,
  @JvmField public val anagraficaRepository: c_2<CustomerRepository>,
  @JvmField public val mockRepository: c_2<NetworkContext>,
  @JvmField public val liveEventManager: c_2<LiveEventManager>
) : c_2<MeteoRepository> {
  /**
   * anagraficaRepository supplies a CustomerRepository, not CustomerRepository2. It is resolved
   * third, after retrofitWorker, on every call, and a new repository results each time.
   */
  public override fun `get`(): MeteoRepository = provideMeteo(module, application.`get`(),
      retrofitWorker.`get`(), anagraficaRepository.`get`(), mockRepository.`get`(),
      liveEventManager.`get`())

  public companion object {
    // Builds a new MeteoRepository each call, forwarding the values in the order listed.
    @JvmStatic
    public fun provideMeteo(
      module: EmptyHolder,
      application: Application,
      retrofitWorker: RetrofitClient,
      anagraficaRepository: CustomerRepository,
      mockRepository: NetworkContext,
      liveEventManager: LiveEventManager
    ): MeteoRepository = MeteoRepository(application, retrofitWorker, anagraficaRepository,
        mockRepository, liveEventManager)
  }
}
