package it.brirevio.sara.beni

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import extensions.getStringResource
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.ui.RefreshListener
import javax.inject.Inject
import app.livedata.LiveEventManager

class BeneSubDetailViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    private val walletRepository: BeniRepository
) : AndroidViewModel(application), RefreshListener {
    companion object {
        const val initialState = 0
    }

    /**
     * The single input of this view model: every value below derives from it, directly or through
     * detail.
     */
    val beneId = MutableLiveData<String>()

    val detail = Transformations.a(beneId) {
        walletRepository.fetchBeneSub(it)
    }
    val beneHeader = Transformations.a(beneId) {
        walletRepository.fetchBeneSub(it)
    }
    val beneTitle = Transformations.a(beneId) {
        walletRepository.fetchBeneSub(it)
    }
    val beneSubtitle = Transformations.a(beneId) {
        walletRepository.fetchBeneSub(it)
    }
    val beneStatus = Transformations.a(beneId) {
        walletRepository.fetchBeneSub(it)
    }
    val BeneAmount = Transformations.a(beneId) {
        walletRepository.fetchBeneSub(it)
    }
    val BeneDates = Transformations.a(beneId) {
        walletRepository.fetchBeneSub(it)
    }
    /**
     * Keyed on detail rather than beneId, so it changes only after detail does.
     */
    val alerts = Transformations.a(detail) {
        walletRepository.fetchAlerts(it)
    }

    init {
        // The result of this transformation is not kept
        Transformations.a(beneId) {
            walletRepository.fetchBeneSub(it)
        }
    }

    val coverage = Transformations.a(beneId) {
        walletRepository.fetchBeneSub(it)
    }

    val appointments = Transformations.a(detail) {
        it.coverage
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
