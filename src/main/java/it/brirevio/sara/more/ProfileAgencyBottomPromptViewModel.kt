/*
 * Picks one agency from the customer repository's agency list using agencyIndex and maps it to the
 * values the bottom prompt binds to. The agency is recomputed from both the repository data and
 * the index. Title, address flag and phone flag fall back to "", false and false when no agency is
 * selected.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import app.home.combine.combineTwo
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.model.response.AgenziaDTO
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

@HiltViewModel
class ProfileAgencyBottomPromptViewModel @Inject constructor(
    application: Application,
    anagraficaRepository: CustomerRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    companion object {
        /**
         * Only this index selects an agency; any other index gives a null agency.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    // Notifies events.
    val events = SingleLiveEvent<Unit>()

    // The agency data observed index.
    val agencyIndex: MutableLiveData<Int> = MutableLiveData()

    // The observed agency data.
    val agency: LiveData<AgenziaDTO?> =
        anagraficaRepository.agencyData
            .combineTwo(agencyIndex) { data, index ->

                when (index) {

                    // firstOrNull gives null for a null or empty list. For example, index 1 yields
                    // null, so the title is "" and both flags are false.
                    DEFAULT_INDEX -> data?.firstOrNull()
                    else -> null
                }
            }

    // The observed agency title.
    val agencyTitle = agency.map { data ->
        data?.nome ?: ""
    }

    // Whether the agency has an address to show.
    val agencySubtitle = agency.map { data ->
        !data?.address.isNullOrEmpty()
    }

    // Whether the agency action is available.
    val agencyAction = agency.map { data ->
        data?.telefono != null
    }
}
