/*
 * Supplies RuotaLiberaRepository instances as a javax.inject.Provider. get() resolves the
 * application, BeniRepository, RetrofitClient, NetworkContext and LiveEventManager providers and
 * hands the results to provideRuotaLiberaRepository, which calls the constructor. Nothing is
 * cached, so every get() creates a new repository.
 */
package it.brirevio.sara

import android.app.Application
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.ruotalibera.RuotaLiberaRepository

class RuotaLiberaRepositoryFactory(
    private val appModule: EmptyHolder,
    private val application: javax.inject.Provider<Application>,
    private val walletRepository: javax.inject.Provider<BeniRepository>,
    private val retrofitWorker: javax.inject.Provider<RetrofitClient>,
    private val mockRepository: javax.inject.Provider<NetworkContext>,
    private val liveEventManager: javax.inject.Provider<LiveEventManager>
) : javax.inject.Provider<RuotaLiberaRepository> {

    companion object {
        /**
         * Can be called directly with resolved objects; they are passed by position in the
         * constructor's order.
         */
        fun provideRuotaLiberaRepository(
            appModule: EmptyHolder,
            application: Application,
            walletRepository: BeniRepository,
            retrofitWorker: RetrofitClient,
            mockRepository: NetworkContext,
            liveEventManager: LiveEventManager
        ): RuotaLiberaRepository = RuotaLiberaRepository(
            application,
            walletRepository,
            retrofitWorker,
            mockRepository,
            liveEventManager
        )
    }

    /**
     * A provider that throws aborts creation and the exception propagates to the caller.
     */
    override fun get(): RuotaLiberaRepository {
        return provideRuotaLiberaRepository(
            appModule,
            application.get(),
            walletRepository.get(),
            retrofitWorker.get(),
            mockRepository.get(),
            liveEventManager.get()
        )
    }
}
