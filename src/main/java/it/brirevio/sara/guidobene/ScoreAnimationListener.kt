/*
 * On each animation frame, copies the animated value into the view model's score progress, and
 * enables the score once that value equals the target.
 */
package it.brirevio.sara.guidobene

import android.animation.ValueAnimator

class ScoreAnimationListener(
    private val viewModel: GuidoBeneScoreViewModel,
    private val targetValue: Float
) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        viewModel.scoreProgress.value = animation.animatedValue as Float
        if (animation.animatedValue == targetValue) {
            viewModel.isScoreEnabled.value = true
        }
    }
}
