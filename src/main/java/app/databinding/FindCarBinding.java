/*
 * Abstract binding for the find-car layout. It holds the seven views a subclass passes in and a
 * FindCarViewModel that subclasses apply through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.findcar.FindCarViewModel;

public abstract class FindCarBinding extends ViewDataBinding {
   public final MaterialButton button;
   public final ConstraintLayout container;
   public final View divider;
   public final AppCompatImageView icon;
   public final AppCompatTextView statusText;
   public final AppCompatTextView subtitle;
   public final AppCompatTextView title;
   public FindCarViewModel viewModel;

   /**
    * Views arrive in the order title, subtitle, container, button, divider, icon, statusText,
    * which differs from the order the fields are declared in.
    */
   public FindCarBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView title, AppCompatTextView subtitle, ConstraintLayout container, MaterialButton button, View divider, AppCompatImageView icon, AppCompatTextView statusText) {
      // Reserves five local slots for observables a subclass may register.
      super(bindingComponent, root, 5);
      this.title = title;
      this.subtitle = subtitle;
      this.container = container;
      this.button = button;
      this.divider = divider;
      this.icon = icon;
      this.statusText = statusText;
   }

   public abstract void setViewModel(FindCarViewModel viewModel);
}
