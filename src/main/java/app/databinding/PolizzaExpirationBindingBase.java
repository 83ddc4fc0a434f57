package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the expiration card wrapper: height1 is the image view, secondView the
 * included item_card_expiration binding, and boundData (the listener, variable 28), thirdView (the
 * asset, variable 29) and pendingData (the visibility flag, variable 144) hold the variables. The
 * subclass fills all of them and casts on use.
 */
public abstract class PolizzaExpirationBindingBase extends ViewDataBinding {
    public Object height1;
    public Object secondView;
    public Object thirdView;
    public Object boundData;
    public Object pendingData;

    public PolizzaExpirationBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
