/*
 * Holds the single FragmentContainerView of the fragment_carroattrezzi_request layout and offers a
 * static inflate that builds the concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class CarroattrezziRequestBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView container;

    public CarroattrezziRequestBinding(DataBindingComponent _bindingComponent, View _root,
        FragmentContainerView container) {
        // Zero local field ids, so this base tracks no observable field.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    /** Inflates fragment_carroattrezzi_request and returns its binding. */
    public static CarroattrezziRequestBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_carroattrezzi_request, root, attachToRoot);
    }
}
