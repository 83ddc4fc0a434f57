/*
 * Abstract base binding for a layout with two text views and one plain String value, mText, which
 * a concrete subclass stores through setText; with zero local fields it observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
    public String mText;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;

    public TextPairBinding2(DataBindingComponent bindingComponent, View root
            , AppCompatTextView primaryText
            , AppCompatTextView secondaryText
            ) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setText(@Nullable String Text);
}
