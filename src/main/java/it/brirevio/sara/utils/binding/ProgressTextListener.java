/*
 * Turns SeekBar steps into a decimal value. Each progress change maps the integer step to minValue
 * plus step times stepSize. It shows that value with one decimal in the slider form's text and
 * passes the same float to an optional value-change function held by the progress owner's binding.
 * Touch start and stop are ignored.
 */
package it.brirevio.sara.utils.binding;

import android.widget.SeekBar;

import app.databinding.GuidoBeneSimulatorBinding3;
import app.databinding.SliderFormBinding;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;

public final class ProgressTextListener implements SeekBar.OnSeekBarChangeListener {

    public final float minValue;
    public final float stepSize;
    public final SliderFormBinding binding;
    public final app.callback.ProgressOwner progressOwner;

    public ProgressTextListener(float f, float f2, SliderFormBinding sliderFormBinding, app.callback.ProgressOwner progressOwner) {
        this.minValue = f;
        this.stepSize = f2;
        this.binding = sliderFormBinding;
        this.progressOwner = progressOwner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: minValue 10, stepSize 0.5 and progress 3 give 11.5, which the Italian locale
        // shows as "11,5".
        float f = this.minValue + (this.stepSize * progress);
        String fValue = String.format(Locale.ITALIAN, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        this.binding.valueText.setText(fValue);
        app.callback.ProgressOwner progressOwner = this.progressOwner;
        // A null owner or a null onValueChange skips the callback. fromUser is not checked, so
        // programmatic progress changes also reach it. The owner's binding must be a
        // GuidoBeneSimulatorBinding3, or the cast throws.
        Function1<Float, Unit> onValueChange = progressOwner != null? ((GuidoBeneSimulatorBinding3) progressOwner.binding).onValueChange: null;
        if(onValueChange != null) {
            onValueChange.invoke(f);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
