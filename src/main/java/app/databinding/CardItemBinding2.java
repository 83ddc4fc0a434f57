/*
 * Binds a theme option to a card row: the action view model supplies the icon and title resources.
 * A click on the inner card publishes the option's subtitle through the item view model's
 * navigationUrlEvent. Setters store each variable in the base-class field and set a dirty bit;
 * executeBindings copies and clears the bits. Only the action view model (0x1) or a full refresh
 * (0x4) changes views, while the item view model (0x2) is read only at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.cards.ThemeOption;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.LiveEventManager;

public class CardItemBinding2 extends ImageTextBinding5 implements ClickListener.ClickHandler {
  // views
  public final LinearLayout mboundView0;

  /**
   * Slot 1, the card that receives the click listener.
   */
  public final MaterialCardView mboundView1;

  public final ClickListener mCallback2;

  // status bit map
  public long mDirtyFlags = -1L;

  public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Image and text come from slots 2 and 3 of the four mapped views.
    super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], bindingComponent);
    this.image.setTag(null);
    this.text.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialCardView)bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    mCallback2 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x4, which alone passes every check in executeBindings.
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
    // Id 141 maps to the action view model and 56 to the item view model; any other id returns
    // false.
    if (141 == variableId) {
      setActionViewModel((ThemeOption) variable);
    }
    else if (56 == variableId) {
      setItemViewModel((LiveEventManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(LiveEventManager ItemViewModel) {
    this.itemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setActionViewModel(ThemeOption ActionViewModel) {
    this.actionViewModel = ActionViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(141);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ThemeOption actionViewModel = this.actionViewModel;
    int actionViewModelIconRes = 0;
    int actionViewModelTitleRes = 0;

    // With a null action view model both resource ids stay 0 and are still passed to the adapters
    // below, for example 0 for the icon and 0 for the title.
    if ((dirtyFlags & 0x5L) != 0) {
                if (actionViewModel != null) {
                    // read actionViewModel.titleRes
                    actionViewModelTitleRes = actionViewModel.getTitleRes();
                    // read actionViewModel.iconRes
                    actionViewModelIconRes = actionViewModel.getIconRes();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.setImageResourceIfPositive(this.image, actionViewModelIconRes);
        BindingAdapters.setFormattedString(this.text, actionViewModelTitleRes, null, false);
        // Takes the title resource and a fixed resource id for the row's accessibility role.
        BindingAdapters.setAccessibilityRole(this.mboundView0, actionViewModelTitleRes, 2131886108);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // localize variables for thread safety
    ThemeOption actionViewModel = this.actionViewModel;
    LiveEventManager itemViewModel = this.itemViewModel;

    // Both fields are read at click time. If either is null, the click is ignored and no
    // navigation event is set.
    if ((itemViewModel != null) && (actionViewModel != null)) {
        itemViewModel.navigationUrlEvent.setValue(actionViewModel.getSubtitle());
    }
  }
  /* flag mapping
      flag 0 (0x1L): actionViewModel
      flag 1 (0x2L): itemViewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
