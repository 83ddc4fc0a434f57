package it.brirevio.sara.homepage;

import android.util.Log;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Only writes debug logs under HomePageFragment's tag for each transition callback, and changes no
 * state.
 */
final public class HomePageTransitionListener implements MotionLayout.TransitionListener {
    @Override
    public final void a(int currentId) {
        Log.d(HomePageFragment.TAG, "onTransitionCompleted: " + currentId);
    }

    @Override
    public final void b(int startId, int endId) {
        // The start and end ids are written as two separate log lines.
        Log.d(HomePageFragment.TAG, "onTransitionStarted: startId " + startId);
        Log.d(HomePageFragment.TAG, "onTransitionStarted: endId " + endId);
    }

    @Override
    public final void c() {
        Log.d(HomePageFragment.TAG, "onTransitionTrigger: ");
    }

    @Override
    public final void d(float progressOfTransitionToTargetState) {
        Log.d(HomePageFragment.TAG, "onTransitionChange: progress " + progressOfTransitionToTargetState);
    }
}
