package it.brirevio.sara.beni

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import it.brirevio.sara.network.customer.BeniRepository
import app.livedata.LiveEventManager
import javax.inject.Inject

class BeneHeaderViewModel @Inject constructor(application: Application,
        val liveEventManager: LiveEventManager,
        val walletRepository: BeniRepository
) : AndroidViewModel(application) {

    val isVisible = MutableLiveData<Boolean>(true)
    val progress = MutableLiveData<Float>()
    val beneId = MutableLiveData<String>()
    val backTitle = MutableLiveData("")
    /**
     * A null id yields null without calling the repository, and the lookup reruns on every id
     * change.
     */
    val beneIdTitle = beneId.map { beneId -> walletRepository.getBene(beneId)?.displayName }
    /**
     * Shared source for alertState and summaryState, so both follow the same id: the asset.
     */
    private val walletCollection = beneId.map { beneId -> walletRepository.getBene(beneId) }
    /** Whether the asset's policy has an expiry pending; false without an asset or a policy. */
    val alertState = walletCollection.map { asset -> asset?.let { BeniRepository.hasPolizzaD(it) } == true }
    /** Whether the asset's policy is active (its summary line shows). */
    val summaryState = walletCollection.map { asset -> asset?.let { BeniRepository.hasActivePolizza(it) } == true }

    // bene: the link under the asset name on its detail page (shown while summaryState holds):
    // the name of the asset's policy, which opens the asset's sub-detail
    val headerActionText: LiveData<String?> = walletCollection.map { asset -> asset?.policy?.nomePolizza }

    fun openEditName() {
        val fragment: Fragment = BeneEditNameFragment()
        val bundle = Bundle()
        // A missing id is passed as an empty string rather than left out of the bundle.
        bundle.putSerializable("argIdBene", beneId.value ?: "")
        fragment.arguments = bundle
        liveEventManager.navigationEvent.setValue(
                createNavigationBundle(fragment,
                        NavigationType.NAVIGATION_MODAL))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
