/*
 * Declares the abstract binding for a movement-list layout. It holds the RecyclerView and two
 * bindable view models, and leaves their setters to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class GuidoBeneMovementListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public GuidoBeneMovementListViewModel movementListViewModel;
    public SecondLevelHeaderViewModel headerViewModel;

    public GuidoBeneMovementListBinding(final DataBindingComponent bindingComponent, final View view, final RecyclerView recyclerView) {
        // Reserves three local observable slots for the subclass's LiveData registrations.
        super(bindingComponent, view, 0x3);
        this.recyclerView = recyclerView;
    }

    public abstract void setMovementListViewModel(final GuidoBeneMovementListViewModel movementListViewModel);

    public abstract void setHeaderViewModel(final SecondLevelHeaderViewModel headerViewModel);
}
