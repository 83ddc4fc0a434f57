/*
 * Abstract holder for one navigation bar entry. It stores the icon and title views and keeps slots
 * for a NavbarItem and the navigation view model, which subclasses fill through the two setters.
 * The base class is told to track one observed field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.main.fragment.NavbarItem;
import it.brirevio.sara.main.fragment.RootNavigationViewModel;

public abstract class RootNavigationBinding3 extends ViewDataBinding {

    public NavbarItem item;

    public RootNavigationViewModel viewModel;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public RootNavigationBinding3(View view, AppCompatImageView icon, AppCompatTextView title, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 1);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setItem(NavbarItem item);

    public abstract void setViewModel(RootNavigationViewModel rootNavigationViewModel);
}
