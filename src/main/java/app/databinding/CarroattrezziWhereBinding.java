/*
 * Declares the view holder for a layout with an icon, a title, a button, a fragment container and
 * an included sub-layout, plus one view model variable whose setter a concrete subclass
 * implements. The constructor only stores views that the framework has already located.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel;

public abstract class CarroattrezziWhereBinding extends ViewDataBinding {

    // variables
    public CarroattrezziRequestWhereHappenedViewModel whereHappenedViewModel;
    // views
    public final AppCompatImageView icon;
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final ImageTextBinding3 subBinding;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatTextView title;

    public CarroattrezziWhereBinding(DataBindingComponent bindingComponent, View root
    , AppCompatImageView icon
    , MaterialButton button
    , ConstraintLayout container
    , ImageTextBinding3 subBinding
    , FragmentContainerView fragmentContainer
    , AppCompatTextView title
    ) {
        // Reserves three local observable-field slots, in which a subclass registers the LiveData
        // or observables it watches by index.
        super(bindingComponent, root, 3);
        this.icon = icon;
        this.button = button;
        this.container = container;
        this.subBinding = subBinding;
        this.fragmentContainer = fragmentContainer;
        this.title = title;
    }

    public abstract void setWhereHappenedViewModel(CarroattrezziRequestWhereHappenedViewModel WhereHappenedViewModel);
}
