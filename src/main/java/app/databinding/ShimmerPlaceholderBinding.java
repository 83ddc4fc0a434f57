/*
 * Binds a placeholder layout built on ShimmerFrameLayout that has no variables and no expressions.
 * The constructor maps a five-slot array. Slot 0 is the shimmer layout handed to ShimmerBinding,
 * slot 1 is a LinearLayout, and slots 2 to 4 are included rows, each bound with
 * ShimmerPlaceholderRowBinding. Since nothing is bound, executeBindings only clears the dirty
 * flag, onFieldChange always returns false, and setVariable stores nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerPlaceholderBinding extends ShimmerBinding {
  /**
   * Only bit 0x1 is used. invalidateAll sets it, and the constructor replaces the initial -1 with
   * it.
   */
  public long mDirtyFlags = -1;

  public ShimmerPlaceholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
    this.shimmerLayout.setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // included rows are bound but not kept
    if (bindings[2] != null) {
      // Each slot is null-checked, so a row that is absent from the inflated tree is skipped
      // instead of failing.
      ShimmerPlaceholderRowBinding.bind((View) bindings[2]);
    }
    if (bindings[3] != null) {
      ShimmerPlaceholderRowBinding.bind((View) bindings[3]);
    }
    if (bindings[4] != null) {
      ShimmerPlaceholderRowBinding.bind((View) bindings[4]);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With nothing to bind, a pass just clears the flag that hasPendingBindings reports.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
