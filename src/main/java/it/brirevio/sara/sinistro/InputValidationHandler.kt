/*
 * Records whether the latest text is non-empty in a shared flag, then publishes validity as that
 * flag combined with two other shared flags.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class InputValidationHandler(
    private val hasText: Ref.BooleanRef,
    private val validity: MutableLiveData<Boolean>,
    private val firstFlag: Ref.BooleanRef,
    private val secondFlag: Ref.BooleanRef,
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        // A null value is rejected: the non-null assertion throws.
        hasText.element = value!!.isNotEmpty()
        validity.value = hasText.element && firstFlag.element && secondFlag.element
    }
}
