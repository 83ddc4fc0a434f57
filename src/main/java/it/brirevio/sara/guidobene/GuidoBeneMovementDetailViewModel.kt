/*
 * Hilt view model for the movement detail page. It derives the vehicle card from idBeneInput and
 * the trip from the repository's movementDetailEvent. Each derived LiveData comes from map, so its
 * lambda runs only when the source changes while the result has an active observer. When the view
 * model is cleared, it empties the repository's detailByVoucher and resets both movement events.
 */
package it.brirevio.sara.guidobene

import androidx.lifecycle.map
import android.app.Application
import android.text.Spanned
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.core.text.HtmlCompat
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import app.livedata.LiveEventManager
import app.home.combine.getStringResource
import javax.inject.Inject

@HiltViewModel
public class GuidoBeneMovementDetailViewModel @Inject constructor(application: Application, public val walletRepository: BeniRepository, public val guidoBeneRepository: GuidoBeneRepository, public val liveEventManager: LiveEventManager) : AndroidViewModel(application) {
    public val movementIdInput: MutableLiveData<String> = MutableLiveData<String>()
    public val idBeneInput: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * The trip's vehicle, which the page's vehicle card shows (the trip itself is movementInfo).
     */
    public val movementDetail = this.idBeneInput.map { id -> this.walletRepository.findBene(id) }
    /**
     * An identity map, so this LiveData re-emits movementDetailEvent values and subtitle can be
     * derived from it.
     */
    public val movementInfo = guidoBeneRepository.movementDetailEvent.map { movement -> movement }
    /**
     * Whether the trip is loaded: the page's tip (its binding reads a Boolean) shows with it.
     */
    public val subtitle = this.movementInfo.map { info -> info != null }
    /**
     * Built once, at construction, from a string resource parsed as HTML; nothing in this class
     * updates it afterwards.
     */
    public val title: MutableLiveData<Spanned> = MutableLiveData<Spanned>(HtmlCompat.fromHtml(getStringResource(2131886987), 63))

    /**
     * Runs once, when the owning screen is finished for good. The repository state is cleared
     * first, and super is called after it.
     */
    public override fun onCleared() {
        val repository = this.guidoBeneRepository
        repository.detailByVoucher.clear()
        repository.movementDetailEvent.reset()
        repository.movementsEvent.reset()
        super.onCleared()
    }

    public companion object {
        public val TAG: String = "GuidoBeneMovementDetailViewModel"
    }
}
