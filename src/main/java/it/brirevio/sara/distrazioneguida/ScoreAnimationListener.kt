/*
 * Each animation frame pushes its value into the score progress, and the frame whose value equals
 * the target marks the data as ready.
 */
package it.brirevio.sara.distrazioneguida

import android.animation.ValueAnimator

class ScoreAnimationListener(
    private val viewModel: DistrazioneGuidaScoreViewModel, private val targetValue: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        viewModel.run {
            progress.postValue(animation.animatedValue as Float)
            if (animation.animatedValue == targetValue) {
                hasData.postValue(true)
            }
        }
    }
}
