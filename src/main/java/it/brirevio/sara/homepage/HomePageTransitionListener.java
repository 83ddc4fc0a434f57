/*
 * Logs each MotionLayout transition event at debug level under HomePageFragment.TAG; it keeps no
 * state and changes nothing.
 */
package it.brirevio.sara.homepage;

import android.util.Log;

import androidx.constraintlayout.motion.widget.MotionLayout;

final public class HomePageTransitionListener implements MotionLayout.TransitionListener {
    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        Log.d(HomePageFragment.TAG, "onTransitionCompleted: " + currentId);
    }

    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        // Start and end ids go out as two separate log lines.
        Log.d(HomePageFragment.TAG, "onTransitionStarted: startId " + startId);
        Log.d(HomePageFragment.TAG, "onTransitionStarted: endId " + endId);
    }

    @Override
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
        // Only the event is logged; triggerId, positive and progress are left out.
        Log.d(HomePageFragment.TAG, "onTransitionTrigger: ");
    }

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progressOfTransitionToTargetState) {
        // Fires on every progress step, so this logs many lines during a single transition.
        Log.d(HomePageFragment.TAG, "onTransitionChange: progress " + progressOfTransitionToTargetState);
    }
}
