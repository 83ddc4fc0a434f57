/*
 * Returns a new MapRepository on each get() call. It resolves the application, client, network
 * context and event manager providers left to right and hands them through provideMap to the
 * constructor in the same order.
 */
package it.brirevio.sara

import android.app.Application
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.map.MapRepository
import app.livedata.LiveEventManager
import javax.inject.Provider

/**
 * Factory that creates an instance of [MapRepository] for injection.
 */
public class MapFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val application: Provider<Application>,
  @JvmField public val retrofitWorker: Provider<RetrofitClient>,
  @JvmField public val mockRepository: Provider<NetworkContext>,
  @JvmField public val liveEventManager: Provider<LiveEventManager>
) : Provider<MapRepository> {
  public override fun `get`(): MapRepository = provideMap(module, application.`get`(),
      retrofitWorker.`get`(), mockRepository.`get`(), liveEventManager.`get`())

  public companion object {
    // JvmStatic makes this callable as a static method from Java, taking already resolved
    // dependencies instead of providers.
    @JvmStatic
    public fun provideMap(
      module: EmptyHolder,
      application: Application,
      retrofitWorker: RetrofitClient,
      mockRepository: NetworkContext,
      liveEventManager: LiveEventManager
    ): MapRepository = MapRepository(application, retrofitWorker, mockRepository,
        liveEventManager)
  }
}
