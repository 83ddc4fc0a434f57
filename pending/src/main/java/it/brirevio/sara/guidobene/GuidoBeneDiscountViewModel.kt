package it.brirevio.sara.guidobene

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.combine.combineTwo
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

internal class GuidoBeneDiscountViewModel @Inject constructor(
    application: Application,
    val guidoBeneRepository: GuidoBeneRepository,
    val walletRepository: BeniRepository,
    liveEventManager: LiveEventManager,
) :
    AndroidViewModel(application) {

    val DEFAULT_INDEX = liveEventManager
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
    val items = guidoBeneRepository.discountBodyEvent.map { result ->
        loading.postValue(false)
        result
    }

    val itemTitle: LiveData<String?>

    val discountAmount: LiveData<String?>

    val hasError: LiveData<Boolean>

    val isActive: LiveData<Boolean>

    val header: LiveData<Int?>

    val itemTextSize: LiveData<Int>

    val itemText: LiveData<String>

    val emptyTitle: LiveData<Int?>

    val isDiscountAvailable: LiveData<Boolean>

    val itemIcon: LiveData<Int>

    init {
        // Shared by the combined sources below
        val hasDiscounts = items.map { result ->
            !result?.data?.discounts.isNullOrEmpty()
        }

        itemTitle = items.map { result ->
            result?.data?.let {
               it.name
            }
        }

        discountAmount = items.map { it?.data?.amount?.toString() }

        hasError = combineTwo(
            guidoBeneRepository.discountErrorEvent,
            guidoBeneRepository.discountResult
        ) { errorEvent, discountResult ->
            loading.postValue(false)
            // True only for data with a non-null, empty discount list. Null discounts, missing
            // data or a null result give false.
            discountResult?.data?.let { it.discounts?.isNullOrEmpty()
            } ?: false
        }

        // False when no asset matches the selected id or the asset list has no data.
        isActive = combineTwo(
            selectedId,
            walletRepository.beniLiveData
        ) { selectedId, beni ->
            beni?.data?.firstOrNull { ben -> ben.assetId == selectedId }?.isActive() ?: false
        }

        header = items.map {
            it?.data?.let {
                // The "before" header is chosen once an applied insured amount is present.
                if (it.appliedAmountInsured.isNotEmpty()) R.string.guidobene_discount_before_header_tv else R.string.guidobene_discount_header_tv
            }
        }

        // The large size 36 is used only when discounts exist and an applied amount is shown.
        // Otherwise the text uses 12.
        itemTextSize = combineTwo(items, hasDiscounts) { result, hasDiscounts ->
            if (hasDiscounts == true && !result?.data?.appliedAmountInsured.isNullOrEmpty()) 36 else 12
        }

        // An appliedAmountInsured of "120" gives "120 €". No discounts or no data give "".
        itemText = items.map { result ->
            result?.data?.let { data ->
                if (data.discounts.isNullOrEmpty())
                    ""
                else if (data.appliedAmountInsured.isNotEmpty())
                    "${data.appliedAmountInsured} €"
                else
                    getApplication<Application>().getString(R.string.guidobene_missing_discount_compile_dtaxtag)
            } ?: ""
        }

        emptyTitle = items.map { result ->
            if (result?.data?.discounts.isNullOrEmpty()) R.string.guidobene_empty_list_title_tv else null
        }

        // Needs both data and at least one discount.
        isDiscountAvailable = combineTwo(items, hasDiscounts) { result, hasDiscounts ->
            result?.data != null && hasDiscounts == true
        }

        // Only the presence of data picks the icon; hasDiscounts is ignored.
        itemIcon = combineTwo(items, hasDiscounts) { result, _ ->
            if (result?.data != null) R.drawable.ic_spinner_green_pink else R.drawable.ic_spinner_green_grey
        }
    }

    companion object {
        const val TAG = "GuidoBeneDiscountViewModel"
    }
}
