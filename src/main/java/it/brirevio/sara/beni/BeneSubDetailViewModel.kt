package it.brirevio.sara.beni

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.getStringResource
import app.ui.model.BeneType
import it.brirevio.sara.network.model.response.AltroDTO
import it.brirevio.sara.network.model.response.FabbricatoDTO
import it.brirevio.sara.network.model.response.PersonaDTO
import it.brirevio.sara.network.model.response.VeicoloDTO
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.ui.RefreshListener
import javax.inject.Inject
import app.livedata.LiveEventManager

class BeneSubDetailViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository
) : AndroidViewModel(application), RefreshListener {
    companion object {
        const val initialState = 0
    }

    /**
     * The single input of this view model: every value below derives from it, directly or through
     * detail.
     */
    val beneId = MutableLiveData<String>()

    val detail = beneId.map {
        walletRepository.getBene(it)
    }
    val beneHeader = beneId.map {
        walletRepository.getBene(it)
    }
    val beneTitle = beneId.map {
        walletRepository.getBene(it)
    }
    val beneSubtitle = beneId.map {
        walletRepository.getBene(it)
    }
    val beneStatus = beneId.map {
        walletRepository.getBene(it)
    }
    val BeneAmount = beneId.map {
        walletRepository.getBene(it)
    }
    val BeneDates = beneId.map {
        walletRepository.getBene(it)
    }
    /**
     * Keyed on detail rather than beneId, so it changes only after detail does: the policy whose
     * deadlines the page lists, null without one.
     */
    val alerts = detail.map {
        it?.policy
    }
    // bindings: the custom expirations show while there is a policy whose deadlines are listed
    @JvmField
    val customExpirationsVisible: LiveData<Boolean> = alerts.map { it != null }

    // bene: the per-type data the sub-detail page binds (fragment_bene_subdetail): the asset's
    // category picks the section, each section shows its own DTO
    @JvmField
    val beneType: LiveData<BeneType?> = beneHeader.map { it?.type }
    @JvmField
    val vehicle: LiveData<VeicoloDTO?> = beneId.map { id -> id?.let { walletRepository.getVeicolo(it) } }
    @JvmField
    val building: LiveData<FabbricatoDTO?> = beneId.map { id -> id?.let { walletRepository.getFabbricato(it) } }
    @JvmField
    val person: LiveData<PersonaDTO?> = beneId.map { id -> id?.let { walletRepository.personeDtos[it] } }
    @JvmField
    val other: LiveData<AltroDTO?> = beneId.map { id -> id?.let { walletRepository.altriDtos[it] } }
    /** The asset's own name under its display name (which may be an alias). */
    @JvmField
    val subtitleText: LiveData<String?> = beneHeader.map { it?.name?.trim() }

    init {
        // The result of this transformation is not kept
        beneId.map {
            walletRepository.getBene(it)
        }
    }

    val coverage = beneId.map {
        walletRepository.getBene(it)
    }

    val appointments = detail.map {
        it?.coverages
    }

    /**
     * Fetches nothing itself; it only passes a string resource to messageEvent.
     */
    override fun onRefresh() {
        liveEventManager.messageEvent.setValue(
            getStringResource(2131887306)
        )
    }
}
