/*
 * Builds an AuthenticationRepository on demand as a javax.inject Provider. get() resolves one
 * instance from each injected provider and passes them to the static
 * provideAuthenticationRepository, which constructs the repository.
 */
package it.brirevio.sara

import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.authentication.AuthenticationRepository

/**
 * The provider fields are held unresolved, and nothing is fetched from them until get() runs.
 */
class AuthenticationRepositoryFactory(
    private val module: EmptyHolder,
    private val retrofitWorkerProvider: javax.inject.Provider<RetrofitClient>,
    private val mockRepositoryProvider: javax.inject.Provider<NetworkContext>,
    private val marketingCloudConnectorProvider: javax.inject.Provider<MarketingCloudConnector>,
    private val liveEventManagerProvider: javax.inject.Provider<LiveEventManager>
) : javax.inject.Provider<AuthenticationRepository> {
    /**
     * Every call resolves each provider again and builds a new repository. Whether the
     * dependencies are shared depends on how those providers are scoped.
     */
    public override fun `get`(): AuthenticationRepository =
        provideAuthenticationRepository(module, retrofitWorkerProvider.get(), mockRepositoryProvider.get(),
            marketingCloudConnectorProvider.get(), liveEventManagerProvider.get())

    public companion object {
        // JvmStatic exposes this as a static method so Java callers need no companion instance.
        @JvmStatic
        public fun provideAuthenticationRepository(
            module: EmptyHolder,
            retrofitWorker: RetrofitClient,
            mockRepository: NetworkContext,
            marketingCloudConnector: MarketingCloudConnector,
            liveEventManager: LiveEventManager
        ): AuthenticationRepository = AuthenticationRepository(
                retrofitWorker,
                mockRepository,
                marketingCloudConnector,
                liveEventManager
            )
    }
}
