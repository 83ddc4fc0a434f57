/*
 * Abstract base binding that keeps one AppCompatTextView and a text field, and registers no
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    public String text;
    public final AppCompatTextView textView;

    public SingleTextBinding4(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, 0);
        this.textView = appCompatTextView;
    }
}
