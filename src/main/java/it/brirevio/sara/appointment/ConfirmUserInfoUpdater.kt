/*
 * Writes whether a non-null string arrived into the shared textPresent cell, then publishes to
 * output the AND of that flag with the three caller-held flags. Setting output.value requires the
 * main thread.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Records whether text was received and publishes whether it and all flags are set.
 */
class ConfirmUserInfoUpdater(
    val textPresent: BooleanRef,
    val output: MutableLiveData<Boolean?>,
    val flagA: BooleanRef,
    val flagB: BooleanRef,
    val flagC: BooleanRef
) : (String?) -> Unit {

    override fun invoke(t: String?) {
        val presentRef = this.textPresent
        val liveData = this.output
        val refA = this.flagA
        val refB = this.flagB
        val refC = this.flagC
        // An empty string still counts as received, so only a null argument forces the published
        // value to false.
        val hasText = (t !== null)
        presentRef.element = hasText
        liveData.value = (refA.element && hasText && refB.element && refC.element)
        return
    }
}
