package it.brirevio.sara.polizze

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.home.combine.combineTwo
import app.home.combine.sumDimensionPixelSizes

@HiltViewModel
class PolizzaHeaderViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository
) : AndroidViewModel(application) {

    companion object {
        const val NO_ICON = 0
    }

    val visible = MutableLiveData(true)
    val alpha = MutableLiveData<Float>()
    val titleSource = MutableLiveData<String>()
    /**
     * A null or empty titleSource gives an empty label, the "Beni" title and the selection hint.
     */
    val titleLabel = titleSource.map { if (it.isNullOrEmpty()) "" else "iscritto" }
    val titleText = titleSource.map { if (it.isNullOrEmpty()) "Beni" else "Iscritto ${it}" }
    val title = MutableLiveData<String>("")
    val titleHint = titleSource.map { if (it.isNullOrEmpty()) "Seleziona iscritto" else "" }
    val showError = SingleLiveEvent<String>()
    val loading = MutableLiveData<Boolean>(false)
    /**
     * Only the loading flag decides visibility. The header is hidden while loading, whatever the
     * title.
     */
    val headerVisible = titleText.combineTwo(loading) { a, b -> !b }

    /**
     * Shown only for the "Beni" fallback title, which means titleSource is null or empty.
     */
    val caseLabel = titleText.map {
        when (it) {
            "Beni" -> "seleziona fascicolo"
            else -> ""
        }
    }

    val alertLabel = titleText.map { it ?: application.resources.getString(R.string.alert) }

    val iconRes =
        MutableLiveData(
            sumDimensionPixelSizes(
                R.dimen.header_icon_small,
                R.dimen.header_icon_medium,
                R.dimen.header_icon_large
            )
        )
}
