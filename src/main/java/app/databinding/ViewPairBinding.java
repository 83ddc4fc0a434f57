/*
 * Abstract base binding that holds two views of its layout and has no variables; with zero local
 * fields it observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPairBinding extends ViewDataBinding {
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;

    public ViewPairBinding(DataBindingComponent bindingComponent, View root
            , View firstView
            , View secondView
            ) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
