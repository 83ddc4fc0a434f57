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
    private val application: y8.c_2<Application>,
    private val retrofitWorker: y8.c_2<RetrofitClient>,
    private val mockRepository: y8.c_2<NetworkContext>,
    private val liveEventManager: y8.c_2<LiveEventManager>
) : y8.c_2<SinistroRepository> {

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
