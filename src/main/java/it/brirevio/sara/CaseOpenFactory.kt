/*
 * Creates a CaseRepository on each get() call. The four providers are resolved and passed, with
 * the module holder, to provideCaseOpen, whose constructor call takes application, client, network
 * context and event manager in that order.
 */
package it.brirevio.sara

import android.app.Application
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.caseopen.CaseRepository
import app.livedata.LiveEventManager
import javax.inject.Provider

/**
 * Factory that creates an instance of [CaseRepository] for injection.
 */
public class CaseOpenFactory(
  @JvmField public val module: EmptyHolder,
  @JvmField public val application: Provider<Application>,
  @JvmField public val retrofitWorker: Provider<RetrofitClient>,
  @JvmField public val mockRepository: Provider<NetworkContext>,
  @JvmField public val liveEventManager: Provider<LiveEventManager>
) : Provider<CaseRepository> {
  public override fun `get`(): CaseRepository = provideCaseOpen(module, application.`get`(),
      retrofitWorker.`get`(), mockRepository.`get`(), liveEventManager.`get`())

  public companion object {
    // As a JvmStatic companion member, provideCaseOpen can also be called from Java as a static
    // method with already resolved dependencies, bypassing the providers.
    @JvmStatic
    public fun provideCaseOpen(
      module: EmptyHolder,
      application: Application,
      retrofitWorker: RetrofitClient,
      mockRepository: NetworkContext,
      liveEventManager: LiveEventManager
    ): CaseRepository = CaseRepository(application, retrofitWorker, mockRepository,
        liveEventManager)
  }
}
