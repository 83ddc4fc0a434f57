/*
 * Grows a view's height from zero toward targetHeight as the animation runs, then lets it size to
 * its content.
 */
package it.brirevio.sara.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
    public final View target;

    public final int targetHeight;

    public ExpandAnimation(View target, int targetHeight) {
        this.target = target;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // Example: targetHeight 300 at 0.5 gives 150. At exactly 1.0 the height becomes
        // WRAP_CONTENT, so the final size follows the content rather than targetHeight.
        params.height = (interpolatedTime == 1.0f) ? ViewGroup.LayoutParams.WRAP_CONTENT : ((int) (targetHeight * interpolatedTime));
        target.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
