/*
 * Supplies QuickActionsRepository instances as a javax.inject.Provider. get() resolves the
 * application, BeniRepository, ConfigurationRepository and LiveEventManager and passes them to
 * provideTransactionRepository, which calls the QuickActionsRepository constructor. Nothing is
 * cached, so each get() builds a new repository.
 */
package it.brirevio.sara

import android.app.Application
import app.cards.QuickActionsRepository
import app.livedata.LiveEventManager
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository

class TransactionRepositoryFactory(
    private val appModule: EmptyHolder,
    private val application: javax.inject.Provider<Application>,
    private val walletRepository: javax.inject.Provider<BeniRepository>,
    private val configurationRepository: javax.inject.Provider<ConfigurationRepository>,
    private val liveEventManager: javax.inject.Provider<LiveEventManager>
): javax.inject.Provider<QuickActionsRepository> {

    companion object {
        /**
         * Usable without providers; arguments are forwarded by position in the constructor's
         * order.
         */
        fun provideTransactionRepository(
            appModule: EmptyHolder,
            application: Application,
            walletRepository: BeniRepository,
            configurationRepository: ConfigurationRepository,
            liveEventManager: LiveEventManager
        ): QuickActionsRepository = QuickActionsRepository(
            application,
            walletRepository,
            configurationRepository,
            liveEventManager
        )
    }


    /**
     * Dependencies are resolved fresh on every call, one get() per provider, before construction.
     */
    override fun get(): QuickActionsRepository {
        return provideTransactionRepository(
            appModule,
            application.get(),
            walletRepository.get(),
            configurationRepository.get(),
            liveEventManager.get()
        )
    }
}
