/*
 * Stores the field's non-empty state in its shared flag, then posts true only if the text is
 * non-empty and all three field flags are true. Setting value directly means it must run on the
 * main thread.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref.BooleanRef

class SecondTextValidator(
    private val hasText: BooleanRef,
    private val resultLiveData: MutableLiveData<Boolean>,
    private val firstFieldValid: BooleanRef,
    private val secondFieldValid: BooleanRef,
    private val thirdFieldValid: BooleanRef
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        hasText.element = !text.isNullOrEmpty()
        resultLiveData.value =
            firstFieldValid.element && !text.isNullOrEmpty() && secondFieldValid.element && thirdFieldValid.element
    }
}
