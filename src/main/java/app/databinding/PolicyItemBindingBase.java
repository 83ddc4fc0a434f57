package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of item_polizza_stato_sinistro (one row of the claim-status legend): the
 * subclass fills the views from its mapped slots, and pendingData holds the bound item
 * (variable 87).
 */
public abstract class PolicyItemBindingBase extends ViewDataBinding {
    public View firstView;
    public AppCompatTextView secondView;
    public AppCompatTextView thirdView;
    public View boundData;
    public Object pendingData;

    public PolicyItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
