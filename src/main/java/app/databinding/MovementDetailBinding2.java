/*
 * Abstract binding that shows one account movement in five text views: date, type, amount, status
 * and reference. The detail body goes in through setMovementDetail, which a subclass implements;
 * this class only keeps the view references and the body slot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;

public abstract class MovementDetailBinding2 extends ViewDataBinding {
  public final AppCompatTextView dateText;

  public final AppCompatTextView typeText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView referenceText;

  /**
   * Set by the subclass's setter; nothing here reads it.
   */
  public GuidoBeneMovementDetailBody movementDetail;

  public MovementDetailBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView dateText, AppCompatTextView typeText, AppCompatTextView amountText,
      AppCompatTextView statusText, AppCompatTextView referenceText) {
    // Zero reserves no observed-field slots in the base class.
    super(_bindingComponent, _root, 0);
    this.dateText = dateText;
    this.typeText = typeText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.referenceText = referenceText;
  }

  public abstract void setMovementDetail(GuidoBeneMovementDetailBody movementDetail);
}
