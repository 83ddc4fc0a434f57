/*
 * Declares the binding for an all-products screen. It exposes the layout's NestedScrollView and
 * holds three nullable bound variables: a products view model, a header view model and an event
 * handler. A concrete subclass implements their setters. The constructor tells ViewDataBinding to
 * track up to four observed local fields, which is the third argument to super.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.services.AllProductsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class AllProductsBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    @Nullable
    public AllProductsViewModel allProductsViewModel;

    @Nullable
    public SecondLevelHeaderViewModel headerViewModel;

    @Nullable
    public LiveEventManager handler;

    public AllProductsBinding(DataBindingComponent bindingComponent, View root, NestedScrollView nestedScrollView) {
        super(bindingComponent, root, 4);
        this.scrollView = nestedScrollView;
    }

    public abstract void setAllProductsViewModel(@Nullable AllProductsViewModel allProductsViewModel);

    public abstract void setHandler(@Nullable LiveEventManager handler);

    public abstract void setHeaderViewModel(@Nullable SecondLevelHeaderViewModel secondLevelHeaderViewModel);
}
