/*
 * Validates a passenger's first-name input on each text change and recomputes a shared form flag.
 * The three boolean refs are shared with other validators, so each call reads flags that others
 * set and writes its own. Mode 0 sets the form flag synchronously with value, so it must run on
 * the main thread, while mode 1 posts it.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

// Mode 0 checks a passenger's first name against the one being edited,
// mode 1 only requires a non-empty input and all three flags to be set.
class PassengerNameValidator private constructor(
    private val mode: Int,
    private val passengerNameValid: Ref.BooleanRef,
    private val formDataFlag: MediatorLiveData<Boolean>,
    private val otherFieldValid: Ref.BooleanRef,
    private val target: Any
) : (String?) -> Unit {

    /**
     * Passes the surname flag as target, which is how mode 1 reads the third flag.
     */
    constructor(
        passengerNameValid: Ref.BooleanRef,
        formDataFlag: MediatorLiveData<Boolean>,
        otherFieldValid: Ref.BooleanRef,
        passengerSurnameValid: Ref.BooleanRef,
    ) : this(1, passengerNameValid, formDataFlag, otherFieldValid, passengerSurnameValid)

    /**
     * Passes the view model as target, so mode 0 can read the current claim's first name.
     */
    constructor(
        passengerNameValid: Ref.BooleanRef,
        viewModel: SinistroEditPassengersViewModel,
        formDataFlag: MediatorLiveData<Boolean>,
        passengerSurnameValid: Ref.BooleanRef,
    ) : this(0, passengerNameValid, formDataFlag, passengerSurnameValid, viewModel)

    override fun invoke(input: String?) {
        when (mode) {
            0 -> {
                passengerNameValid.element = !input.isNullOrEmpty() &&
                    input != (target as SinistroEditPassengersViewModel).sinistroRepository.currentClaim?.nome
                // Example: the first name is unchanged (false) and the surname was edited (true),
                // so false || true gives true and the form counts as changed.
                formDataFlag.value = passengerNameValid.element || otherFieldValid.element
            }
            else -> {
                // Unlike mode 0, a null input throws here instead of counting as empty.
                passengerNameValid.element = input!!.isNotEmpty()
                formDataFlag.postValue(
                    otherFieldValid.element && passengerNameValid.element && (target as Ref.BooleanRef).element
                )
            }
        }
    }
}
