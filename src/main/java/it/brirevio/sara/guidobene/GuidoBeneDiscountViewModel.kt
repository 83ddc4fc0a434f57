package it.brirevio.sara.guidobene

import androidx.lifecycle.map
import android.app.Application
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.network.model.response.GuidoBenePeriodStatus
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody
import app.home.combine.combineTwo
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class GuidoBeneDiscountViewModel @Inject constructor(
    application: Application,
    val guidoBeneRepository: GuidoBeneRepository,
    val walletRepository: BeniRepository,
    liveEventManager: LiveEventManager,
) :
    AndroidViewModel(application) {

    val navigator = liveEventManager
    val selectedId: MutableLiveData<String?> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val refreshEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val errorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * A null or empty selection shows the plain info label. Any selected id shows the pay label.
     */
    val caseLabel = selectedId.map { selectedId ->
        if (selectedId.isNullOrEmpty()) getApplication<Application>().getString(R.string.tap_for_info_discounts) else getApplication<Application>().getString(R.string.tap_for_info_discounts_pay)
    }

    /**
     * Passes results through unchanged, and every emission ends loading. postValue applies the
     * change later on the main thread.
     */
    val discountBody: MediatorLiveData<GuidoBeneDiscountBody?> = MediatorLiveData<GuidoBeneDiscountBody?>().apply {
        addSource(guidoBeneRepository.discountBodyEvent) { result ->
            loading.postValue(false)
            value = result
        }
    }

    /** The asset's period text, under the amount. */
    val itemTitle: LiveData<String?> = discountBody.map { it?.periodText }

    /** The current premium, without the euro sign the layout adds. */
    val discountAmount: LiveData<String?> = discountBody.map { it?.currentPremiumText }

    /**
     * True when the discount request failed: the page error shows.
     */
    val hasError: LiveData<Boolean> = combineTwo(
        guidoBeneRepository.discountErrorEvent,
        guidoBeneRepository.discountResult
    ) { errorEvent, _ ->
        loading.postValue(false)
        errorEvent != null
    }

    // False when no asset matches the selected id or the asset list has no data.
    val isActive: LiveData<Boolean> = combineTwo(
        selectedId,
        walletRepository.beniLiveData
    ) { selectedId, beni ->
        beni?.firstOrNull { ben -> ben.id == selectedId }?.activeOptions?.octo?.numeroVoucher != null
    }

    /** The telematics box error tip shows when the asset has no active box. */
    val octoErrorVisible: LiveData<Boolean> = isActive.map { !it }

    /** "Sconto attuale" once the period is over, else the renewal discount header. */
    val header: LiveData<Int?> = discountBody.map {
        it?.let { body ->
            if (body.getPeriodStatus() == GuidoBenePeriodStatus.FINISHED) R.string.guidobene_discount_before_header_tv else R.string.guidobene_discount_header_tv
        }
    }

    /** The tip under the meter: the header text, shown once a body arrived. */
    val itemText: LiveData<Spanned?> = header.map { res ->
        res?.let { HtmlCompat.fromHtml(getApplication<Application>().getString(it), HtmlCompat.FROM_HTML_MODE_COMPACT) }
    }

    /** The tip's icon, once a body arrived. */
    val tipIcon: LiveData<Int?> = header.map { it?.let { R.drawable.ic_alt } }

    val isDiscountAvailable: LiveData<Boolean> = discountBody.map { it != null }

    /** The score row's icon: green when the period is running, grey otherwise. */
    val itemIcon: LiveData<Int> = discountBody.map { body ->
        if (body?.getPeriodStatus() == GuidoBenePeriodStatus.ACTIVE) R.drawable.ic_spinner_green_pink else R.drawable.ic_spinner_green_grey
    }

    /** The meter's status icon: reached the target premium or not. */
    val statusIconRes: LiveData<Int> = discountBody.map { body ->
        if (body != null && body.compareToTargetPremium() <= 0) R.drawable.ic_spinner_green_pink else 0
    }

    /** The meter's target marker. */
    val targetIconRes: LiveData<Int> = discountBody.map { body ->
        if (body?.targetPremium != null) R.drawable.ic_spinner_green_grey else 0
    }

    /** The discount text was tapped: the info sheet opens. */
    val alertEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /** Leaves the screen. */
    val actionEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Loads the renewal discount of the selected asset's telematics box: from the repository's
     * cache when it has the voucher, else from the backend (loading shows meanwhile).
     */
    fun loadDiscount() {
        val voucher = selectedId.value?.let { walletRepository.findBene(it) }?.activeOptions?.octo?.numeroVoucher ?: return
        val cached = guidoBeneRepository.discountByVoucher[voucher]
        if (cached != null) {
            guidoBeneRepository.discountBodyEvent.value = cached
        } else {
            guidoBeneRepository.discountErrorEvent.value = null
            loading.value = true
            guidoBeneRepository.discount(voucher, viewModelScope)
        }
    }

    companion object {
        const val TAG = "GuidoBeneDiscountViewModel"
    }
}
