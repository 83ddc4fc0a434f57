/*
 * Holds a RecyclerView, a text view and a RuotaLiberaBeniViewModel reference for a layout binding,
 * and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel;

public abstract class RuotaLiberaBeniBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final AppCompatTextView text;

    public RuotaLiberaBeniViewModel viewModel;

    public RuotaLiberaBeniBinding2(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView, AppCompatTextView text) {
        // Reserves three observed-field slots, indices 0 to 2, for LiveData or observable
        // registrations.
        super(_bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
        this.text = text;
    }

    public abstract void setViewModel(RuotaLiberaBeniViewModel viewModel);
}
