/*
 * Declares the binding type for a layout holding a RecyclerView and a NestedScrollView, with three
 * view-model variables: a second-level header, expirations and tip view model. Subclasses
 * implement the three setters that fill these public fields.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.more.ExpirationsViewModel;
import it.brirevio.sara.ui.TipViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class SecondLevelHeaderBinding2 extends ViewDataBinding {
    public SecondLevelHeaderViewModel secondLevelHeaderViewModel;
    public ExpirationsViewModel expirationsViewModel;
    public TipViewModel tipViewModel;

    public final RecyclerView recyclerView;
    public final NestedScrollView nestedScrollView;

    public SecondLevelHeaderBinding2(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        // The 2 reserves two observable local fields, ids 0 and 1, for subclasses to register.
        super(dataBindingComponent, view, 2);
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
    }

    public abstract void setSecondLevelHeaderViewModel(SecondLevelHeaderViewModel secondLevelHeaderViewModel);
    public abstract void setExpirationsViewModel(ExpirationsViewModel expirationsViewModel);
    public abstract void setTipViewModel(TipViewModel tipViewModel);
}
