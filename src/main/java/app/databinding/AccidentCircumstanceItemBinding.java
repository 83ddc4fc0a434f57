package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of one circumstance card of the accident-circumstance step (item_card_accident_circurmstance):
 * the question title and one toggle button per vehicle. The views are held as Object and cast by
 * the subclass; mData is the bound AccidentCircumstanceItem and mViewModel the step's view model.
 */
public abstract class AccidentCircumstanceItemBinding extends ViewDataBinding {
    public Object btnA;
    public Object btnB;
    public Object title;
    public Object mData;
    public Object mViewModel;

    public AccidentCircumstanceItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
