/*
 * Validates a passenger surname against the current claim's surname and recomputes the shared form
 * flag, the same way mode 0 of the name validator does.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class PassengerSurnameValidator(
    private val passengerSurnameValid: Ref.BooleanRef,
    private val viewModel: SinistroEditPassengersViewModel,
    private val formDataFlag: MediatorLiveData<Boolean>,
    private val passengerNameValid: Ref.BooleanRef
) : (String?) -> Unit {

    override fun invoke(input: String?) {
        passengerSurnameValid.element =
            !input.isNullOrEmpty() && input != viewModel.sinistroRepository.currentClaim?.cognome
        // Set synchronously, so this must run on the main thread; either changed field makes the
        // form flag true.
        formDataFlag.value = passengerNameValid.element || passengerSurnameValid.element
    }

}
