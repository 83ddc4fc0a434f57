/*
 * Shrinks a view's height linearly from initialHeight toward zero, then hides it with GONE on the
 * last frame.
 */
package it.brirevio.sara.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseAnimation extends Animation {
    public final View target;

    public final int initialHeight;

    public CollapseAnimation(View target, int initialHeight) {
        this.target = target;
        this.initialHeight = initialHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // The final frame sets no height; the view is hidden instead.
        if(interpolatedTime == 1) {
            this.target.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams params = this.target.getLayoutParams();
            // Example: initialHeight 200 at time 0.25 gives 200 - 50 = 150.
            params.height = this.initialHeight - ((int)(this.initialHeight * interpolatedTime));
            this.target.requestLayout();
        }
    }
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
