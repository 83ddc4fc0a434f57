/*
 * Recomputes the witness form's changed flag when one field's value arrives. For example, a value
 * "A" with selectedDamage nome "B" sets flag1 true.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class WitnessChangeHandler (
    private val flag1: Ref.BooleanRef,
    private val vm: SinistroEditWitnessViewModel,
    private val liveFlag: MutableLiveData<Boolean>,
    private val flag2: Ref.BooleanRef
) : (Any?) -> Any {
    override fun invoke(
        p1: Any?
    ): Any  {
        val itemValue = p1 as String?
        flag1.element = !itemValue.isNullOrEmpty() && itemValue != vm.sinistroRepository.selectedDamage?.nome
        // setValue, so invoke must run on the main thread.
        liveFlag.value = (flag1.element || flag2.element)
        return Unit
    }
}
