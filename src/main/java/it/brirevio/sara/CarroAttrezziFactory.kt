/*
 * Builds a new CarroattrezziRepository on each get() call. It resolves the application, client,
 * network context and event manager providers and passes them to the static provideCarroAttrezzi,
 * which forwards them to the constructor in that same order.
 */
package it.brirevio.sara

import android.app.Application
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import app.livedata.LiveEventManager
import javax.inject.Provider

/**
 * Factory that creates an instance of [CarroattrezziRepository] for injection.
 */
public class CarroAttrezziFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val application: Provider<Application>,
  @JvmField public val retrofitWorker: Provider<RetrofitClient>,
  @JvmField public val mockRepository: Provider<NetworkContext>,
  @JvmField public val liveEventManager: Provider<LiveEventManager>
) : Provider<CarroattrezziRepository> {
  /**
   * Arguments are evaluated left to right, so a provider that throws stops the later ones from
   * being resolved and no repository is created.
   */
  public override fun `get`(): CarroattrezziRepository =
      provideCarroAttrezzi(module, application.`get`(), retrofitWorker.`get`(),
      mockRepository.`get`(), liveEventManager.`get`())

  public companion object {
    @JvmStatic
    public fun provideCarroAttrezzi(
      module: EmptyHolder,
      application: Application,
      retrofitWorker: RetrofitClient,
      mockRepository: NetworkContext,
      liveEventManager: LiveEventManager
    ): CarroattrezziRepository = CarroattrezziRepository(application, retrofitWorker,
        mockRepository, liveEventManager)
  }
}
