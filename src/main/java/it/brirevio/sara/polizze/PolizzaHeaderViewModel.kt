package it.brirevio.sara.polizze

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.ui.model.Asset
import app.home.combine.combineTwo
import app.home.combine.sumDimensionPixelSizes

@HiltViewModel
class PolizzaHeaderViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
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

    // polizza (layout fragment_polizza_detail): the header shows the policy of the asset in titleSource
    private val headerPolicy = titleSource.map { walletRepository.getBene(it)?.polizza }

    /** The asset; a tap on the header icon hands it to detailEvent. */
    val detail: LiveData<Asset?> = titleSource.map { walletRepository.getBene(it) }
    val detailEvent = SingleLiveEvent<Asset?>()

    /** The policy number under the title. */
    val subtitle: LiveData<String?> = headerPolicy.map { it?.getNumeroContrattoOrDefault() }

    /** The status row shows while the policy is suspended or, being in force, near its expiry. */
    val statusVisible: LiveData<Boolean> = headerPolicy.map {
        it != null && (it.isSospeso() || (it.isActive() && it.inScadenza in 1..4))
    }

    /** The label of the policy's state. */
    val statusText: LiveData<String?> = headerPolicy.map { it?.let { p -> application.getString(p.getStatoLabelResId()) } }

    /** The status bar of the state: inactive when suspended, late for expiry codes 2 and 4, else expiring. */
    val icon: LiveData<Drawable?> = headerPolicy.map { p ->
        val res = when {
            p == null -> null
            p.isSospeso() -> R.drawable.policy_status_bar_inactive
            p.inScadenza == 2 || p.inScadenza == 4 -> R.drawable.policy_status_bar_expiring_late
            else -> R.drawable.policy_status_bar_expiring
        }
        res?.let { AppCompatResources.getDrawable(application, it) }
    }
}
