/*
 * Drives a six-slot step progress display through LiveData. updateCompletedSteps sets how many
 * steps are reached, which goToStep uses to reject later steps. Starting a step runs a five-second
 * 0-to-100 animator whose update listener receives this view model, the step and a callback. Only
 * the latest animator is kept, and it is cancelled on jump or on clearing.
 */
package it.brirevio.sara.ui

import android.animation.ValueAnimator
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject

class ProgressStepViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    companion object {
        const val INITIAL_STEP = 0
    }

    val loadingState = MutableLiveData(false)
    val currentStepLive = MutableLiveData(INITIAL_STEP)

    val progressPercent: LiveData<Int> = currentStepLive.map {

        // Always divides by 5, so step 2 gives 40 and step 5 gives 100.
        return@map ((it.toFloat() / 5) * 100).toInt()
    }

    /**
     * Filled in init with one entry per slot, indices 0 to 5; the lists are never resized.
     */
    val stepProgressList = ArrayList<MutableLiveData<Int?>>(6)
    val stepCompletedList = ArrayList<MutableLiveData<Boolean>>(6)
    var stepAnimator: ValueAnimator? = null

    var currentStep = 1
    var autoAdvance = true

    init {
        for (i in 0..5) {
            stepProgressList.add(MutableLiveData(0))
        }

        for (i in 0..5) {
            stepCompletedList.add(MutableLiveData(false))
        }
    }

    fun startStepAnimation(currentSten: Int, fragment: () -> Any) {
        Log.d("ProgressStepViewModel", "startStepAnimation for step $currentSten")
        currentStepLive.value = currentSten
        val animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 5000
            // The listener gets the step and callback; any previous animator is not cancelled
            // here.
            addUpdateListener(StepAnimationListener(this@ProgressStepViewModel, currentSten, fragment))
        }

        animator.start()
        stepAnimator = animator
    }

    fun goToStep(step: Int) {
        Log.d("ProgressStepViewModel", "goToStepIndex $step")
        // Only steps below currentStep are accepted; e.g. currentStep 3 allows 0, 1 and 2, and
        // anything else does nothing.
        if (step in 0..<currentStep) {
            stepAnimator?.cancel()

            stepProgressList.forEachIndexed { index, progress ->
                if (index < step) progress.value = 100
                // Earlier slots show full, later slots empty; the chosen slot restarts from 0 when
                // it will animate, or sits at half otherwise.
                if (index == step) progress.value = if (autoAdvance) 0 else 50
                if (index > step) progress.value = 0
            }

            if (autoAdvance) {

                // When the last step ends, the steps start over from the first.
                startStepAnimation(step) { goToStep(0) }
            } else {
                // Without auto-advance no animator runs, so only the current step changes.
                currentStepLive.value = step
            }
        }
    }

    override fun onCleared() {
        stepAnimator?.cancel()
        stepAnimator = null
        super.onCleared()
    }

    fun updateCompletedSteps(steps: Int) {
        // Counts outside 1 to 6 are ignored and leave every list and currentStep unchanged.
        if (steps !in 1..6) {
            return
        }

        // Reached slots reset to 0 progress; slots beyond the count get null.
        stepProgressList.forEachIndexed { index, progress ->
            progress.value = if (index < steps) 0 else null
        }
        stepCompletedList.forEachIndexed { index, progress ->
            progress.value = index < steps
        }

        currentStep = steps
    }
}
