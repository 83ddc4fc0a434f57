/*
 * Abstract base for a layout whose only referenced view is a RecyclerView. It declares zero
 * observable local fields to the base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBinding3(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
