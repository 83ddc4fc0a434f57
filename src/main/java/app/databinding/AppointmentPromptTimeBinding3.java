/*
 * Binds one appointment time slot to a card and its title. setVariable and setViewModel store the
 * item or view model and set dirty bits; executeBindings reads the item's selected state and time
 * label into the card; onClick hands the bound item to the view model's selectItem. Dirty bits
 * live in mDirtyFlags under the object's lock: setters OR bits in, and executeBindings copies and
 * clears them, so a setter that runs during a pass only schedules another pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import it.brirevio.sara.appointment.AppointmentItem;
import it.brirevio.sara.appointment.AppointmentPromptTimeViewModel;
import it.brirevio.sara.network.model.response.TimeDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class AppointmentPromptTimeBinding3 extends GenericLabelBinding implements ClickListener.ClickHandler {
  /**
   * Click relay with source id 1. It is built once in the constructor and attached to the card
   * only on a full refresh.
   */
  public final ClickListener mCallback3;
  /** The bound slot (variable item) and the sheet's view model (variable viewModel). */
  public Object mItem;
  public Object mViewModel;

  // status bit map
  public long mDirtyFlags = -1L;

  public AppointmentPromptTimeBinding3(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private AppointmentPromptTimeBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the card and slot 1 the title, matching the two slots requested from mapBindings.
    super(bindingComponent, root, (MaterialCardView) bindings[0], (TextView) bindings[1]);
    ((MaterialCardView) this.container).setTag(null);
    ((TextView) this.title).setTag(null);
    setRootTag(root);
    mCallback3 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 instead of OR-ing drops other pending bits, because 0x4 alone already passes
      // every check in executeBindings.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 87 is stored directly rather than through a setter. Unknown ids return false, so the
    // caller learns this layout has no such variable.
    if (87 == variableId) {
      this.mItem = (AppointmentItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(87);
      super.requestRebind();
    }
    else if (173 == variableId) {
      setViewModel((AppointmentPromptTimeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets only bit 0x2, which no check in executeBindings tests. A new view model therefore changes
   * no view and is read only when the card is clicked.
   */
  public void setViewModel(AppointmentPromptTimeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(173);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so bits set by a setter during this pass survive for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppointmentItem item = (AppointmentItem) mItem;
    boolean itemIsSelected = false;
    TimeDTO itemTimeItem = null;
    String itemTimeItemLabel = null;

    // 0x5 matches an item change (0x1) or a full refresh (0x4). With a null item or null time
    // item, the label stays null and the selected state stays false.
    if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.selected
                itemIsSelected = item.isSelected();
                // read item.timeItem
                itemTimeItem = item.getTimeItem();
            }

            if (itemTimeItem != null) {
                // read item.timeItem.getLabel()
                itemTimeItemLabel = itemTimeItem.getLabel();
            }
    }
    // mCallback3 never changes, so it only needs attaching on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
        ((MaterialCardView) this.container).setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Example: after setVariable(87, item) the flags are 0x1. Since 0x1 & 0x5 is nonzero, both
        // the selected state and the text are rewritten, while the 0x4 listener step is skipped.
        BindingAdapters.setSelectedState((MaterialCardView) this.container, itemIsSelected);
        TextViewBindingAdapter.setText((TextView) this.title, itemTimeItemLabel);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // localize variables for thread safety
    AppointmentItem item = (AppointmentItem) mItem;
    AppointmentPromptTimeViewModel viewModel = (AppointmentPromptTimeViewModel) mViewModel;

    // Both fields are read at click time, so the latest values are used. A null view model makes
    // the click do nothing, but a null item is still passed to selectItem.
    if ((viewModel != null)) {
        viewModel.selectItem(item);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
