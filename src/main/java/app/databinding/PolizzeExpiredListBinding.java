/*
 * Abstract binding for a list of expired policies that keeps the RecyclerView and the view model,
 * leaving setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.more.PolizzeExpiredListViewModel;

public abstract class PolizzeExpiredListBinding
        extends ViewDataBinding {

    public final RecyclerView listView;

    public PolizzeExpiredListViewModel viewModel;

    public PolizzeExpiredListBinding(DataBindingComponent bindingComponent, View root,

                                        RecyclerView listView) {
        // Reserves three observable slots for the subclass's bindings to register into.
        super(bindingComponent, root, 3);

        this.listView = listView;
    }

    public abstract void setViewModel(PolizzeExpiredListViewModel viewModel);
}
