/*
 * Supplies AppSession instances as a javax.inject.Provider. get() pulls the application, the
 * repositories and the LiveEventManager from their providers and passes them to
 * provideOctoRepository, which runs the AppSession constructor. No instance is kept, so every
 * get() call yields a separate AppSession.
 */
package it.brirevio.sara

import android.app.Application
import app.livedata.LiveEventManager
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.octo.AppSession
import it.brirevio.sara.preferences.PreferencesRepository

class OctoRepositoryFactory(
    private val appModule: EmptyHolder,
    private val application: javax.inject.Provider<Application>,
    private val authenticationRepository: javax.inject.Provider<AuthenticationRepository>,
    private val walletRepository: javax.inject.Provider<BeniRepository>,
    private val configurationRepository: javax.inject.Provider<ConfigurationRepository>,
    private val preferencesRepository: javax.inject.Provider<PreferencesRepository>,
    private val liveEventManager: javax.inject.Provider<LiveEventManager>
): javax.inject.Provider<AppSession> {

    companion object {
        /**
         * Forwards its arguments by position into the AppSession constructor, so their order must
         * match it.
         */
        fun provideOctoRepository(
            appModule: EmptyHolder,
            application: Application,
            authenticationRepository: AuthenticationRepository,
            walletRepository: BeniRepository,
            configurationRepository: ConfigurationRepository,
            preferencesRepository: PreferencesRepository,
            liveEventManager: LiveEventManager
        ): AppSession = AppSession(
            application,
            authenticationRepository,
            walletRepository,
            configurationRepository,
            preferencesRepository,
            liveEventManager
        )
    }


    /**
     * Dependencies are resolved at call time, one get() per provider, so each AppSession receives
     * whatever those providers return at that moment.
     */
    override fun get(): AppSession {
        return provideOctoRepository(
            appModule,
            application.get(),
            authenticationRepository.get(),
            walletRepository.get(),
            configurationRepository.get(),
            preferencesRepository.get(),
            liveEventManager.get()
        )
    }
}
