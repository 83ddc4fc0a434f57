/*
 * Supplies SarapassRepository instances as a javax.inject.Provider. get() resolves the
 * application, RetrofitClient, NetworkContext and LiveEventManager and passes them to
 * provideSarapassRepository, which calls the constructor. No caching happens here, so each get()
 * returns a new repository.
 */
package it.brirevio.sara

import android.app.Application
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.sarapass.SarapassRepository

class SarapassRepositoryFactory(
    private val appModule: EmptyHolder,
    private val application: javax.inject.Provider<Application>,
    private val retrofitWorker: javax.inject.Provider<RetrofitClient>,
    private val mockRepository: javax.inject.Provider<NetworkContext>,
    private val liveEventManager: javax.inject.Provider<LiveEventManager>
) : javax.inject.Provider<SarapassRepository> {

    companion object {
        /**
         * Arguments reach the SarapassRepository constructor by position, in this order.
         */
        fun provideSarapassRepository(
            appModule: EmptyHolder,
            application: Application,
            retrofitWorker: RetrofitClient,
            mockRepository: NetworkContext,
            liveEventManager: LiveEventManager
        ): SarapassRepository = SarapassRepository(
            application,
            retrofitWorker,
            mockRepository,
            liveEventManager
        )
    }

    /**
     * One get() per dependency provider, evaluated in argument order before construction.
     */
    override fun get(): SarapassRepository {
        return provideSarapassRepository(
            appModule,
            application.get(),
            retrofitWorker.get(),
            mockRepository.get(),
            liveEventManager.get()
        )
    }
}
