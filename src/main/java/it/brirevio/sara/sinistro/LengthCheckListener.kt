/*
 * Records whether the received text is non-empty, then posts to the live data whether that and
 * both field flags all hold.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class LengthCheckListener(
    val lengthValid: Ref.BooleanRef,
    val liveData: MutableLiveData<Boolean>,
    val fieldAValid: Ref.BooleanRef,
    val fieldBValid: Ref.BooleanRef
) : Function1<String?, Unit> {
    override fun invoke(text: String?) {
        val notEmpty = Ref.BooleanRef()
        notEmpty.element = false
        // A null text throws here rather than counting as empty.
        val length = text!!.length
        notEmpty.element = length > 0
        this.lengthValid.element = notEmpty.element
        this.liveData.postValue(this.fieldAValid.element && this.fieldBValid.element && notEmpty.element)
    }
}
