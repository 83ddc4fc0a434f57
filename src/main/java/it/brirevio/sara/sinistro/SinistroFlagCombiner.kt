package it.brirevio.sara.sinistro

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Stores the incoming flag as the first flag and publishes the AND of both flags to [liveData].
 */
class SinistroFlagCombiner(@JvmField val isFirstFlag: Ref.BooleanRef, @JvmField val liveData: MediatorLiveData<Boolean>, @JvmField val isSecondFlag: Ref.BooleanRef) : Function1<Any?, Any?> {
    /**
     * p1 must be a non-null Boolean, otherwise the cast throws. setValue must run on the main
     * thread.
     */
    override fun invoke(p1: Any?): Any? {
        return (p1 as Boolean).let {
            isFirstFlag.element = it

            // The second flag is read as currently stored. It is not recomputed here.
            liveData.value = isFirstFlag.element && isSecondFlag.element
        }
    }
}
