/*
 * Holds the state of the asset detail screen. beneId, set by the fragment, is the key: combineTwo
 * pairs it with the repository's asset list to derive the title, items, emptiness, the details
 * source and the tip flag, and further values are mapped from those. Values built with map compute
 * only while something observes them. For tipErrorVisible, if no asset matches the id, or the
 * match has no octo options or no voucher number, the ?. chain yields null and the tip shows.
 */
package it.brirevio.sara.ruotalibera

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.combine.combineTwo
import it.brirevio.sara.R
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.appointment.AppointmentFunction1
import it.brirevio.sara.appointment.AppointmentLambda
import it.brirevio.sara.appointment.AppointmentLambdaDispatcher2
import it.brirevio.sara.appointment.AppointmentPredicateFunction
import it.brirevio.sara.appointment.AppointmentResultHandler
import it.brirevio.sara.appointment.LambdaDispatcher
import it.brirevio.sara.appointment.ResultMapper
import it.brirevio.sara.beni.BeneCalcFunction
import it.brirevio.sara.carroattrezzi.CarroattrezziMapperFunction
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaFilter
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.ruotalibera.RuotaLiberaRepository
import it.brirevio.sara.ui.GridSpacingItemDecoration
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import util.CountFilter

class RuotaLiberaDetailViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val ruotaLiberaRepository: RuotaLiberaRepository,
    walletRepository: BeniRepository,
    val saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application) {

    /**
     * Holds the id that keys every derived value; it can be null when the fragment argument is
     * absent.
     */
    val beneId = MutableLiveData<String>()

    // Created but never read
    private val defaultFlag = MutableLiveData(false)

    val isLoading = MutableLiveData(true)
    val isRefreshing = MutableLiveData(false)

    val messageEvent = SingleLiveEvent<String>()

    /** Id of the movement picked in the detail list; null while none is picked. */
    val selectedMovementId = MutableLiveData<String?>()

    /**
     * Taken from the repository at construction and used as the second input of every combineTwo
     * below.
     */
    private val beniLiveData = walletRepository.beniLiveData

    val titleLive = combineTwo(beneId, beniLiveData, DistrazioneGuidaFilter(3))

    val itemsLive = combineTwo(beneId, beniLiveData, DetailItemFinder(this))

    val isEmpty = combineTwo(beneId, beniLiveData, CountFilter(2))

    /**
     * Follows itemsLive, so it recomputes whenever either the id or the asset list changes.
     */
    val statusLive = itemsLive.map(LambdaDispatcher(this, 22))

    /**
     * Shared input of the six mapped values below, so the id and list are paired once for all of
     * them.
     */
    private val detailsSource = combineTwo(beneId, beniLiveData, BeneCalcFunction(this, 1))

    /**
     * Mapped from beneId alone, so it does not react when the asset list changes.
     */
    val detailsLive = beneId.map(AppointmentResultHandler(this, 19))

    /**
     * The large spacing dimension is read once here and converted to whole pixels.
     */
    val spacingDecoration = GridSpacingItemDecoration(2, application.resources.getDimensionPixelSize(R.dimen.app_space_large), false)

    val subtitleLive = detailsSource.map(ResultMapper(13))

    val priceLive = detailsSource.map(CarroattrezziMapperFunction(8))

    val dateLive = detailsSource.map(AppointmentFunction1(10))

    val colorLive = detailsSource.map(AppointmentPredicateFunction(11))

    val countLive = detailsSource.map(AppointmentLambda(11))

    val labelLive = detailsSource.map(AppointmentLambdaDispatcher2(9))

    // bene: state read by the detail bindings (fragment_ruotalibera_detail and its includes)

    /** Which tab shows: the kilometre tab (first) or the hours tab (second); the selector cards flip them. */
    @JvmField val firstTabVisible = MutableLiveData(true)
    /**
     * Starts opposite to firstTabVisible, so only the kilometre tab shows at first.
     */
    @JvmField val secondTabVisible = MutableLiveData(false)

    /** The telematics box error tip shows when the asset has no active box voucher. */
    @JvmField val tipErrorVisible: LiveData<Boolean> = combineTwo(beneId, beniLiveData) { id, beni ->
        beni?.firstOrNull { it.id == id }?.activeOptions?.octo?.numeroVoucher == null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
