/*
 * Abstract binding for the services header shown when the user is not logged in: an icon inside a
 * container layout. The services view model is delivered through a setter that a subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.services.ServicesViewModel;

public abstract class ServicesHeaderUnloggedBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final ConstraintLayout container;

  public ServicesViewModel servicesViewModel;

  public ServicesHeaderUnloggedBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, ConstraintLayout container) {
    // No observed-field slots are reserved.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
  }

  public abstract void setServicesViewModel(ServicesViewModel servicesViewModel);
}
