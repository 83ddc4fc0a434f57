/*
 * Declares the binding type for a layout with an action button, a RecyclerView and a
 * PolizzaSinistriViewModel variable. The two views are fixed once at construction, and subclasses
 * implement the setter that receives the view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.polizze.PolizzaSinistriViewModel;

public abstract class PolizzaSinistriBinding extends ViewDataBinding {
    public PolizzaSinistriViewModel mViewModel;

    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;

    public PolizzaSinistriBinding(DataBindingComponent dataBindingComponent, View view,
                                  MaterialButton actionButton, RecyclerView recyclerView) {
        // The 4 reserves four observable local fields, ids 0 to 3, which subclasses can register
        // LiveData or observables under.
        super(dataBindingComponent, view, 4);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setPolizzaSinistriViewModel(PolizzaSinistriViewModel polizzaSinistriViewModel);
}
