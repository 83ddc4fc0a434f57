/*
 * Base binding for the screen listing available policies. It holds the RecyclerView and the view
 * model for a subclass that implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.more.PolizzeAvailableListViewModel;

public abstract class PolizzeAvailableListBinding extends ViewDataBinding {
    
    public PolizzeAvailableListViewModel viewModel;
    public final RecyclerView recyclerView;
    
    public PolizzeAvailableListBinding(final DataBindingComponent bindingComponent,
            final View root, final RecyclerView recyclerView) {
        // The 1 reserves a single observable-field slot in the base class, enough to track one
        // LiveData or observable value.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
    }
    
    public abstract void setViewModel(PolizzeAvailableListViewModel viewModel);
}
