package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.home.combine.sumDimensionPixelSizes
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import javax.inject.Inject
import app.livedata.LiveEventManager

@HiltViewModel
class PolizzeViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository,
) : AndroidViewModel(application) {

    companion object

    // Controls the visibility of the elements.
    val visible = MutableLiveData(true)

    // The motion layout progress.
    val progress = MutableLiveData<Float>()

    // The title.
    val title = MutableLiveData("")

    // The current tab index value.
    val tabIndex = MutableLiveData<Int?>(0)

    // The value computed from the dimension resources.
    val iconResId = MutableLiveData(sumDimensionPixelSizes(R.dimen.second_level_guideline_title, R.dimen.polizze_header_tabs_height, R.dimen.polizze_header_tabs_spacing))


    override fun onCleared() {
        super.onCleared()

        // Reset the repository.
        walletRepository.reset(true)
    }

}
