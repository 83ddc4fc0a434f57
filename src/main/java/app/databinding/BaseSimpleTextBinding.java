package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Base of a layout that shows one string in one text view; the string is set through variable 152. */
public abstract class BaseSimpleTextBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public String text;

    protected BaseSimpleTextBinding(Object bindingComponent, View root, AppCompatTextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
