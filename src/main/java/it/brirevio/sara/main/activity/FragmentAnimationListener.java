/*
 * Removes the given fragment through the activity's support fragment manager once the animation it
 * listens to ends. The fragment therefore stays attached until the animation finishes. The start
 * and repeat callbacks do nothing.
 */
package it.brirevio.sara.main.activity;

import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** 
 * FragmentAnimationListener removes the fragment once its animation ends.
 * 
 */
public final class FragmentAnimationListener implements Animation.AnimationListener {

    public final Fragment fragment;
    public final MainActivity activity;

    public FragmentAnimationListener(MainActivity activity, Fragment fragment) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // no-op
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        // commit schedules the removal rather than running it at once, and throws
        // IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // no-op
    }
}
