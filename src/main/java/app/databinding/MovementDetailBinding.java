/*
 * Binding contract for one label-and-value row with a divider. A concrete binding fills the row
 * from the movement detail body passed to setMovement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;

public abstract class MovementDetailBinding extends ViewDataBinding {

  public final View dividerView;

  public final AppCompatTextView valueView;

  public final AppCompatTextView labelView;

  public GuidoBeneMovementDetailBody movement;

  public MovementDetailBinding(
      DataBindingComponent _bindingComponent,
      View _root,
      View dividerView,
      AppCompatTextView valueView,
      AppCompatTextView labelView) {
    // Zero observable-field slots, so the row updates only through setMovement.
    super(_bindingComponent, _root, 0);
    this.dividerView = dividerView;
    this.valueView = valueView;
    this.labelView = labelView;
  }

  /**
   * The single bindable variable declared by this contract.
   */
  public abstract void setMovement(GuidoBeneMovementDetailBody movement);
}
