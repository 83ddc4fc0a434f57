/*
 * Abstract base for the generated binding of a radio-option row. The constructor stores six views
 * passed in by the concrete subclass. The public fields hold the layout variables' current values,
 * and the subclass updates them through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class RadioOptionBinding2 extends ViewDataBinding {
    public final AppCompatImageView icon;
    public String label;
    public final AppCompatTextView primaryText;
    public final RadioButton radio;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView labelView;
    public final AppCompatTextView secondaryLabelView;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean selected;
    public String secondaryLabel;
    public String subtitle;

    public String title;
    public Function0<Unit> tryAgain;
    public Function0<Unit> contact;
    public Function0<Unit> goToWallet;

    public abstract void setSubtitle(String str);

    public abstract void setSecondaryLabel(String str);

    public abstract void setTryAgain(Function0<Unit> function0);

    public abstract void setContact(Function0<Unit> function0);

    public abstract void setGoToWallet(Function0<Unit> function0);

    public abstract void setSelected(Boolean bool);

    public abstract void setLabel(String str);

    public abstract void setTitle(String str);

    public RadioOptionBinding2(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RadioButton radioButton, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // The count 0 registers no local observable fields. None of these variables is observed,
        // so new values arrive only through the setters.
        super(bindingComponent, view, 0);
        this.icon = appCompatImageView;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
        this.radio = radioButton;
        this.labelView = appCompatTextView3;
        this.secondaryLabelView = appCompatTextView4;
    }
}
