/*
 * Abstract binding exposing the RecyclerView of the fragment_polizze_active_list layout and a
 * PolizzeActiveListViewModel variable, with one observable slot reserved for the subclass. The
 * static inflate helper goes through DataBindingUtil, which returns the concrete binding matching
 * the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.more.PolizzeActiveListViewModel;

public abstract class PolizzeActiveListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public PolizzeActiveListViewModel viewModel;

    public PolizzeActiveListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(PolizzeActiveListViewModel viewModel);

    /** Inflates fragment_polizze_active_list and returns its binding. */
    public static PolizzeActiveListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view is not added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_polizze_active_list, root, attachToRoot);
    }
}
