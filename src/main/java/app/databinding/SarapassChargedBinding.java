/*
 * Abstract base for a generated binding that holds one RecyclerView and a SarapassChargedViewModel
 * variable set through setVm.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.sarapass.SarapassChargedViewModel;

public abstract class SarapassChargedBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public SarapassChargedViewModel vm;

    public abstract void setVm(SarapassChargedViewModel sarapassChargedViewModel);

    public SarapassChargedBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView2) {
        // Reserves three local observable slots in which the subclass registers what it observes.
        super(bindingComponent, view, 3);
        this.recyclerView = recyclerView2;
    }
}
