/*
 * Callback for one text field that records in a shared flag whether the text is non-empty, and
 * publishes true only when the three other shared field flags are also set.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref.BooleanRef

class NonEmptyTextValidator(
    private val hasText: BooleanRef,
    private val resultLiveData: MutableLiveData<Boolean>,
    private val firstFieldValid: BooleanRef,
    private val secondFieldValid: BooleanRef,
    private val thirdFieldValid: BooleanRef
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        hasText.element = !text.isNullOrEmpty()
        resultLiveData.value = firstFieldValid.element && secondFieldValid.element && thirdFieldValid.element && !text.isNullOrEmpty()
    }
}
