/*
 * Returns a new FindCarRepository from each get() call. It is built from the application, client,
 * network context and event manager that its providers resolve, in that order, and provideFindCar
 * only forwards them to the constructor.
 */
package it.brirevio.sara

import android.app.Application
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.findcar.FindCarRepository
import app.livedata.LiveEventManager
import javax.inject.Provider

/**
 * Factory that creates an instance of [FindCarRepository] for injection.
 */
public class FindCarFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val application: Provider<Application>,
  @JvmField public val retrofitWorker: Provider<RetrofitClient>,
  @JvmField public val mockRepository: Provider<NetworkContext>,
  @JvmField public val liveEventManager: Provider<LiveEventManager>
) : Provider<FindCarRepository> {
  /**
   * A failure in any provider propagates to the caller of get(), and the providers later in the
   * argument list are not resolved.
   */
  public override fun `get`(): FindCarRepository = provideFindCar(module, application.`get`(),
      retrofitWorker.`get`(), mockRepository.`get`(), liveEventManager.`get`())

  public companion object {
    // JvmStatic makes this callable as a static method from Java.
    @JvmStatic
    public fun provideFindCar(
      module: EmptyHolder,
      application: Application,
      retrofitWorker: RetrofitClient,
      mockRepository: NetworkContext,
      liveEventManager: LiveEventManager
    ): FindCarRepository = FindCarRepository(application, retrofitWorker, mockRepository,
        liveEventManager)
  }
}
