package it.brirevio.sara

import android.app.Application
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.meteo.MeteoRepository
import app.livedata.LiveEventManager
import dagger.internal.Factory

/**
 * Factory that creates an instance of [MeteoRepository] for injection.
 */
public class MeteoFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val application: Factory<Application>,
  @JvmField public val retrofitWorker: Factory<RetrofitClient>,
  @JvmField public val anagraficaRepository: Factory<CustomerRepository>,
  @JvmField public val mockRepository: Factory<NetworkContext>,
  @JvmField public val liveEventManager: Factory<LiveEventManager>
) : Factory<MeteoRepository> {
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
