package it.brirevio.sara.polizze

import android.app.Application
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.polizza.PolizzaRepository
import javax.inject.Inject

class PolizzaDetailViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    private val polizzaRepository: PolizzaRepository,
    private val saraAnalytics: AnalyticsTracker,
    val walletRepository: BeniRepository
) : AndroidViewModel(application){
    companion object{
        const val TAG = "PolizzaDetailViewModel"
    }

    val detailText = MutableLiveData<String>()
    /** The analytics tracker; the shared callback logs the detail view with it. */
    val analytics: AnalyticsTracker get() = saraAnalytics

    /**
     * A null or empty string gives a detail with all six fields empty. Any other value is the
     * asset id the fragment sets: the detail is that asset's policy as the wallet holds it.
     */
    val mappedDetail = detailText.map { value ->

        if(value.isNullOrEmpty() == false){
            val data = walletRepository.getAllBeni().firstOrNull { it.id == value }?.policy.let { Polizza(null, it?.nomePolizza, it?.idSara, null, it?.stato, it?.capitaleAssicurato?.toPlainString()) }
            MappedPolizzaDetail(data.companyId,data.displayName,
                data.policyId,
                data.riskAddress,
                data.status,
                data.insuredAmount).apply {
                    // Returns the parsed detail early, so the empty fallback applies only when
                    // there is no text.
                    return@map this
            }
        }
        MappedPolizzaDetail("","","","","","")
    }
    val loadingFlag = MutableLiveData<Boolean>()

    // Shows the loading state until a detail is available
    private val loadingObserver = detailText.map { value ->
        loadingFlag.value = value.isNullOrEmpty()
    }

    /**
     * A null value shows "missing status", while an empty string shows nothing after the colon.
     */
    val statusText = detailText.map { value ->
        return@map "current status : ${value?:"missing status"}"
    }
    val errorCode = MutableLiveData<Int?>(null)

    val reviewEvent = SingleLiveEvent<ReviewInfo>()

    val reviewManager: ReviewManager = ReviewManagerFactory.create(getApplication<Application>())

    /**
     * The review flow is requested once, when the ViewModel is created. On failure reviewEvent is
     * never set.
     */
    init{
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                reviewEvent.value = task.result
            }
        }
    }

    /**
     * The repository cache is cleared after the base cleanup.
     */
    override fun onCleared(){
        super.onCleared()
        polizzaRepository.clearCache()
    }

}
