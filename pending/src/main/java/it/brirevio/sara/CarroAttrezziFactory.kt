package it.brirevio.sara

import android.app.Application
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository
import app.livedata.LiveEventManager
import y8.c_2

/**
 * Factory that creates an instance of [CarroattrezziRepository] for injection.
 */
public class CarroAttrezziFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val application: c_2<Application>,
  @JvmField public val retrofitWorker: c_2<RetrofitClient>,
  @JvmField public val mockRepository: c_2<NetworkContext>,
  @JvmField public val liveEventManager: c_2<LiveEventManager>
) : c_2<CarroattrezziRepository> {
  /**
   * Each call resolves the providers left to right and builds a new repository, so nothing is
   * cached. If one provider throws, the later ones are not called.
   */
  public override fun `get`(): CarroattrezziRepository =
      provideCarroAttrezzi(module, application.`get`(), retrofitWorker.`get`(),
      mockRepository.`get`(), liveEventManager.`get`())

  public companion object {
    // Static so code holding already resolved values can build the repository without a factory.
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
