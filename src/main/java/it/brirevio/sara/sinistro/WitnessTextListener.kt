/*
 * Marks the name valid when the text is non-empty and differs from the selected damage's cognome,
 * then sets the result true if that holds or earlier changes exist.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

class WitnessTextListener(
    val nameValid: Ref.BooleanRef,
    val viewModel: SinistroEditWitnessViewModel,
    val result: MutableLiveData<Boolean>,
    val hasChanges: Ref.BooleanRef
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        val changed = Ref.BooleanRef()
        // With no selected damage the cognome is null, so any non-empty text counts as changed.
        changed.element = !it.isNullOrEmpty() && it != viewModel.sinistroRepository.selectedDamage?.cognome
        this.nameValid.element = changed.element
        // Unlike postValue, setting value directly must happen on the main thread.
        this.result.value = this.hasChanges.element || changed.element
    }
}
