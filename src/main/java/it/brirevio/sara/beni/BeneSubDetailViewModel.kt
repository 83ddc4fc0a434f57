package it.brirevio.sara.beni

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.getStringResource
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
