/*
 * Builds a MeteoRepository on each get() call. Besides the application, client, network context
 * and event manager, it needs a CustomerRepository, supplied through the anagraficaRepository
 * provider. provideMeteo forwards all five to the constructor in the order received, with the
 * customer repository third.
 */
package it.brirevio.sara

import android.app.Application
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.meteo.MeteoRepository
import app.livedata.LiveEventManager
import javax.inject.Provider

/**
 * Factory that creates an instance of [MeteoRepository] for injection.
 */
public class MeteoFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val application: Provider<Application>,
  @JvmField public val retrofitWorker: Provider<RetrofitClient>,
  @JvmField public val anagraficaRepository: Provider<CustomerRepository>,
  @JvmField public val mockRepository: Provider<NetworkContext>,
  @JvmField public val liveEventManager: Provider<LiveEventManager>
) : Provider<MeteoRepository> {
  /**
   * The CustomerRepository is resolved after the client and before the network context. If its
   * provider throws, the network context and event manager providers are not called.
   */
  public override fun `get`(): MeteoRepository = provideMeteo(module, application.`get`(),
      retrofitWorker.`get`(), anagraficaRepository.`get`(), mockRepository.`get`(),
      liveEventManager.`get`())

  public companion object {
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
