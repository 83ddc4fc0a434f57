/*
 * On each string, the name flag records non-null. The result is the AND of the four shared flags,
 * and their order has no effect on it.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class UserInfoValidityObserver(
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
            nameValidRef.element &&
            thirdValidRef.element
    }

}
