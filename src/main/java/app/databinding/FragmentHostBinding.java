/*
 * Stores the container view it is given and reserves no local field ids, so a subclass built on it
 * observes no fields through this base.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * A base binding containing a {@link androidx.fragment.app.FragmentContainerView} element.
 */
public abstract class FragmentHostBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView container;

    public FragmentHostBinding(DataBindingComponent _bindingComponent, View _root,
        FragmentContainerView container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
