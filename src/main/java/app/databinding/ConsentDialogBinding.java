/*
 * Base binding for two buttons and two divider views, holding two click callbacks and an enabled
 * flag. A subclass implements the abstract setters to store each value and schedule a rebind.
 * ButtonsBarBinding extends it and passes its id-only view as the second divider.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConsentDialogBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final View primaryDivider;

  public final MaterialButton secondaryButton;

  public final View secondaryDivider;

  public kotlin.jvm.functions.Function0<kotlin.Unit> primaryClick;

  /**
   * Boxed so it can be null; ButtonsBarBinding unboxes null as false.
   */
  public Boolean enabled;

  public kotlin.jvm.functions.Function0<kotlin.Unit> secondaryClick;

  public ConsentDialogBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton primaryButton, View primaryDivider, MaterialButton secondaryButton,
      View secondaryDivider) {
    // Zero local field slots, so no observables are registered through this base.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.primaryDivider = primaryDivider;
    this.secondaryButton = secondaryButton;
    this.secondaryDivider = secondaryDivider;
  }

  public abstract void setPrimaryClick(kotlin.jvm.functions.Function0<kotlin.Unit> primaryClick);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setSecondaryClick(kotlin.jvm.functions.Function0<kotlin.Unit> secondaryClick);
}
