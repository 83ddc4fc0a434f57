package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of small card bindings that keep their views and variables in four untyped slots; each
 * subclass says what it puts in text, firstSlot, secondSlot and image.
 */
public abstract class AppointmentSlotBindingBase extends ViewDataBinding {

    public Object text;
    public Object firstSlot;
    public Object secondSlot;
    public Object image;

    public AppointmentSlotBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
