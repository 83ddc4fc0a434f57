/*
 * Base binding for a layout made of a list and a divider, with no variables. The 0 passed to the
 * superclass means it observes no LiveData or observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public final RecyclerView list;
    public final View divider;

    public RecyclerBindingBase(
            DataBindingComponent bindingComponent, View view,
            RecyclerView list,
            View divider) {
        super(bindingComponent, view, 0);
        this.list = list;
        this.divider = divider;
    }

}
