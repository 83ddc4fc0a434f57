/*
 * Base binding for a navigation bar item with an icon and a title. It holds a nullable root
 * navigation view model and the nullable item the view shows, and subclasses implement both
 * setters. The constructor passes zero to ViewDataBinding as the count of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.main.fragment.NavbarItem;
import it.brirevio.sara.main.fragment.RootNavigationViewModel;

public abstract class NavbarItemUnselectableBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;
    @Nullable
    public RootNavigationViewModel viewModel;

    @Nullable
    public NavbarItem currentItem;

    public NavbarItemUnselectableBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.iconView = appCompatImageView;
        this.titleView = appCompatTextView;
    }

    public abstract void setCurrentItem(@Nullable NavbarItem item);

    public abstract void setViewModel(@Nullable RootNavigationViewModel viewModel);
}
