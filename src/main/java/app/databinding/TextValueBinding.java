/*
 * Abstract binding holding one String value that subclasses set through setValue; the binding
 * component is typed as Object and callers supply the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {
    public String mValue;

    public TextValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setValue(String Value);
}
