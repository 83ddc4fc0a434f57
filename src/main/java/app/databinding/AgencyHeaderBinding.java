/*
 * Binds an AgencyItem to two text views: a header built from the agency's city and a name line
 * from its nome. Setting the item through setVariable id 87 sets flag 0x1 and requests a rebind.
 * executeBindings writes both texts whenever 0x1 or the full-refresh flag 0x4 is set. No LiveData
 * is observed, so onFieldChange always returns false.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.locale.TextFormatter;
import it.brirevio.sara.appointment.AgencyItem;
import it.brirevio.sara.more.AgenciesViewModel;

public class AgencyHeaderBinding extends PromptTextBinding {
  /**
   * Maps one view id to slot 3; slots 0 to 2 are found by tag.
   */
  public static final SparseIntArray sViewsWithIds;
  public final AppCompatTextView textAgencyHeader;
  public final AppCompatTextView textAgencyName;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362577, 3);
  }

  public AgencyHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AgencyHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The same two views go both to the base constructor and to this class's own fields.
    super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    this.textAgencyHeader = (AppCompatTextView) bindings[2];
    this.textAgencyName = (AppCompatTextView) bindings[1];
    final AppCompatImageView bindingLocal = (AppCompatImageView) bindings[3];
    ((AppCompatTextView) this.textAgencyHeader).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((AppCompatTextView) this.textAgencyName).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // agency item
      case 87 :
        // The item is stored before the flag is set, so the rebind reads the new value.
        this.data = (AgencyItem) variable;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        requestRebind();
        return true;
      // view model, accepted but not bound
      case 173 :
        // Returns true so the caller treats 173 as part of the layout, but nothing is stored or
        // bound.
        AgenciesViewModel viewModel = (AgenciesViewModel) variable;
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textAgencyHeaderParam = null;
    java.lang.String textAgencyNameParam = null;
    AgencyItem data = (AgencyItem) this.data;
    // Mask 0x5 covers the item flag 0x1 and the full refresh 0x4. With a null item both strings
    // stay null and both texts are set to null.
    if ((dirtyFlags & 0x5L) != 0) {
      if (data != null) {
        textAgencyHeaderParam = TextFormatter.concat("Agenzia di ", data.getAgency().getCity());
        java.lang.String dataToString = data.getAgency().getNome();
        // A null nome is shown as an empty string rather than null.
        textAgencyNameParam = (dataToString)!=null?dataToString:"";
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText((AppCompatTextView) this.textAgencyHeader, textAgencyHeaderParam);
      TextViewBindingAdapter.setText((AppCompatTextView) this.textAgencyName, textAgencyNameParam);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 alone is enough for the next pass to set both texts, since 0x4&0x5 is nonzero.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag: 0x1 agency item, 0x4 everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
