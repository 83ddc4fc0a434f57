/*
 * Binds a location picker on a map screen, made of an address text, a pin icon, a confirm button
 * and a fragment container, to a CarroattrezziRequestMapFindLocationViewModel. The confirm button
 * is disabled while the model's loading LiveData holds true. That LiveData is observed through
 * registration slot 0, so onFieldChange can set flag 0x1. Two click callbacks share onClick, which
 * switches on their source ids to post null to either the model's message events or its close
 * event. One-time setup, such as insets padding and the accessibility role, runs only on a full
 * refresh (flag 0x4).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class MapFindLocationBinding extends CarroattrezziRequestMapBinding implements ClickListener.ClickHandler {
  /**
   * Slots 4 to 8 are found by view id, slots 0 to 3 by tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362240, 4);
    sViewsWithIds.put(2131363328, 5);
    sViewsWithIds.put(2131362759, 6);
    sViewsWithIds.put(2131362547, 7);
    sViewsWithIds.put(2131362543, 8);
  }

  public final ConstraintLayout layoutRoot;

  /**
   * Source id 2, attached to the confirm button.
   */
  public final ClickListener mCallback11;

  /**
   * Source id 1, attached to the pin icon.
   */
  public final ClickListener mCallback10;

  public MapFindLocationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private MapFindLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (MaterialButton) bindings[3]
      , (AppCompatImageView) bindings[2]
      , (FragmentContainerView) bindings[6]
      , (AppCompatTextView) bindings[1]
      );
    final ConstraintLayout bindingLocal = (ConstraintLayout) bindings[4];
    final Guideline bindingLocal_1 = (Guideline) bindings[8];
    final Guideline bindingLocal_2 = (Guideline) bindings[7];
    final AppCompatTextView bindingLocal_3 = (AppCompatTextView) bindings[5];
    // Clears the tags that mapBindings used to find slots 0 to 3.
    this.confirmButton.setTag(null);
    this.pinIcon.setTag(null);
    this.layoutRoot = (ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.addressText.setTag(null);
    setRootTag(root);
    this.mCallback11 = new ClickListener(this, 2);
    this.mCallback10 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void setViewModel(CarroattrezziRequestMapFindLocationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Flag 0x2 lies in mask 0x7, so the next pass re-reads loading from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(173);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    CarroattrezziRequestMapFindLocationViewModel viewModel = this.mViewModel;

    switch(sourceId) {
      case 2: {
        // Confirm button: posts null through getMessageEvents, and postValue delivers it on the
        // main thread.
        if (viewModel != null) {
          viewModel.getMessageEvents().postValue(null);
        }
        break;
      }
      case 1: {
        if (viewModel != null) {
          // Pin icon: posts null on the close event. Neither case does anything without a view
          // model, and an unknown id falls through without effect.
          viewModel.liveEventManager.closeEvent.postValue(null);
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 173 :
        setViewModel((CarroattrezziRequestMapFindLocationViewModel) variable);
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
    CarroattrezziRequestMapFindLocationViewModel viewModel = this.mViewModel;
    boolean androidDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

    // Mask 0x7 covers loading (0x1), view model (0x2) and full refresh (0x4). Example: when
    // loading turns true, the flags are 0x1, so loading is re-read and the button disabled;
    // 0x1&0x4 is zero, so the listeners are not reapplied.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        viewModelLoading = viewModel.getLoading();
      }
      // Registers slot 0 on the current loading LiveData; a null view model passes null and drops
      // the previous observation.
      updateLiveDataRegistration(0, viewModelLoading);

      // A null LiveData or null value unboxes to false, which leaves the button enabled.
      androidDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.confirmButton.setOnClickListener(this.mCallback11);
      this.pinIcon.setOnClickListener(this.mCallback10);
      BindingAdapters.setAccessibilityRole(this.pinIcon, null, 2131886108);
      // These calls have constant arguments, so they repeat only when invalidateAll sets 0x4.
      BindingAdapters.applyWindowInsetsPadding(this.layoutRoot, true, true);
      BindingAdapters.setSelectedState(this.addressText, Boolean.TRUE);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.confirmButton.setEnabled(!androidDatabindingViewDataBindingSafeUnboxViewModelLoading);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 with fieldId 0 marks loading dirty; anything else returns false and causes no
    // rebind.
    if (localFieldId == 0) {
      androidx.lifecycle.MutableLiveData viewModelLoading = (androidx.lifecycle.MutableLiveData) object;
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  // dirty flag: 0x1 loading, 0x2 view model, 0x4 everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
