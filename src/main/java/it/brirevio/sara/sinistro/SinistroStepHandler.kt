/*
 * Runs one step callback, chosen by caseIndex, against a target that each case casts to the
 * fragment or view model it expects. This lets the same class act as a lambda or as a LiveData
 * observer. Only case 2 returns something other than Unit: a Boolean.
 */
package it.brirevio.sara.sinistro

import android.util.Log
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteSuggestionBottomPromptFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultFragment
import it.brirevio.sara.ui.ProgressStepViewModel
import it.brirevio.sara.ui.overlay.OverlayDialogFragment

/** Runs one of several callbacks on [target], chosen by [caseIndex]. */
class SinistroStepHandler(val target: Any, val caseIndex: Int) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        // Any result from invoke, including case 2's Boolean, is dropped here.
        invoke(value)
    }


    override fun invoke(p1: Any?): Any? {
        // A target of the wrong type for its case throws ClassCastException.
        when (caseIndex) {
            0 -> {
                val fragment = target as AccidentCircumstanceFragment
                val selectedCircumstances = fragment.accidentViewModel.circumstances.value
                with(fragment.accidentViewModel.sinistroRepository) {
                    // Null circumstances keep the previous circostanze; otherwise a new mutable
                    // copy of the list is stored.
                    selectedCircumstances?.let { claimForm.circostanze = it.toMutableList() }
                    Log.d("SINISTRO_ACCIDENT_CIRCUMSTANCE", claimForm.circostanze.toString())
                }
                // Navigation to the next step happens even when nothing was stored.
                fragment.containerViewModel.navigateNext()
            }
            1 -> {
                (target as SinistroAccidentCircumstancePhotosFragment).permissionsLauncher.launch(
                    arrayOf("image/jpeg")
                )
            }
            2 -> {
                // True only if tipoCAI equals getCaiStatus() and isEnabled is true; a null
                // isEnabled gives false.
                val viewModel = target as SinistroCaiViewModel
                // This case yields a Boolean instead of Unit
                return viewModel.sinistroRepository.claimForm.tipoCAI == viewModel.getCaiStatus()
                        && viewModel.isEnabled.value == true
            }
            3 -> {
                val fragment = target as SinistroOtherVehiclesFragment
                // Vehicles are saved before the container is reset.
                fragment.otherVehiclesViewModel.saveOtherVehicles()
                fragment.containerViewModel.triggerReset()
            }
            4 -> {
                // Only a Boolean true removes an entry; false, null or any other value does
                // nothing.
                if (p1 == true) {
                    val viewModel = target as SinistroSummaryWitnessViewModel
                    with(viewModel.sinistroRepository) {
                        Log.d(SinistroSummaryWitnessViewModel.TAG, "SIZE BEFORE: ${claimForm.testimoni.size}")
                        // Without a selectedDamage nothing is removed, yet the list is still
                        // republished and loading cleared.
                        selectedDamage?.let { damage ->
                            claimForm.testimoni.removeAt(damage.index)
                        }
                        Log.d(SinistroSummaryWitnessViewModel.TAG, "SIZE AFTER: ${claimForm.testimoni.size}")
                        viewModel._witnesses.value = claimForm.testimoni
                        loadingCoordinates.value = false
                    }
                }
            }
            5 -> {
                val fragment = target as TrafficOverVoiceResultFragment
                // Each call shows a new prompt in the child fragment manager, tagged with the
                // prompt's class name.
                TrafficOverVoiceFavouriteSuggestionBottomPromptFragment().show(
                    fragment.childFragmentManager,
                    TrafficOverVoiceFavouriteSuggestionBottomPromptFragment::class.java.name
                )
            }
            else -> {
                val fragment = target as OverlayDialogFragment
                // p1 must be a Boolean or null, or the cast throws; after it is stored, one
                // completed step is added and auto-advance is turned off.
                fragment.progressStepViewModel.loadingState.value = p1 as Boolean?
                (fragment.progressStepViewModel as ProgressStepViewModel).updateCompletedSteps(1)
                (fragment.progressStepViewModel as ProgressStepViewModel).autoAdvance = false
            }
        }
        return Unit
    }
}
