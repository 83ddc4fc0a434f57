/*
 * Holds shared sign-up state: loading, error and success flags that all start false, plus a
 * one-shot navigation event carrying the next Fragment. Nothing in this class writes to them, so
 * other code must set them.
 */
package it.brirevio.sara.signup

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.network.customer.CustomerRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class SignUpViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    val customerRepository: CustomerRepository
) : AndroidViewModel(application) {

    val isLoading = MutableLiveData(false)

    val isError = MutableLiveData(false)

    val isSuccess = MutableLiveData(false)

    val navigationEvent = SingleLiveEvent<Fragment>()

    companion object {

    }

}
