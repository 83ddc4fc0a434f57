/*
 * Binds a radio card: a view model's buffering, name, label and stopped LiveData drive the title,
 * the subtitle, which button is visible and whether the buttons react to clicks. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and updates just the views whose
 * bits are set. Clicks come back through onClick with a source id: id 1 posts a deep-link
 * navigation event, and ids 2 and 3 toggle playback.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.LiveEventManager;
import app.deeplink.UrlUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;

import it.brirevio.sara.radio.AciRadioCardViewModel;

public class AciRadioCardBinding2 extends AciRadioCardBinding implements ClickListener.ClickHandler {
   /**
    * Maps one extra view id to slot 6 of the bindings array, for a view that has no binding
    * expression.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set, and the constructor's invalidateAll replaces it with 128. The bits
    * are 1 buffering, 2 radio name, 4 radio label, 8 stopped, 16 title, 32 item, 64 view model and
    * 128 full rebind.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout container;
   public final MaterialButton callButton;
   public final MaterialButton mapButton;
   public final ClickListener clickListener1;
   public final ClickListener clickListener2;
   public final ClickListener clickListener3;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(2131362577, 6);
   }

   public AciRadioCardBinding2(DataBindingComponent bindingComponent, View root) {
      // Collects the 7 tagged views of the layout into an array, which the private constructor
      // then casts by index.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private AciRadioCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
      // mapped view without a binding of its own
      AppCompatImageView imageView = (AppCompatImageView)bindings[6];
      // Clears the tags used to find the views, since the references are now held in fields.
      this.titleView.setTag((Object)null);
      ((MaterialCardView)bindings[0]).setTag((Object)null);
      this.container = (ConstraintLayout)bindings[1];
      this.container.setTag((Object)null);
      this.callButton = (MaterialButton)bindings[4];
      this.callButton.setTag((Object)null);
      this.mapButton = (MaterialButton)bindings[5];
      this.mapButton.setTag((Object)null);
      this.subtitleView.setTag((Object)null);
      this.setRootTag(root);
      // Each listener carries the source id that later reaches onClick: clickListener1 has id 2,
      // clickListener2 has id 1 and clickListener3 has id 3.
      this.clickListener1 = new ClickListener(this, 2);
      this.clickListener2 = new ClickListener(this, 1);
      this.clickListener3 = new ClickListener(this, 3);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Only bit 128 is set, but every mask in executeBindings includes it, so the next pass
         // refreshes all views and reinstalls the container listener.
         this.mDirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // The ids checked here are the ones each setter passes to notifyPropertyChanged. An unknown
      // id returns false so the caller knows the variable was not taken.
      if (12 == variableId) {
         this.setTitle((String)value);
      } else if (56 == variableId) {
         this.setItem((LiveEventManager)value);
      } else {
         if (173 != variableId) {
            return false;
         }

         this.setViewModel((AciRadioCardViewModel)value);
      }

      return true;
   }

   @Override
   public final void setTitle(String title) {
      this.mTitle = title;
      synchronized(this) {
         // Bit 16 is in no mask of executeBindings, so a new title updates no view. It is read
         // only when the container is clicked.
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(12);
      this.requestRebind();
   }

   @Override
   public final void setItem(LiveEventManager item) {
      this.mItem = item;
      synchronized(this) {
         // Like the title, bit 32 triggers no view update, because the item is only used in
         // onClick.
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(56);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(AciRadioCardViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // Bit 64 is in every view mask, so a new view model re-reads all four LiveData values and
         // moves each registration to the new model's LiveData.
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(173);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
      // buffering, 1 radio name, 2 radio label, 3 stopped. Only fieldId 0 marks a bit dirty, and
      // returning true makes the binding request a rebind.
      switch(localFieldId) {
      case 0: {
         MutableLiveData buffering = (MutableLiveData)object;
         return this.onEnabledChanged(fieldId);
      }
      case 1: {
         MutableLiveData radioName = (MutableLiveData)object;
         return this.onSubtitleChanged(fieldId);
      }
      case 2: {
         MutableLiveData radioLabel = (MutableLiveData)object;
         return this.onTitleChanged(fieldId);
      }
      case 3: {
         MutableLiveData stopped = (MutableLiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
               return true;
            }
         }
         return false;
      }
      default:
         return false;
      }
   }

   public final boolean onTitleChanged(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
   }

   public final boolean onEnabledChanged(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   public final boolean onSubtitleChanged(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   @Override
   public final void onClick(int sourceId) {
      // Source ids 2 and 3 both toggle playback, and id 1 navigates. A null view model turns the
      // toggles into no-ops.
      if (sourceId != 1) {
         if (sourceId == 2) {
            AciRadioCardViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.togglePlayback();
            }
         } else if (sourceId == 3) {
            AciRadioCardViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
               viewModel.togglePlayback();
            }
         }
      } else {
         LiveEventManager item = this.mItem;
         AciRadioCardViewModel viewModel = this.mViewModel;
         String title = this.mTitle;
         // Navigation needs both the item and the view model, while a null title is still passed
         // on. For example, with title "Home", the deep-link value and the pair backTitle and
         // "Home" go to appendQueryParam, and the result is set on navigationUrlEvent.
         if (item != null && viewModel != null) {
            LiveData radioDeepLink = viewModel.getRadioDeepLink();
            if (radioDeepLink != null) {
               item.navigationUrlEvent.setValue(UrlUtils.appendQueryParam((String)radioDeepLink.getValue(), "backTitle", title));
            }
         }
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the bits under the lock means a change made while views are updated
         // sets new bits and schedules another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AciRadioCardViewModel viewModel = this.mViewModel;
      int callVisibility = 0;
      boolean enabled;
      String subtitleText;
      String titleText;
      int mapVisibility;
      // 0xcf is the union of the four LiveData masks. Each inner mask is that LiveData's own bit
      // plus 64 and 128, so a value is re-read when it changes, when the view model changes, or on
      // a full rebind.
      if ((dirtyFlags & 0xcfL) != 0L) {
         // buttons are clickable only while the radio is not buffering
         if ((dirtyFlags & 0xc1L) != 0L) {
            MutableLiveData<Boolean> buffering;
            if (viewModel != null) {
               buffering = viewModel.getBuffering();
            } else {
               buffering = null;
            }

            // Registering slot 0 observes the new LiveData and drops any earlier one, so later
            // values arrive through onFieldChange.
            this.updateLiveDataRegistration(0, buffering);
            // safeUnbox turns a null Boolean into false, so a missing buffering value leaves the
            // buttons enabled.
            enabled = !ViewDataBinding.safeUnbox(buffering != null ? buffering.getValue() : null);
         } else {
            enabled = false;
         }

         if ((dirtyFlags & 0xc2L) != 0L) {
            MutableLiveData<String> radioName;
            if (viewModel != null) {
               radioName = viewModel.getRadioName();
            } else {
               radioName = null;
            }

            this.updateLiveDataRegistration(1, radioName);
            if (radioName != null) {
               subtitleText = radioName.getValue();
            } else {
               subtitleText = null;
            }
         } else {
            subtitleText = null;
         }

         if ((dirtyFlags & 0xc4L) != 0L) {
            MutableLiveData<String> radioLabel;
            if (viewModel != null) {
               radioLabel = viewModel.getRadioLabel();
            } else {
               radioLabel = null;
            }

            this.updateLiveDataRegistration(2, radioLabel);
            if (radioLabel != null) {
               titleText = radioLabel.getValue();
            } else {
               titleText = null;
            }
         } else {
            titleText = null;
         }

         long stoppedFlags = dirtyFlags & 0xc8L;
         // For example, stopped true gives callVisibility 0 (VISIBLE) and mapVisibility 8 (GONE),
         // while stopped false or null gives the reverse.
         if (stoppedFlags != 0L) {
            MutableLiveData<Boolean> stopped;
            if (viewModel != null) {
               stopped = viewModel.getStopped();
            } else {
               stopped = null;
            }

            this.updateLiveDataRegistration(3, stopped);
            boolean isStopped = ViewDataBinding.safeUnbox(stopped != null ? stopped.getValue() : null);
            if (stoppedFlags != 0L) {
               dirtyFlags |= isStopped ? 2560L : 1280L;
            }

            // exactly one of the two buttons is shown
            callVisibility = isStopped ? 0 : 8;
            mapVisibility = isStopped ? 8 : 0;
         } else {
            // When bits 8, 64 and 128 are all clear, the visibility block below is skipped, so
            // this default never reaches a view.
            mapVisibility = 0;
         }
      } else {
         mapVisibility = 0;
         enabled = false;
         subtitleText = null;
         titleText = null;
      }

      if ((dirtyFlags & 0xc4L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, titleText);
      }

      if ((0x80L & dirtyFlags) != 0L) {
         // The container listener is set only on a full rebind, because it reads mItem, mViewModel
         // and mTitle at click time.
         this.container.setOnClickListener(this.clickListener2);
      }

      if ((dirtyFlags & 0xc8L) != 0L) {
         this.callButton.setVisibility(callVisibility);
         this.mapButton.setVisibility(mapVisibility);
      }

      if ((dirtyFlags & 0xc1L) != 0L) {
         // setOnClick installs the listener and sets clickable to enabled, so the buttons do not
         // respond while buffering.
         ViewBindingAdapter.setOnClick(this.callButton, this.clickListener1, enabled);
         ViewBindingAdapter.setOnClick(this.mapButton, this.clickListener3, enabled);
      }

      if ((dirtyFlags & 0xc2L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
      }

   }
}
