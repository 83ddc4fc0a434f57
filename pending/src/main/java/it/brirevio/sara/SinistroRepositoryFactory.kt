package it.brirevio.sara

import android.app.Application
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.sinistro.SinistroRepository

/**
 * Provider of SinistroRepository. get() never reuses an instance; it constructs one from freshly
 * queried providers each time.
 */
class SinistroRepositoryFactory(
    private val appModule: AppModule,
    private val application: dagger.internal.Factory<Application>,
    private val retrofitWorker: dagger.internal.Factory<RetrofitClient>,
    private val mockRepository: dagger.internal.Factory<NetworkContext>,
    private val liveEventManager: dagger.internal.Factory<LiveEventManager>
) : dagger.internal.Factory<SinistroRepository> {

    companion object {
        /**
         * Builds the repository directly from resolved dependencies, bypassing the providers.
         */
        fun provideSinistroRepository(
            appModule: AppModule,
            application: Application,
            retrofitWorker: RetrofitClient,
            mockRepository: NetworkContext,
            liveEventManager: LiveEventManager
        ): SinistroRepository = SinistroRepository(
            application,
            retrofitWorker,
            mockRepository,
            liveEventManager
        )
    }

    /**
     * Providers are queried in declaration order.
     */
    override fun get(): SinistroRepository {
        return provideSinistroRepository(
            appModule,
            application.get(),
            retrofitWorker.get(),
            mockRepository.get(),
            liveEventManager.get()
        )
    }
}
