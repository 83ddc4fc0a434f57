/*
 * Acts as a string observer: a non-null value marks the name flag valid, and the result becomes
 * true only when all four shared flags hold.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class ReversedValidityObserver(
    private val nameValidRef: Ref.BooleanRef,
    private val resultLiveData: MutableLiveData<Boolean>,
    private val firstValidRef: Ref.BooleanRef,
    private val secondValidRef: Ref.BooleanRef,
    private val thirdValidRef: Ref.BooleanRef,
): (String?) -> Unit {
    override fun invoke(value: String?) {
        nameValidRef.element = value != null
        resultLiveData.value = firstValidRef.element &&
            secondValidRef.element &&
            thirdValidRef.element &&
            nameValidRef.element
    }

}
