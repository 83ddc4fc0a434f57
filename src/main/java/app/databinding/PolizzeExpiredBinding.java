/*
 * Shows one of several states of a list screen from a view model: an included empty layout, an
 * included error layout, a shimmer placeholder or the list. The isEmpty, isError and isLoading
 * LiveData are observed in local field slots 0 to 2; a change to one sets dirty bit 0x1, 0x2 or
 * 0x4, setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings re-registers and reads
 * only the LiveData whose bit, or the view-model or invalidate bit, is set, turns each boolean
 * into a visibility, and on invalidation also pushes fixed resource values into the included
 * layouts. Both included bindings are invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.brirevio.sara.more.PolizzeExpiredListViewModel;

public class PolizzeExpiredBinding extends PolizzeExpiredListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Nine binding slots; the root's two includes land in slots 7 and 8 with the given layout ids,
    // matching the casts to the empty and error bindings in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"layout_page_empty", "layout_page_error"}, new int[]{7, 8}, new int[]{2131558991, 2131558992});
  }

  // long field to indicate when bindings are dirty.
  public long dirtyFlags = -1L;
  // views
  public final AbstractUserInfoBinding emptyLayout;
  public final CountButtonBinding errorLayout;
  public final ShimmerFrameLayout shimmerLayout;

  public PolizzeExpiredBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null));
  }

  private PolizzeExpiredBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the RecyclerView, which the parent keeps as listView.
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyLayout = (AbstractUserInfoBinding) bindings[7];
    // setContainedBinding is skipped when an include did not map, but invalidateAll,
    // hasPendingBindings, executeBindings and setLifecycleOwner use both includes without a check,
    // so the layout must contain them.
    if (emptyLayout != null) {
      setContainedBinding(emptyLayout);
    }
    this.errorLayout = (CountButtonBinding) bindings[8];
    if (errorLayout != null) {
      setContainedBinding(errorLayout);
    }
    this.shimmerLayout = (ShimmerFrameLayout) bindings[2];
    this.shimmerLayout.setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);
    final View view2 = (View) bindings[4];
    if (view2 != null) {
      // The binding returned for each placeholder row is not kept.
      ShimmerPlaceholderRowBinding.bind(view2);
    }
    final View view3 = (View) bindings[5];
    if (view3 != null) {
      ShimmerPlaceholderRowBinding.bind(view3);
    }
    final View view4 = (View) bindings[6];
    if (view4 != null) {
      ShimmerPlaceholderRowBinding.bind(view4);
    }
    this.listView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setViewModel(PolizzeExpiredListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is part of all three LiveData masks, so a new view model makes every state be
      // re-registered and re-read.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(173);
    requestRebind();
  }

  public final boolean onChangeEmptyState(int fieldId) {
    // fieldId 0 is the whole-object change a LiveData update reports; any other id leaves the
    // flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeErrorState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PolizzeExpiredListViewModel viewModel = this.viewModel;
    int emptyVisibility = 0;
    int errorVisibility = 0;
    int shimmerVisibility = 0;
    int listVisibility = 0;

    // 0x1f is the union of all five bits, so nothing is read from the view model when no bit is
    // set.
    if ((dirtyFlags & 0x1fL) != 0L) {
      if ((dirtyFlags & 0x19L) != 0L) {
        LiveData<Boolean> isEmpty = viewModel != null ? viewModel.isEmpty : null;
        // Registering even a null LiveData drops the observer on the one previously in slot 0, so
        // a replaced view model stops triggering rebinds.
        updateLiveDataRegistration(0, isEmpty);
        // A null view model, LiveData or value unboxes to false, giving View.GONE (8) rather than
        // View.VISIBLE (0).
        boolean empty = ViewDataBinding.safeUnbox(isEmpty != null ? isEmpty.getValue() : null);
        // Bits 0x20 and above only record which branch was taken; no later mask includes them.
        dirtyFlags |= empty ? 0x1000L : 0x800L;
        emptyVisibility = empty ? 0 : 8;
      }
      if ((dirtyFlags & 0x1aL) != 0L) {
        LiveData isError = viewModel != null ? viewModel.isError : null;
        updateLiveDataRegistration(1, isError);
        boolean error = ViewDataBinding.safeUnbox(isError != null ? (Boolean) isError.getValue() : null);
        dirtyFlags |= error ? 0x40L : 0x20L;
        errorVisibility = error ? 0 : 8;
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
        MutableLiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
        updateLiveDataRegistration(2, isLoading);
        boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
        // Loading swaps the shimmer and the list: true gives shimmer 0 and list 8, false gives
        // shimmer 8 and list 0.
        dirtyFlags |= loading ? 0x500L : 0x280L;
        shimmerVisibility = loading ? 0 : 8;
        listVisibility = loading ? 8 : 0;
      }
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      this.emptyLayout.getRoot().setVisibility(emptyVisibility);
    }
    // Only invalidateAll sets 0x10, so these fixed values reach the included layouts on a full
    // invalidation, including the one the constructor triggers, and not on state changes.
    if ((dirtyFlags & 0x10L) != 0L) {
      this.emptyLayout.setSubtitle(getRoot().getResources().getString(2131887578));
      this.emptyLayout.setHint(getRoot().getResources().getString(2131887579));
      this.errorLayout.setCount(2131230843);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      this.errorLayout.getRoot().setVisibility(errorVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      this.shimmerLayout.setVisibility(shimmerVisibility);
      this.listView.setVisibility(listVisibility);
    }
    // The includes run after their inputs were set above, so they pick up the new subtitle, hint
    // and count in the same pass.
    executeBindingsOn(emptyLayout);
    executeBindingsOn(errorLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include also counts, since executeBindings runs them.
    if (emptyLayout.hasPendingBindings()) {
      return true;
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops any pending state bits, which loses nothing because 0x10
      // is part of every mask in executeBindings.
      dirtyFlags = 0x10L;
    }
    // The includes are invalidated too, so their own bindings rerun when this binding executes.
    emptyLayout.invalidateAll();
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slots match the updateLiveDataRegistration calls: 0 is empty, 1 is error and 2 is
    // loading, and each maps a change to its own dirty bit.
    switch (localFieldId) {
      case 0 : {
        LiveData emptyState = (LiveData) object;
        return onChangeEmptyState(fieldId);
      }
      case 1 : {
        LiveData errorState = (LiveData) object;
        return onChangeErrorState(fieldId);
      }
      case 2 : {
        MutableLiveData loadingState = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x4L;
            return true;
          }
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed on so the included bindings observe with the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    emptyLayout.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 173 matches the id setViewModel reports through notifyPropertyChanged.
    if (173 == variableId) {
      setViewModel((PolizzeExpiredListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
