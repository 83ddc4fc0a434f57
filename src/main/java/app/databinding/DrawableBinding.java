/*
 * Base binding with one Drawable variable, mIcon, which a subclass assigns and applies in setIcon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DrawableBinding extends ViewDataBinding {
    public Drawable mIcon;

    public abstract void setIcon(Drawable value);

    public DrawableBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
