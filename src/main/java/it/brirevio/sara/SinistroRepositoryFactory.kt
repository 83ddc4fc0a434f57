/*
 * Supplies SinistroRepository instances as a javax.inject.Provider. get() resolves the
 * application, RetrofitClient, NetworkContext and LiveEventManager and passes them to
 * provideSinistroRepository, which invokes the constructor. Nothing is stored, so every get()
 * yields a fresh repository.
 */
package it.brirevio.sara

import android.app.Application
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.sinistro.SinistroRepository

class SinistroRepositoryFactory(
    private val appModule: EmptyHolder,
    private val application: javax.inject.Provider<Application>,
    private val retrofitWorker: javax.inject.Provider<RetrofitClient>,
    private val mockRepository: javax.inject.Provider<NetworkContext>,
    private val liveEventManager: javax.inject.Provider<LiveEventManager>
) : javax.inject.Provider<SinistroRepository> {

    companion object {
        /**
         * Builds the repository directly from resolved objects, passed by position in the
         * constructor's order.
         */
        fun provideSinistroRepository(
            appModule: EmptyHolder,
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
     * Providers are read at call time; if one throws, no repository is created.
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
