package it.brirevio.sara.utils.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.MutableLiveData

/** Tells the view model, through its event, that the feedback animation has played to its end. */
class LottieListenerAdapter(private val animationEndEvent: MutableLiveData<Unit>?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animationEndEvent?.value = Unit
    }
}
