/*
 * Maps animation progress onto a curve stored as evenly spaced samples, interpolating linearly
 * between neighbouring samples; subclasses supply the table.
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // values needs at least two samples; step is the input distance between them, e.g. 5
        // samples give 0.25.
        float step = 1f / (values.length - 1);
        this.step = step;
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // The index is capped at length - 2 so that position + 1 stays in range; e.g. with step
        // 0.25, input 0.6 gives position 2 and weight 0.4.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantizedValue = position * step;
        float diff = input - quantizedValue;
        float weight = diff / step;
        return values[position] + weight * (values[position + 1] - values[position]); // linear interpolation between the two closest values
    }

}
