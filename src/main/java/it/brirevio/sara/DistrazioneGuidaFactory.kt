/*
 * Creates a DistrazioneGuidaRepository on each get() call from five providers, one of them a
 * FloSdkManager held in the draroRioConnector field. get() resolves them in declaration order, and
 * provideDistrazioneGuida forwards them unchanged and in order to the constructor.
 */
package it.brirevio.sara

import android.app.Application
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import app.livedata.LiveEventManager
import javax.inject.Provider

/**
 * Factory that creates an instance of [DistrazioneGuidaRepository] for injection.
 */
public class DistrazioneGuidaFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val application: Provider<Application>,
  @JvmField public val retrofitWorker: Provider<RetrofitClient>,
  @JvmField public val mockRepository: Provider<NetworkContext>,
  @JvmField public val draroRioConnector: Provider<FloSdkManager>,
  @JvmField public val liveEventManager: Provider<LiveEventManager>
) : Provider<DistrazioneGuidaRepository> {
  /**
   * Each get() resolves all five providers again before constructing. If any provider throws, no
   * repository is built and the providers after the failing one are not called.
   */
  public override fun `get`(): DistrazioneGuidaRepository = provideDistrazioneGuida(module,
      application.`get`(), retrofitWorker.`get`(), mockRepository.`get`(), draroRioConnector.`get`(),
      liveEventManager.`get`())

  public companion object {
    // draroRioConnector is passed as the fourth constructor argument, between mockRepository and
    // liveEventManager.
    @JvmStatic
    public fun provideDistrazioneGuida(
      module: EmptyHolder,
      application: Application,
      retrofitWorker: RetrofitClient,
      mockRepository: NetworkContext,
      draroRioConnector: FloSdkManager,
      liveEventManager: LiveEventManager
    ): DistrazioneGuidaRepository = DistrazioneGuidaRepository(application, retrofitWorker,
        mockRepository, draroRioConnector, liveEventManager)
  }
}
