package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Only enabled and label have abstract setters, so items is assigned directly.
 */
public abstract class ToggleBinding extends ViewDataBinding {
  public Y8.a_2<N8.t_2> items;

  public Boolean enabled;

  public String label;

  /**
   * The local field count comes from the caller instead of being fixed here.
   */
  public ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setLabel(String label);
}
