/*
 * Supplies BolloRepository instances through a javax.inject Provider. get() takes the Application,
 * RetrofitClient, NetworkContext and LiveEventManager from their providers and builds the
 * repository through the static provideBolloRepository.
 */
package it.brirevio.sara

import android.app.Application
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.bollo.BolloRepository

class BolloRepositoryFactory(
    private val module: EmptyHolder,
    private val applicationProvider: javax.inject.Provider<Application>,
    private val retrofitWorkerProvider: javax.inject.Provider<RetrofitClient>,
    private val mockRepositoryProvider: javax.inject.Provider<NetworkContext>,
    private val liveEventManagerProvider: javax.inject.Provider<LiveEventManager>
) : javax.inject.Provider<BolloRepository> {
    /**
     * Provider arguments are evaluated left to right, so the application is resolved first and the
     * LiveEventManager last. Each call yields a new repository.
     */
    public override fun `get`(): BolloRepository = provideBolloRepository(module,
        applicationProvider.get(), retrofitWorkerProvider.get(), mockRepositoryProvider.get(),
        liveEventManagerProvider.get())

    public companion object {
        // The constructor takes the application first, then the RetrofitClient, NetworkContext and
        // LiveEventManager.
        @JvmStatic
        public fun provideBolloRepository(
            module: EmptyHolder,
            application: Application,
            retrofitWorker: RetrofitClient,
            mockRepository: NetworkContext,
            liveEventManager: LiveEventManager
        ): BolloRepository = BolloRepository(
                application,
                retrofitWorker,
                mockRepository,
                liveEventManager
            )
    }
}
