package it.brirevio.sara

import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.authentication.AuthenticationRepository

/**
 * Each get() resolves all four providers and constructs a new AuthenticationRepository, with no
 * caching.
 */
class AuthenticationRepositoryFactory(
    private val module: NetworkModule,
    private val retrofitWorkerProvider: y8.c_2<RetrofitClient>,
    private val mockRepositoryProvider: y8.c_2<NetworkContext>,
    private val marketingCloudConnectorProvider: y8.c_2<MarketingCloudConnector>,
    private val liveEventManagerProvider: y8.c_2<LiveEventManager>
) : y8.c_2<AuthenticationRepository> {
    public override fun `get`(): AuthenticationRepository =
        provideAuthenticationRepository(module, retrofitWorkerProvider.get(), mockRepositoryProvider.get(),
            marketingCloudConnectorProvider.get(), liveEventManagerProvider.get())

    public companion object {
        // The repository uses whichever MarketingCloudConnector instance is passed in here.
        // @JvmStatic exposes the method statically to Java callers.
        @JvmStatic
        public fun provideAuthenticationRepository(
            module: NetworkModule,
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
