/*
 * Holds the drawer and new-feature configuration and derives two card lists from it as LiveData.
 * homeItems joins seven sources through combineSeven and FeatureListBuilder. menuItems is a
 * MediatorLiveData with six sources, each wired to its own combiner, all sharing one
 * HomeItemsMapper. The builders read drawerItems and the exposed repositories through this
 * instance, so the lists change only when a source emits, not when drawerItems is edited.
 * featuresLoaded and promptShown both delegate to isPending, so the three properties read and
 * write one flag.
 */
package it.brirevio.sara.homepage

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import app.home.combine.HomepageListCombinerA
import app.home.combine.HomepageListCombinerB
import app.home.combine.HomepageListCombinerC
import app.home.combine.HomepageListCombinerD
import app.home.combine.HomepageListCombinerE
import app.home.combine.HomepageListCombinerF
import app.home.combine.ObserverWrapper
import app.home.combine.combineSeven
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.model.response.ConfDrawerHomeDTO
import it.brirevio.sara.network.model.response.ConfNovitaDTO
import it.brirevio.sara.network.promo.PromoRepository
import it.brirevio.sara.preferences.PreferencesRepository

/**
 * The public repositories are read by the list builders through this instance.
 */
class NewFeaturesRepository(
    val application: Application,
    val authenticationRepository: AuthenticationRepository,
    val walletRepository: BeniRepository,
    val configurationRepository: ConfigurationRepository,
    val distrazioneGuidaRepository: DistrazioneGuidaRepository,
    val anagraficaRepository: CustomerRepository,
    val promoRepository: PromoRepository,
    preferencesRepository: PreferencesRepository,
    liveEventManager: LiveEventManager
) {

    /**
     * Emitting a pair here is one of homeItems' seven triggers; menuItems does not observe it.
     */
    val liveUrlEvents = SingleLiveEvent<Pair<String, String>?>()
    /** The new-feature configurations by (tipo, categoria), in the order the configuration lists them. */
    val novitaConfig: MutableMap<Pair<String, String?>, ConfNovitaDTO> = linkedMapOf()

    /** Cleared when the session ends, so the next customer's new features are prompted again. */
    var featuresLoaded by this::isPending

    /** Set once the new-features bottom prompt has been opened in this session. */
    var promptShown by this::isPending
    /**
     * Read on every menu build but not observed; it must be filled before the sources emit, or the
     * cards appear only on a later emission.
     */
    val drawerItems: MutableList<ConfDrawerHomeDTO> = mutableListOf()

    val homeItems: MediatorLiveData<List<HomeFeatureCard>>
    val menuItems: MediatorLiveData<List<HomeFeatureCard>>

    companion object {
        // Starting value of the mapper's counter.
        const val initialValue = 0
    }

    /** True once the bottom prompt was opened in this session: the home's prompt check then skips the new features. */
    var isPending = false

    /**
     * drawerItems and novitaConfig are declared above this block, so they already exist when the
     * builders receive this.
     */
    init {

        homeItems = run {
            val loadingState = authenticationRepository.loadingState
            val beni = walletRepository.hasBeniLiveData
            val veicoli = walletRepository.hasVeicoliLiveData
            val promoLoading = promoRepository.loading
            val toggleEvents = promoRepository.toggleEvents
            val altri = walletRepository.hasAltriLiveData
            val urlEvents = liveUrlEvents
            // The result is cast to MediatorLiveData, which throws ClassCastException if
            // combineSeven returns another LiveData type.
            return@run loadingState.combineSeven(beni, veicoli, promoLoading, toggleEvents, altri, urlEvents, FeatureListBuilder(this)) as MediatorLiveData<List<HomeFeatureCard>>
        }

        menuItems = run {
            // One mapper serves all six combiners.
            val mapper = HomeItemsMapper(this)
            val loadingState = authenticationRepository.loadingState
            val beni = walletRepository.hasBeniLiveData
            val veicoli = walletRepository.hasVeicoliLiveData
            val promoLoading = promoRepository.loading
            // menuItems listens to detailEvents, where homeItems uses toggleEvents.
            val detailEvents = promoRepository.detailEvents
            val altri = walletRepository.hasAltriLiveData

            // Each source gets its own combiner, which is given the mediator, the mapper and all
            // six sources.
            MediatorLiveData<List<HomeFeatureCard>>().apply {
                addSource(loadingState, ObserverWrapper(HomepageListCombinerA(this, mapper, loadingState, beni, veicoli, promoLoading, detailEvents, altri)))
                addSource(beni, ObserverWrapper(HomepageListCombinerB(this, mapper, loadingState, beni, veicoli, promoLoading, detailEvents, altri)))
                addSource(veicoli, ObserverWrapper(HomepageListCombinerC(this, mapper, loadingState, beni, veicoli, promoLoading, detailEvents, altri)))
                addSource(promoLoading, ObserverWrapper(HomepageListCombinerD(this, mapper, loadingState, beni, veicoli, promoLoading, detailEvents, altri)))
                addSource(detailEvents, ObserverWrapper(HomepageListCombinerE(this, mapper, loadingState, beni, veicoli, promoLoading, detailEvents, altri)))
                addSource(altri, ObserverWrapper(HomepageListCombinerF(this, mapper, loadingState, beni, veicoli, promoLoading, detailEvents, altri)))
            }
        }
    }
}
