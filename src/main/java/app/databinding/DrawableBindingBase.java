/*
 * Abstract data-binding base that holds an icon Drawable, which subclasses bind through their
 * setIcon implementation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DrawableBindingBase extends ViewDataBinding {

    public Drawable icon;

    public DrawableBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setIcon(Drawable icon);

}
