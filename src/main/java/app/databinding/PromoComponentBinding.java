/*
 * Binds a promotion component whose layout root is the RecyclerView itself. It accepts presenter,
 * promo detail and component template variables, but none of them reaches a view. executeBindings
 * only clears the dirty mask.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import app.livedata.LiveEventManager;

public class PromoComponentBinding extends RecyclerListBinding3 {
  // Bit mask of the bindings that still have to be evaluated
  public long dirtyFlags = -1;

  public PromoComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and no id table: slot 0 is the root, which is cast to RecyclerView and handed to
    // the base as recyclerView.
    super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing is read from the mask, so a pass only marks the binding clean.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 marks a full rebind, and hasPendingBindings stays true until the next executeBindings
      // clears it.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default: {
      return false;
    }
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Ids 56, 128 and 135 return true after a cast that throws ClassCastException on a wrong type.
    // No field is stored and no dirty bit is set. Other ids return false.
    boolean variableSet = true;
      if (56 == variableId) {
        LiveEventManager presenter = (LiveEventManager) variable;
      }
      else if (128 == variableId) {
        PromoDetailDTO promoDetail = (PromoDetailDTO) variable;
      }
      else if (135 == variableId) {
        ComponenteTemplatePromozione componentTemplate = (ComponenteTemplatePromozione) variable;
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

}
