/*
 * Supplies TrafficOverVoiceRepository instances as a javax.inject.Provider. get() resolves the
 * application, RetrofitClient, NetworkContext, PreferencesRepository and LiveEventManager
 * providers and feeds them to provideTrafficOverVoiceRepository, which calls the constructor. No
 * instance is retained, so every get() produces a separate repository.
 */
package it.brirevio.sara

import android.app.Application
import app.livedata.LiveEventManager
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository
import it.brirevio.sara.preferences.PreferencesRepository

class TrafficOverVoiceRepositoryFactory(
    private val appModule: EmptyHolder,
    private val application: javax.inject.Provider<Application>,
    private val retrofitWorker: javax.inject.Provider<RetrofitClient>,
    private val mockRepository: javax.inject.Provider<NetworkContext>,
    private val preferencesRepository: javax.inject.Provider<PreferencesRepository>,
    private val liveEventManager: javax.inject.Provider<LiveEventManager>
) : javax.inject.Provider<TrafficOverVoiceRepository> {

    companion object {
        /**
         * Arguments reach the constructor by position, so their order must stay aligned with it.
         */
        fun provideTrafficOverVoiceRepository(
            appModule: EmptyHolder,
            application: Application,
            retrofitWorker: RetrofitClient,
            mockRepository: NetworkContext,
            preferencesRepository: PreferencesRepository,
            liveEventManager: LiveEventManager
        ): TrafficOverVoiceRepository = TrafficOverVoiceRepository(
            application,
            retrofitWorker,
            mockRepository,
            preferencesRepository,
            liveEventManager
        )
    }

    /**
     * Each provider's get() runs once per call, in argument order; an exception from any of them
     * stops creation and reaches the caller.
     */
    override fun get(): TrafficOverVoiceRepository {
        return provideTrafficOverVoiceRepository(
            appModule,
            application.get(),
            retrofitWorker.get(),
            mockRepository.get(),
            preferencesRepository.get(),
            liveEventManager.get()
        )
    }
}
