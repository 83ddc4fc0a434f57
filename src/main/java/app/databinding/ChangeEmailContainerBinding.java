/*
 * Abstract binding that only exposes the layout's fragment container view; it passes zero observed
 * fields to the base constructor, so it has nothing of its own to observe.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ChangeEmailContainerBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ChangeEmailContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
