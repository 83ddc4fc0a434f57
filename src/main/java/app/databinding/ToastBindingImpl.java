/*
 * Binds a toast layout to a SaraToastViewModel whose four LiveData values drive the message text,
 * its color, an optional icon and the inner container's background. Each LiveData is observed
 * under its own local field id, and a change sets one dirty bit through onFieldChange;
 * executeBindings then re-reads only the values whose bit, or the view-model or full-rebind bit,
 * is set, and applies the matching view updates.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import it.brirevio.sara.ui.toast.SaraToastViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ToastBindingImpl extends SaraToastBinding {
  /**
   * Bits: 0x1 text color, 0x2 icon, 0x4 message, 0x8 background, 0x10 view model replaced, 0x20
   * full rebind; 0x40 to 0x200 are set only on the local copy inside executeBindings.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  public final ConstraintLayout mboundView01;

  public ToastBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No id table is passed, so all 4 slots come from tagged views: 0 and 1 the two containers, 2
    // the icon, 3 the message.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], bindingComponent);
    this.iconImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ConstraintLayout) bindings[1];
    this.mboundView01.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public final void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask in executeBindings, so a full rebind re-reads all four LiveData
      // values and also reapplies the inset padding.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (173 == variableId) {
      setViewModel((SaraToastViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SaraToastViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 is in each read mask (0x31, 0x32, 0x34, 0x38) but not in the padding check, so a new
      // model refreshes every value without reapplying insets.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(173);
    requestRebind();
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 3 match the updateLiveDataRegistration calls for color, icon, message and
    // background; only fieldId 0 sets a bit, and returning true asks the base class to schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onMessageColorChanged(fieldId);
      case 1 :
        return onIconChanged(fieldId);
      case 2 :
        return onMessageChanged(fieldId);
      case 3 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
          default:
            return false;
    }
  }
  public final boolean onMessageColorChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onIconChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onMessageChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot then clear under the lock, so a LiveData change arriving mid-pass sets a fresh
      // bit for the next pass.
      mDirtyFlags = 0;
    }
        SaraToastViewModel viewModel = this.viewModel;
        Integer messageColor;
        Integer icon;
        boolean iconNotNull;
        String message;
        Drawable background;

        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x31 means text color, view model or full rebind; each of the four blocks
                // follows this pattern with its own bit, and a block not selected leaves its value
                // null.
                if ((dirtyFlags & 0x31L) != 0) {
                        MutableLiveData<Integer> messageColorData = null;
                        if(viewModel != null) {
                            // read viewModel.textColor
                            messageColorData = viewModel.getTextColor();
                        }
                        // Registers the color LiveData under local field id 0 so its changes reach
                        // onFieldChange; a null view model gives a null color.
                        updateLiveDataRegistration(0, messageColorData);
                        messageColor = messageColorData != null ? messageColorData.getValue() : null;
                } else {
                        messageColor = null;
                }

                if ((dirtyFlags & 0x32L) != 0) {
                        MutableLiveData<Integer> iconData = null;
                        if(viewModel != null) {
                            // read viewModel.getIcon()
                            iconData = viewModel.getIcon();
                        }
                        updateLiveDataRegistration(1, iconData);
                        icon = iconData != null ? iconData.getValue() : null;
                        iconNotNull = icon != null;
                        // 0x100 records a null icon and feeds the visibility check below; 0x200
                        // marks a non-null one.
                        if ((dirtyFlags & 0x32L) != 0) {
                            if (iconNotNull) {
                                dirtyFlags |= 0x200L;
                            } else {
                                dirtyFlags |= 0x100L;
                            }
                        }
                } else {
                        icon = null;
                        iconNotNull = false;
                }

                if ((dirtyFlags & 0x34L) != 0) {
                        MutableLiveData<String> messageData = null;
                        if(viewModel != null) {
                            // read viewModel.getMessage()
                            messageData = viewModel.getMessage();
                        }
                        updateLiveDataRegistration(2, messageData);
                        message = messageData != null ? messageData.getValue() : null;
                } else {
                        message = null;
                }

                if ((dirtyFlags & 0x38L) != 0) {
                        MutableLiveData<Drawable> backgroundData = null;
                        if(viewModel != null) {
                            // read viewModel.getBackground()
                            backgroundData = viewModel.getBackground();
                        }
                        updateLiveDataRegistration(3, backgroundData);
                        background = backgroundData != null ? backgroundData.getValue() : null;
                } else {
                        background = null;
                }
        } else {
                background = null;
                icon = null;
                messageColor = null;
                message = null;
                iconNotNull = false;
        }

        // the icon is visible when one is set, otherwise when its unboxed value is positive
        boolean iconVisible = (dirtyFlags & 0x100L) != 0 && ViewDataBinding.safeUnbox(icon) > 0;
        int iconVisibility;
        // Example: icon 0 set gives iconNotNull true, so the view is VISIBLE; icon null sets
        // 0x100, but safeUnbox gives 0, so iconVisible stays false and the view is GONE.
        if ((dirtyFlags & 0x32L) != 0) {
            if (iconNotNull) {
                iconVisible = true;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= iconVisible ? 0x80L : 0x40L;
            }
            iconVisibility = iconVisible ? View.VISIBLE : View.GONE;
        } else {
            // This 0 is never applied, because visibility is set only under the same 0x32 mask.
            iconVisibility = 0;
        }

    if ((dirtyFlags & 0x32L) != 0) {
          // Resource and visibility are applied together, so a null icon both reaches the adapter
          // as null and hides the view.
          BindingAdapters.setImageResourceIfPositive(this.iconImage, icon);
          this.iconImage.setVisibility(iconVisibility);
    }
    if ((dirtyFlags & 0x20L) != 0) {
          BindingAdapters.applyWindowInsetsPadding(this.mboundView0, true, true);
    }
    if ((dirtyFlags & 0x38L) != 0) {
          // A null background value or a missing view model clears the inner container's
          // background.
          this.mboundView01.setBackground(background);
    }
    if ((dirtyFlags & 0x31L) != 0) {
          BindingAdapters.setTextColorRes(this.messageText, messageColor);
    }
    if ((dirtyFlags & 0x34L) != 0) {
          TextViewBindingAdapter.setText(this.messageText, message);
    }
  }
}
