/*
 * Base binding for the root navigation layout. It keeps the included navigation-bar binding and
 * the content view, and leaves setViewModel to a generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.main.fragment.RootNavigationViewModel;

public abstract class RootNavigationBindingBase extends ViewDataBinding {

    public final RootNavigationBinding2 navigationBar;
    public final View contentView;

    public RootNavigationViewModel viewModel;

    public RootNavigationBindingBase(
            DataBindingComponent bindingComponent, View view,
            RootNavigationBinding2 navigationBar,
            View contentView) {
        // 1 is the number of observable slots the subclass may register.
        super(bindingComponent, view, 1);
        this.navigationBar = navigationBar;
        this.contentView = contentView;
    }

    public abstract void setViewModel(RootNavigationViewModel viewModel);

}
