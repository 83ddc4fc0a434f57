/*
 * Holds the header state for SarapassFragment: the bene id and back title taken from the
 * fragment's arguments, a display name looked up from that id, and the MotionLayout progress the
 * fragment saves and restores. It also holds a header size fixed at construction from dimension
 * resources.
 */
package it.brirevio.sara.sarapass

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.home.combine.sumDimensionPixelSizes

@HiltViewModel
class SarapassHeaderViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository
) : AndroidViewModel(application) {

    val loading = MutableLiveData(true)

    /**
     * Progress has no initial value, so the fragment reads it with a 0f fallback.
     */
    val progress = MutableLiveData<Float>()

    val beneId = MutableLiveData<String>()

    /**
     * Runs on the main thread for each new beneId while observed; when no user is found, the name is
     * empty.
     */
    val beneName = beneId.map { beneId: String? ->

        beneId?.let { walletRepository.findBene(it) }?.displayName.orEmpty()
    }

    val backTitle = MutableLiveData("")

    /**
     * The value is computed once from five dimension resources, with toolbar_height listed twice.
     */
    val headerBackground = MutableLiveData(
        sumDimensionPixelSizes(
            R.dimen.max_elevation,
            R.dimen.toolbar_elevation,
            R.dimen.toolbar_height,
            R.dimen.toolbar_height,
            R.dimen.header_height
        )
    )

    companion object
}
