/*
 * Holds the email typed in step three and checks it when Next is pressed. If it passes, the
 * trimmed value goes into the customer repository's shared state and step four is requested
 * through navigationEvent.
 */
package it.brirevio.sara.signup

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.CustomerRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class SignUpStep3ViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    private val customerRepository: CustomerRepository
) : AndroidViewModel(application) {
    val navigationEvent = SingleLiveEvent<Fragment>()
    val inputText = MutableLiveData<String>("")
    val displayText =
        inputText.map { it!!.trim().isNotBlank() }
    val inputInvalid = MutableLiveData<Boolean>(false)

    fun onNextClicked() {
        // Clears any earlier error before the new check.
        liveEventManager.errorMessage.setValue(null)
        // Stores the negated validator result; the second argument is the invalid-email message.
        inputInvalid.value = !FieldValidator.validate(
            inputText.value?.trim(),
            getStringResource(R.string.sign_up_dialog_input_text_email_invalid)
        )
        // Only a passing check goes on; otherwise the step stays put.
        if (inputInvalid.value == false) {
            customerRepository.state.email = inputText.value?.trim()
            navigationEvent.setValue(SignUpStep4Fragment())
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
