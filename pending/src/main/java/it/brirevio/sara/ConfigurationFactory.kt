package it.brirevio.sara

import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.configuration.ConfigurationData
import it.brirevio.sara.network.configuration.ConfigurationRepository
import app.livedata.LiveEventManager
import dagger.internal.Factory

/**
 * Factory that creates an instance of [ConfigurationRepository] for injection.
 */
public class ConfigurationFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val retrofitWorker: Factory<RetrofitClient>,
  @JvmField public val mockRepository: Factory<NetworkContext>,
  @JvmField public val configurationData: Factory<ConfigurationData>,
  @JvmField public val liveEventManager: Factory<LiveEventManager>
) : Factory<ConfigurationRepository> {
  /**
   * No Application is needed here. Providers are resolved left to right on every call, and a new
   * repository is returned each time.
   */
  public override fun `get`(): ConfigurationRepository = provideConfiguration(module,
      retrofitWorker.`get`(), mockRepository.`get`(), configurationData.`get`(),
      liveEventManager.`get`())

  public companion object {
    // Static so a caller with resolved values can skip the provider indirection.
    @JvmStatic
    public fun provideConfiguration(
      module: EmptyHolder,
      retrofitWorker: RetrofitClient,
      mockRepository: NetworkContext,
      configurationData: ConfigurationData,
      liveEventManager: LiveEventManager
    ): ConfigurationRepository = ConfigurationRepository(retrofitWorker, mockRepository,
        configurationData, liveEventManager)
  }
}
