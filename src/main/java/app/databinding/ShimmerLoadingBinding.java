/*
 * Binds a static loading placeholder: a ShimmerFrameLayout around a LinearLayout with three
 * placeholder rows, plus three id-mapped item views handed to the parent binding. It has no
 * variables and no observed fields, so executeBindings only clears the dirty flags, setVariable
 * stores nothing, and invalidateAll just marks the binding pending and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.brirevio.sara.R;

public class ShimmerLoadingBinding extends LoadingShimmerBinding {
  /**
   * The three item ids take slots 5 to 7, after the shimmer root at 0, the inner LinearLayout at 1
   * and the three placeholder rows at 2 to 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item1, 5);
    sViewsWithIds.put(R.id.item2, 6);
    sViewsWithIds.put(R.id.item3, 7);
  }

  // long field to indicate when bindings are dirty.
  public long dirtyFlags = -1L;

  public ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots in total, so that the highest index, 7, fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[5], (View) bindings[6], (View) bindings[7], (ShimmerFrameLayout) bindings[0]);
    this.shimmerLayout.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    final View view2 = (View) bindings[2];
    // bind runs only for placeholder rows that were mapped, and the returned bindings are not
    // kept.
    if (view2 != null) {
      ShimmerPlaceholderRowBinding.bind(view2);
    }
    final View view3 = (View) bindings[3];
    if (view3 != null) {
      ShimmerPlaceholderRowBinding.bind(view3);
    }
    final View view4 = (View) bindings[4];
    if (view4 != null) {
      ShimmerPlaceholderRowBinding.bind(view4);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind, so executing only clears the pending state that invalidateAll set.
    synchronized(this) {
      this.dirtyFlags = 0;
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports success for any id and value while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
