/*
 * Binding for a layout whose only view is a fragment container, with nothing bound to it.
 * executeBindings only clears the dirty flags, and the view model variable (173) is accepted but
 * not stored. invalidateAll sets 0x2, so hasPendingBindings reports true until the next pass
 * clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.brirevio.sara.sinistro.SinistroContainerViewModel;

public class SinistroContainerBinding extends SinistroBinding {
  public long mDirtyFlags = -1L;

  public SinistroContainerBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root,
        (FragmentContainerView) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]);
    this.container.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view depends on any flag, so clearing the flags is the whole pass.
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
      // No observed slots exist, so nothing can trigger a rebind here.
      return false;
  }

  @Override
  public final boolean setVariable(int variable, Object variableValue) {
    boolean variableSet = true;
    // Returning true tells the caller that this layout declares variable 173, even though the
    // value is not kept.
    if (173 == variable) {
      // the view model is only type-checked, nothing is bound from it
      SinistroContainerViewModel viewModel = (SinistroContainerViewModel) variableValue;
    }
    else {
      // Any other id returns false.
      variableSet = false;
    }
    return variableSet;
  }
}
