/*
 * How a fragment is dismissed depends on its type. A toast fragment is animated out on the
 * fragment container, and an animation listener receives the activity and the fragment. Any other
 * fragment is removed at once through a transaction. The other mode posts the pre-login URL
 * instead.
 */
package it.brirevio.sara.main.activity

import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import it.brirevio.sara.R
import it.brirevio.sara.ui.toast.SaraToastFragment

// mode 0 dismisses a fragment, any other mode navigates to the pre-login screen
class MainActivityToastHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val f = o as Fragment
                if (f is SaraToastFragment) {
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.slide_bottom_up_dismiss
                    )
                        .apply {
                            // FragmentAnimationListener receives the activity and the toast
                            // fragment, which is not removed here, so it can handle the
                            // animation's events.
                            setAnimationListener(FragmentAnimationListener(activity, f))
                        }.run {
                            // The dismiss animation runs on the whole fragment container, not on
                            // the toast fragment's own view.
                            activity.binding.fragmentContainer.startAnimation(this)
                        }
                } else {
                    activity.supportFragmentManager.beginTransaction().apply {
                        remove(f)
                        // commit schedules the removal instead of running it immediately, and
                        // throws if called after the activity has saved its state.
                        commit()
                    }
                }
            }
            else -> {
                activity.viewModel.liveEventManager.navigationUrlEvent
                    .setValue("saraconme://view/native/preLogin?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true")
            }
        }
        return Unit
    }
}
