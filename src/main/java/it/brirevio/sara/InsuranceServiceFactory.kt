/*
 * Supplies WalletOverviewViewModel instances as a javax.inject.Provider. get() resolves every
 * injected dependency provider and forwards the results to provideInsuranceService, which calls
 * the view model constructor. Nothing is cached here, so every get() builds a new view model from
 * whatever the dependency providers return at that moment.
 */
package it.brirevio.sara

import android.app.Application
import app.livedata.LiveEventManager
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.services.WalletOverviewViewModel

class InsuranceServiceFactory(
    private val appModule: EmptyHolder,
    private val application: javax.inject.Provider<Application>,
    private val authenticationRepository: javax.inject.Provider<AuthenticationRepository>,
    private val walletRepository: javax.inject.Provider<BeniRepository>,
    private val configurationRepository: javax.inject.Provider<ConfigurationRepository>,
    private val distrazioneGuidaRepository: javax.inject.Provider<DistrazioneGuidaRepository>,
    private val anagraficaRepository: javax.inject.Provider<CustomerRepository>,
    private val liveEventManager: javax.inject.Provider<LiveEventManager>
): javax.inject.Provider<WalletOverviewViewModel> {

    companion object {
        /**
         * Lets callers build the view model from already resolved objects without going through
         * providers; arguments are forwarded by position, so their order must match the
         * WalletOverviewViewModel constructor.
         */
        fun provideInsuranceService(
            appModule: EmptyHolder,
            application: Application,
            authenticationRepository: AuthenticationRepository,
            walletRepository: BeniRepository,
            configurationRepository: ConfigurationRepository,
            distrazioneGuidaRepository: DistrazioneGuidaRepository,
            anagraficaRepository: CustomerRepository,
            liveEventManager: LiveEventManager
        ): WalletOverviewViewModel = WalletOverviewViewModel(
            application,
            authenticationRepository,
            walletRepository,
            configurationRepository,
            distrazioneGuidaRepository,
            anagraficaRepository,
            liveEventManager
        )
    }


    /**
     * Each dependency provider's get() is called once, in declaration order, before construction;
     * if one throws, no view model is built and the exception reaches the caller.
     */
    override fun get(): WalletOverviewViewModel {
        return provideInsuranceService(
            appModule,
            application.get(),
            authenticationRepository.get(),
            walletRepository.get(),
            configurationRepository.get(),
            distrazioneGuidaRepository.get(),
            anagraficaRepository.get(),
            liveEventManager.get()
        )
    }
}
