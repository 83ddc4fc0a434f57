/*
 * Holds five image views, a container layout and a ServicesViewModel slot. A subclass supplies the
 * setter and the binding pass, and all the views are fixed, non-null references set at
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import it.brirevio.sara.services.ServicesViewModel;

public abstract class ServicesHeaderLoggedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageRight;

    @NonNull
    public final ConstraintLayout layoutContainer;

    /**
     * Public and mutable; stays null until the subclass's setter stores a view model.
     */
    public ServicesViewModel servicesViewModel;

    @NonNull
    public final AppCompatImageView imageTop;

    @NonNull
    public final AppCompatImageView imageBottom;

    @NonNull
    public final ShapeableImageView imageCard;

    public ServicesHeaderLoggedBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView imageLeft, AppCompatImageView imageRight, 
        ConstraintLayout layoutContainer, AppCompatImageView imageTop, 
        AppCompatImageView imageBottom, ShapeableImageView imageCard) {
        // Two local field ids are reserved for fields the subclass observes.
        super(_bindingComponent, _root, 2);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutContainer = layoutContainer;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.imageCard = imageCard;
    }

    public abstract void setServicesViewModel(@Nullable ServicesViewModel servicesViewModel);
}
