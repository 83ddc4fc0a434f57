/*
 * Abstract binding carrying a label string and a LiveEventManager item, each applied by a subclass
 * through its abstract setter; the only constructor passes its local field count through
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;

public abstract class ItemLabelBinding extends ViewDataBinding {
  public String mLabel;

  public LiveEventManager mItem;

  public abstract void setItem(LiveEventManager item);

  public abstract void setLabel(String label);

  public ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
