/*
 * Produces a ConfigurationRepository on each get() call from four providers. Unlike the factories
 * that pass an Application, this repository receives the client, the network context, a
 * ConfigurationData instance and the event manager. provideConfiguration holds the constructor
 * call so it can be reused with values that are already resolved.
 */
package it.brirevio.sara

import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.configuration.ConfigurationData
import it.brirevio.sara.network.configuration.ConfigurationRepository
import app.livedata.LiveEventManager
import javax.inject.Provider

/**
 * Factory that creates an instance of [ConfigurationRepository] for injection.
 */
public class ConfigurationFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val retrofitWorker: Provider<RetrofitClient>,
  @JvmField public val mockRepository: Provider<NetworkContext>,
  @JvmField public val configurationData: Provider<ConfigurationData>,
  @JvmField public val liveEventManager: Provider<LiveEventManager>
) : Provider<ConfigurationRepository> {
  /**
   * ConfigurationData is resolved third, after the client and network context, following
   * left-to-right argument evaluation.
   */
  public override fun `get`(): ConfigurationRepository = provideConfiguration(module,
      retrofitWorker.`get`(), mockRepository.`get`(), configurationData.`get`(),
      liveEventManager.`get`())

  public companion object {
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
