/*
 * Binds a card holding a switch, a text and an image to an AdvertisingCardViewModel. The switch is
 * two-way bound to the model's isDismissed LiveData, and the card's visibility follows isVisible.
 * setViewModel, invalidateAll and onFieldChange record changes as bits in mDirtyFlags;
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * mask matches. The two LiveData sources are observed through registration slots 0 and 1, and
 * onFieldChange must use the same slot numbers as executeBindings. Tapping the image goes through
 * mCallback21 to onClick, which posts true to the model's isLoggedOutVisible.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import it.brirevio.sara.signup.SignUpCheckedChangeListener;
import it.brirevio.sara.ui.AdvertisingCardViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class AdvertisingCardBinding2 extends AdvertisingCardBinding implements ClickListener.ClickHandler {
  /**
   * Maps view ids to slots 4 to 6 of the bindings array that mapBindings fills; slots 0 to 3 are
   * found by tag instead.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362577, 4);
    sViewsWithIds.put(2131363448, 5);
    sViewsWithIds.put(2131362305, 6);
  }

  public final MaterialCardView mboundView0;

  // The base's switch, text and image under this layout's names.
  public final SwitchMaterial nonAutoFillSwitch = toggleSwitch;
  public final AppCompatTextView nonAutofillText = titleText;
  public final AppCompatImageView notCarImageView = iconImage;

  /**
   * Click callback with source id 1, attached to the image in executeBindings; onClick does not
   * check the id because no other callback exists.
   */
  public final ClickListener mCallback21;

  // writes the switch state back into the view model
  public final InverseBindingListener mboundView1androidCheckedAttrChanged;

  public AdvertisingCardBinding2(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root, the three bound views and the three views reached by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AdvertisingCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (SwitchMaterial) bindings[2]
      , (AppCompatTextView) bindings[3]
      , (AppCompatImageView) bindings[1]
      );
    final AppCompatTextView bindingLocal = (AppCompatTextView) bindings[6];
    final AppCompatImageView bindingLocal_1 = (AppCompatImageView) bindings[4];
    final AppCompatTextView bindingLocal_2 = (AppCompatTextView) bindings[5];
    // Clears the tags that mapBindings used to find slots 0 to 3. The three fields already hold
    // the base's views here because their initializers run right after the super call.
    this.nonAutoFillSwitch.setTag(null);
    this.nonAutofillText.setTag(null);
    this.notCarImageView.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs when the switch's checked state changes, through setListeners in executeBindings, and
    // copies the new state into isDismissed; it does nothing if the model or its LiveData is null.
    // That write fires onFieldChange for slot 0 and a rebind that calls setChecked with the same
    // value, which the library adapter skips when the state already matches, so no loop arises.
    this.mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean isChecked = nonAutoFillSwitch.isChecked();
                AdvertisingCardViewModel viewModel = AdvertisingCardBinding2.this.mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelIsDismissed = viewModel.isDismissed();
                    if (viewModelIsDismissed != null) {
                        viewModelIsDismissed.setValue(isChecked);
                    }
                }
            }
        };
    // Source id 1 is the value onClick receives.
    this.mCallback21 = new ClickListener(this, 1);
    // Sets flag 0x8 so the first executeBindings applies every binding, including the one-time
    // font, click and accessibility setup.
    invalidateAll();
  }

  @Override
  public final void setViewModel(AdvertisingCardViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(173);
    requestRebind();
  }

  /**
   * Only fieldId 0, a change of the LiveData value, marks isDismissed dirty; returning true asks
   * the caller to rebind.
   */
  public final boolean onChangeViewModelIsDismissed(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 173 :
        setViewModel((AdvertisingCardViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and reset under the lock, so a change that arrives during this pass sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SignUpCheckedChangeListener viewModelSignupListener = null;
    AdvertisingCardViewModel viewModel = this.mViewModel;
    int viewModelIsVisibleViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDismissed = null;
    boolean safeUnboxViewModelIsDismissedGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisible = null;
    boolean safeUnboxViewModelIsVisibleGetValue = false;

    // Mask 0xf is the union of all four flags. Example: if only isDismissed changes, the flags are
    // 0x1. Then 0x1&0xd is nonzero, so the switch is re-read and set, while 0x1&0xc and 0x1&0xe
    // are zero, so the listeners and the card's visibility are left alone.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          viewModelSignupListener = viewModel.getSignupListener();
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          viewModelIsDismissed = viewModel.isDismissed();
        }
        // Registers slot 0 on the current isDismissed, replacing any earlier source; with a null
        // view model this passes null and the old observation is dropped.
        updateLiveDataRegistration(0, viewModelIsDismissed);

        // safeUnbox turns a null LiveData or a null value into false, so the switch then shows
        // unchecked.
        safeUnboxViewModelIsDismissedGetValue = ViewDataBinding.safeUnbox(viewModelIsDismissed != null ? viewModelIsDismissed.getValue() : null);
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          viewModelIsVisible = (androidx.lifecycle.LiveData) viewModel.isVisible;
        }
        updateLiveDataRegistration(1, viewModelIsVisible);

        // A null LiveData or value gives false here, so the card becomes GONE.
        safeUnboxViewModelIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null);
        if((dirtyFlags & 0xeL) != 0) {
          if(safeUnboxViewModelIsVisibleGetValue) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }

        viewModelIsVisibleViewVISIBLEViewGONE = ((safeUnboxViewModelIsVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.nonAutoFillSwitch, safeUnboxViewModelIsDismissedGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Installs the model's signup listener together with the inverse listener. Mask 0xc means
      // only a new view model or a full refresh reinstalls them.
      CompoundButtonBindingAdapter.setListeners(this.nonAutoFillSwitch, viewModelSignupListener, this.mboundView1androidCheckedAttrChanged);
    }
    // Runs only on a full refresh (0x8) because these arguments are constant.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.setBoldFontByFlag(this.nonAutofillText, Boolean.TRUE);
      this.notCarImageView.setOnClickListener(this.mCallback21);
      BindingAdapters.setAccessibilityRole(this.notCarImageView, null, 2131886108);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.mboundView0.setVisibility(viewModelIsVisibleViewVISIBLEViewGONE);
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
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      if (localFieldId == 1) {
        androidx.lifecycle.LiveData viewModelIsVisible = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
            return true;
          }
        }
      }
      return false;
    }
    androidx.lifecycle.MutableLiveData viewModelIsDismissed = (androidx.lifecycle.MutableLiveData) object;
    return onChangeViewModelIsDismissed(fieldId);
  }

  @Override
  public final void onClick(int sourceId) {
    AdvertisingCardViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
        viewModel.isLoggedOutVisible.postValue(Boolean.TRUE);
    }
  }

  // dirty flag: 0x1 isDismissed, 0x2 isVisible, 0x4 view model, 0x8 everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
