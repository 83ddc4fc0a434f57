/*
 * Abstract binding for a slider form: minus and plus buttons, a seek bar, and text views for the
 * range, value, label, unit and title. Its bound variables are reference or boxed fields that stay
 * null until set. Every setter is abstract, so the form's behaviour depends on the subclass. It
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SliderFormBinding
extends ViewDataBinding {
    public final MaterialButton minusButton;
    public final MaterialButton plusButton;
    public final AppCompatTextView minLabel;
    public final AppCompatTextView maxLabel;
    public final AppCompatTextView valueText;
    public final LinearLayout linearLayout;
    public final AppCompatSeekBar seekBar;
    public final AppCompatTextView labelText;
    public final AppCompatTextView unitText;
    public final AppCompatTextView titleText;
    public String unit;
    public String label;
    /**
     * Boxed Float and Integer values allow null to mean not set; unboxing a null one throws
     * NullPointerException.
     */
    public Float minValue;
    public Float maxValue;
    public Float scale;
    public String title;
    public Float interval;
    public Float progress;
    public Integer tintColor;
    /**
     * A Kotlin callback that takes the new Float value and returns Unit.
     */
    public kotlin.jvm.functions.Function1<Float, kotlin.Unit> onValueChange;

    public SliderFormBinding(DataBindingComponent bindingComponent, View view, MaterialButton minusButton, MaterialButton plusButton, AppCompatTextView minValueText, AppCompatTextView maxValueText, AppCompatTextView valueText, LinearLayout container, AppCompatSeekBar seekBar, AppCompatTextView labelView, AppCompatTextView unitView, AppCompatTextView hintView) {
        super(bindingComponent, view, 0);
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.minLabel = minValueText;
        this.maxLabel = maxValueText;
        this.valueText = valueText;
        this.linearLayout = container;
        this.seekBar = seekBar;
        this.labelText = labelView;
        this.unitText = unitView;
        this.titleText = hintView;
    }

    /**
     * Setter names do not all match the field names (setStep, setHint, setColor, setValue and
     * setOnChange have no same-named field). Which field each one writes is decided by the
     * implementation.
     */
    public abstract void setUnit(String unit);

    public abstract void setLabel(String label);

    public abstract void setMinValue(Float minValue);

    public abstract void setMaxValue(Float maxValue);

    public abstract void setStep(Float step);

    public abstract void setHint(String hint);

    public abstract void setColor(Integer color);

    public abstract void setValue(Float value);

    public abstract void setOnChange(kotlin.jvm.functions.Function1<Float, kotlin.Unit> onChange);
}
