/*
 * Turns each received string into a flag written to the shared [textPresent] cell, then writes a
 * combined value to [output]. The constructor used fixes [mode] and the runtime type of [source],
 * and invoke casts [source] to match. Every BooleanRef is held by reference, so changes the caller
 * makes to those cells show up on the next call. Assigning output.value is a LiveData setValue, so
 * invoke has to run on the main thread.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.sinistro.SinistroWhereHappenedViewModel
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Updates [textPresent] from the received text and publishes the combined state to [output];
 * [mode] 0 serves the user info confirmation, mode 1 the accident location.
 */
class WhereHappenedLiveDataUpdater : (String?) -> Unit {

    
    val textPresent: BooleanRef
    
    val output: MutableLiveData<Boolean?>
    
    val flagA: BooleanRef
    
    val flagB: BooleanRef
    
    
    /**
     * Typed Any because mode 0 stores a BooleanRef here and mode 1 a
     * SinistroWhereHappenedViewModel, and invoke depends on that pairing for its casts.
     */
    val source: Any
    val mode: Int

    constructor(
        textPresent: BooleanRef,
        output: MutableLiveData<Boolean?>,
        flagA: BooleanRef,
        flagB: BooleanRef,
        source: BooleanRef
    ) {
        this.mode = 0
        this.textPresent = textPresent
        this.output = output
        this.flagA = flagA
        this.flagB = flagB
        this.source = source
    }

    constructor(
        textPresent: BooleanRef,
        source: SinistroWhereHappenedViewModel,
        output: MutableLiveData<Boolean?>,
        flagA: BooleanRef,
        flagB: BooleanRef
    ) {
        this.mode = 1
        this.textPresent = textPresent
        this.source = source
        this.output = output
        this.flagA = flagA
        this.flagB = flagB
    }

    /**
     * The string itself is not kept: only the flag derived from it is written to textPresent.
     */
    override fun invoke(t: String?) {
        val liveData = this.output
        val refB = this.flagB
        val refA = this.flagA
        val presentRef = this.textPresent
        val sourceRef = this.source
        val mode = this.mode
        val s = t
        when (mode) {
            0 -> {
                (ConfirmUserInfoViewModel.DEFAULT_VALUE)
                // An empty string counts as present. Only null clears the flag, so "" with flagA,
                // flagB and source all true publishes true.
                val hasText = (s !== null)
                presentRef.element = hasText
                liveData.value = (hasText && refA.element && refB.element && (sourceRef as BooleanRef).element)
            }
            else -> {
                // In this mode a null string makes s!! throw before any state is written.
                val sinistroWhereHappenedViewModel = (sourceRef as SinistroWhereHappenedViewModel)
                val position = sinistroWhereHappenedViewModel.sinistroRepository.whereHappened.position
                // With no position, the address is null and equals returns false for any string.
                // "Via Roma 1" against the stored address "Via Roma 1" gives true.
                val someoneIsAddressSameOfSomeValue = (s!!).equals(
                    (position)?.address
                )
                presentRef.element = someoneIsAddressSameOfSomeValue
                // Reads back the flag written just above. errorMessageFor receives the two caller
                // flags and the match result, and its return value becomes the published output.
                liveData.value = sinistroWhereHappenedViewModel.errorMessageFor(
                    refA.element,
                    refB.element,
                    presentRef.element
                )
            }
        }
        return
    }
}
