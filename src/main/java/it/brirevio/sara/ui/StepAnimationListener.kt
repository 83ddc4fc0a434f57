/*
 * Chains step progress animations. Each frame writes the animated value into the view model's
 * progress slot for stepIndex. Reaching 100 starts the next step or, after the last step, calls
 * onStepsFinished.
 */
package it.brirevio.sara.ui

import android.animation.ValueAnimator

class StepAnimationListener(
    val progressViewModel: ProgressStepViewModel,
    val stepIndex: Int,
    val onStepsFinished: () -> Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Int
        val value = animatedValue

        progressViewModel.stepProgressList[stepIndex].value = animatedValue

        if (value == 100) {
            val nextStepIndex = stepIndex + 1

            // controllo se ci sono step successivi
            if (nextStepIndex < progressViewModel.currentStep) {
                progressViewModel.startStepAnimation(
                    nextStepIndex,
                    onStepsFinished
                )
            } else {
                onStepsFinished()
            }
        }
    }
}
