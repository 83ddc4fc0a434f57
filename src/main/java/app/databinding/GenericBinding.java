/*
 * An abstract ViewDataBinding base that carries two untyped fields, bindingTarget and
 * bindingSource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBinding extends ViewDataBinding {
    public Object bindingTarget;
    public Object bindingSource;

    public GenericBinding(Object object, View view, int i) {
        super(object, view, i);
    }
}
