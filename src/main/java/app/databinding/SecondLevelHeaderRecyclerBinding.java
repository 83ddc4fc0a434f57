/*
 * Declares the abstract binding for a layout with a header over a list. It holds a RecyclerView
 * and a header view model whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class SecondLevelHeaderRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public SecondLevelHeaderViewModel headerViewModel;

    public SecondLevelHeaderRecyclerBinding(final DataBindingComponent bindingComponent, final View view, final RecyclerView recyclerView) {
        // Zero local observable slots, so this binding registers no LiveData of its own.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setHeaderViewModel(final SecondLevelHeaderViewModel headerViewModel);
}
