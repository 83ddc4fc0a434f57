/*
 * Exposes the repository's expired-asset list and error state to the expired-policies screen,
 * along with derived flags for the layout. On creation it marks loading and clears any earlier
 * error. It then either fetches expired items in an IO coroutine or reposts items the repository
 * already holds. beniList and errorMessage are mapped from repository LiveData, so they follow
 * every repository post. combined and isEmpty merge them with isLoading through
 * PolizzeExpiredCombiner.
 */
package it.brirevio.sara.more

import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.dispatch.ContainerObserver
import app.dispatch.DispatchingFunction
import app.home.combine.combineThree
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.expiredBeni
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.LiveEventManager
import javax.inject.Inject

class PolizzeExpiredListViewModel @Inject constructor(
    application: Application, liveEventManager: LiveEventManager, val walletRepository: BeniRepository
    ) : AndroidViewModel(application) {

    val isLoading = MutableLiveData(false)

    val beniList = walletRepository.beniListEvent.map(ContainerObserver(this, 13))

    /**
     * Any non-null error event maps to true, and null maps to false.
     */
    val errorMessage = walletRepository.errorEvent.map { it != null }

    val combined = combineThree(beniList, errorMessage, isLoading) { list, error, loading -> PolizzeExpiredCombiner()(list as List<*>?, error as Boolean?, loading) }

    // polizza (layout fragment_polizze_expired_list): the error page shows while the repository holds an
    // error, the empty page when the loaded list is empty and there is neither an error nor loading.
    @JvmField val isError: LiveData<Boolean> = walletRepository.errorEvent.map { it != null }
    @JvmField val isEmpty: LiveData<Boolean> =
        combineThree(beniList, isError, isLoading) { list, error: Boolean?, loading: Boolean? -> PolizzeExpiredCombiner()(list as List<*>?, error, loading) as Boolean }

    init {

        isLoading.value = true
        // The error LiveData belongs to the repository rather than this view model. Clearing it
        // here keeps a leftover error from making the new screen start on the error page.
        walletRepository.errorEvent.value = null
        val scope = this.viewModelScope
        val pending = walletRepository.pendingItems

        // fetch only when the repository holds no items yet
        if(pending == null)
            // The fetch runs on the IO dispatcher and is cancelled with viewModelScope when the
            // view model is cleared. Exceptions from expiredBeni go to the repository's exception
            // handler.
            scope.launch(walletRepository.exceptionHandler + Dispatchers.IO) {
                walletRepository.expiredBeni()
            }
        else
            walletRepository.beniListEvent.postValue(pending)
    }

    override fun onCleared() {
        // The error is reset again on clearing, so the next view model that shares this repository
        // does not inherit it.
        walletRepository.errorEvent.value = null
        super.onCleared()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
