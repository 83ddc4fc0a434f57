/*
 * Holds a title view and three text views, plus the three texts and the expanded flag they are
 * bound from. Subclasses implement the four setters. No observable field slots are reserved in the
 * base class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding2 extends ViewDataBinding {

    public String thirdText;
    public String firstText;
    public String secondText;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean expanded;
    public final AppCompatTextView titleView;
    public final AppCompatTextView firstView;
    public final AppCompatTextView secondView;
    public final AppCompatTextView thirdView;

    public InfoTextBinding2(final DataBindingComponent bindingComponent, final View root, final AppCompatTextView titleView, final AppCompatTextView firstView, final AppCompatTextView secondView, final AppCompatTextView thirdView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public abstract void setThirdText(final String p0);

    public abstract void setFirstText(final String p0);

    public abstract void setExpanded(final Boolean p0);

    public abstract void setSecondText(final String p0);
}
