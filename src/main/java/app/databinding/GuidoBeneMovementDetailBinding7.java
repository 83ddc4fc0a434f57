/*
 * Maps a movement-detail layout of fifteen views, keeps the two dividers as fields, and binds
 * nothing. setVariable accepts the movement body under id 97 without storing it. executeBindings
 * only clears mDirtyFlags, so the views keep whatever the layout itself sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;

public class GuidoBeneMovementDetailBinding7 extends GenericBinding {
  /**
   * Each of the fourteen non-root slots is found by id; only the root in slot 0 is found by tag.
   */
  public static final SparseIntArray sViewsWithIds;
  public final View dividerOne;
  public final View dividerTwo;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362609, 1);
    sViewsWithIds.put(2131362662, 2);
    sViewsWithIds.put(2131362671, 3);
    sViewsWithIds.put(2131363505, 4);
    sViewsWithIds.put(2131363167, 5);
    sViewsWithIds.put(2131362600, 6);
    sViewsWithIds.put(2131362601, 7);
    sViewsWithIds.put(2131362664, 8);
    sViewsWithIds.put(2131362672, 9);
    sViewsWithIds.put(2131363506, 10);
    sViewsWithIds.put(2131363169, 11);
    sViewsWithIds.put(2131362665, 12);
    sViewsWithIds.put(2131362663, 13);
    sViewsWithIds.put(2131363507, 14);
  }

  public GuidoBeneMovementDetailBinding7(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: the root plus the fourteen views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private GuidoBeneMovementDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast checks a slot's view type; if the layout's view at that slot has another type, a
    // ClassCastException is thrown here.
    final ImageView bindingLocal = (ImageView) bindings[6];
    final ImageView bindingLocal_1 = (ImageView) bindings[7];
    final ImageView bindingLocal_2 = (ImageView) bindings[1];
    final AppCompatTextView bindingLocal_3 = (AppCompatTextView) bindings[2];
    final AppCompatTextView bindingLocal_4 = (AppCompatTextView) bindings[13];
    final AppCompatTextView bindingLocal_5 = (AppCompatTextView) bindings[8];
    final AppCompatTextView bindingLocal_6 = (AppCompatTextView) bindings[12];
    final AppCompatTextView bindingLocal_7 = (AppCompatTextView) bindings[3];
    final AppCompatTextView bindingLocal_8 = (AppCompatTextView) bindings[9];
    final View dividerOneLocal = (View) bindings[5];
    final View dividerTwoLocal = (View) bindings[11];
    final AppCompatTextView bindingLocal_9 = (AppCompatTextView) bindings[4];
    final AppCompatTextView bindingLocal_10 = (AppCompatTextView) bindings[10];
    final AppCompatTextView bindingLocal_11 = (AppCompatTextView) bindings[14];
    // Only the two dividers are exposed as fields.
    this.dividerOne = dividerOneLocal;
    this.dividerTwo = dividerTwoLocal;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // movement detail, accepted but not bound
      case 97 :
        GuidoBeneMovementDetailBody body = (GuidoBeneMovementDetailBody) variable;
        // Returning true keeps the caller from treating id 97 as unknown, although the value is
        // discarded.
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
      // Any nonzero value makes hasPendingBindings true until the next executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
