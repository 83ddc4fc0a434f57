package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the MotionLayout. It declares no variables and reserves no local observer slots.
 */
public abstract class MotionBinding
extends ViewDataBinding {
    public final MotionLayout motionLayout;

    public MotionBinding(DataBindingComponent bindingComponent, View view, MotionLayout motionLayout) {
        super(bindingComponent, view, 0);
        this.motionLayout = motionLayout;
    }
}
