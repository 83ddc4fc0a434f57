/*
 * Declares an abstract data binding whose layout exposes one recycler view and a nullable
 * renewal-list view model, which a subclass stores through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.polizze.PolizzaRenewalListViewModel;

public abstract class PolizzaRenewalListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public PolizzaRenewalListViewModel renewalListViewModel;

    public PolizzaRenewalListBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView) {
        // The base binding reserves three observed-field slots for the subclass's LiveData
        // registrations.
        super(_bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
    }

    public abstract void setRenewalListViewModel(@Nullable PolizzaRenewalListViewModel renewalListViewModel);

}
