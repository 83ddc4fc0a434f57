/*
 * Holds two action buttons, a scroll container and two view-model variables for a support screen;
 * a subclass resolves the views and implements both setters, and the getters read back the fields
 * those setters fill.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.support.SupportMoreViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class SupportMoreBinding extends ViewDataBinding {

    public final MaterialButton btnFirstAction;
    public final MaterialButton btnSecondAction;
    public SecondLevelHeaderViewModel mHeaderViewModel;
    public SupportMoreViewModel mSupportViewModel;
    public final NestedScrollView scroll;

    public SupportMoreBinding(DataBindingComponent bindingComponent, View view, MaterialButton btnFirstAction, MaterialButton btnSecondAction, NestedScrollView scroll) {
        // 3 is the number of observable local-field slots the base class reserves.
        super(bindingComponent, view, 3);
        this.btnFirstAction = btnFirstAction;
        this.btnSecondAction = btnSecondAction;
        this.scroll = scroll;
    }

    /**
     * Both getters return the stored field as is, null until something assigns it.
     */
    public SupportMoreViewModel getSupportViewModel() {
        return mSupportViewModel;
    }

    public SecondLevelHeaderViewModel getHeaderViewModel() {
        return mHeaderViewModel;
    }

    public abstract void setHeaderViewModel(SecondLevelHeaderViewModel headerViewModel);

    public abstract void setSupportViewModel(SupportMoreViewModel supportViewModel);
}
