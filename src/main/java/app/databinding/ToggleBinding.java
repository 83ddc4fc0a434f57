/*
 * Abstract binding for a toggle with a label, an enabled flag and a no-argument callback. A
 * subclass implements the enabled and label setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
  public kotlin.jvm.functions.Function0<kotlin.Unit> items;

  public Boolean enabled;

  public String label;

  /**
   * The caller decides how many observed-field slots to reserve.
   */
  public ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setLabel(String label);
}
