/*
 * Binds a selectable card with a radio button. Four strings fill four text views, and a Boolean
 * selected drives the checked state, the selected styling and the bold title. Three Kotlin actions
 * run on taps of the card, the icon and secondaryText. Setters set a bit in mDirtyFlags and
 * request a rebind, and executeBindings applies only the parts whose bits are set. The actions are
 * read only when a tap arrives, so replacing one needs no view update.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickListener;

import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.utils.binding.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CardRadioBindingImpl extends RadioOptionBinding2 implements ClickListener.ClickHandler {
   /**
    * Dirty bits are 1 label, 2 subtitle, 4 goToWallet, 8 contact, 16 secondaryLabel, 32 title, 64
    * tryAgain, 128 selected and 256 full refresh.
    */
   public long mDirtyFlags = -1L;
   public final MaterialCardView cardView;
   public final AppCompatTextView mboundView7;
   /**
    * Source ids: mCallback14 is 1 (the card, runs tryAgain), mCallback15 is 2 (the icon, runs
    * contact) and mCallback16 is 3 (secondaryText, runs goToWallet).
    */
   public final ClickListener mCallback14;
   public final ClickListener mCallback16;
   public final ClickListener mCallback15;

   public CardRadioBindingImpl(DataBindingComponent bindingComponent, View root) {
       // Eight slots, with no included layouts and no views located only by id.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
   }

   private CardRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[6],
            (RadioButton)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2]);
       this.icon.setTag(null);
      this.primaryText.setTag(null);
      this.secondaryText.setTag(null);
      this.cardView = (MaterialCardView)bindings[0];
      this.cardView.setTag(null);
      this.mboundView7 = (AppCompatTextView)bindings[7];
      this.mboundView7.setTag(null);
      this.radio.setTag(null);
      this.labelView.setTag(null);
      this.secondaryLabelView.setTag(null);
      this.setRootTag(root);
      this.mCallback14 = new ClickListener(this, 1);
      this.mCallback16 = new ClickListener(this, 3);
      this.mCallback15 = new ClickListener(this, 2);
      // Replaces the initial all-ones flags with the full-refresh bit, so the first pass sets
      // every view and listener.
      this.invalidateAll();
   }

   @Override
   public final void setLabel(String value) {
      this.label = value;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(162);
      this.requestRebind();
   }

   @Override
   public final void setSubtitle(String value) {
      this.subtitle = value;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(54);
      this.requestRebind();
   }

   /**
    * Bit 4 is in no executeBindings mask because onClick reads goToWallet at tap time; the same
    * holds for contact (8) and tryAgain (64).
    */
   @Override
   public final void setGoToWallet(Function0<Unit> action) {
      this.goToWallet = action;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(112);
      this.requestRebind();
   }

   @Override
   public final void setContact(Function0<Unit> action) {
      this.contact = action;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(110);
      this.requestRebind();
   }

   @Override
   public final void setSecondaryLabel(String value) {
      this.secondaryLabel = value;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(92);
      this.requestRebind();
   }

   @Override
   public final void setTitle(String value) {
      this.title = value;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(167);
      this.requestRebind();
   }

   @Override
   public final void setTryAgain(Function0<Unit> action) {
      this.tryAgain = action;
      synchronized(this) {
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(106);
      this.requestRebind();
   }

   @Override
   public final void setSelected(Boolean value) {
      this.selected = value;
      synchronized(this) {
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(154);
      this.requestRebind();
   }

   /**
    * Unknown ids return false; a value of the wrong type fails in the cast.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (162 == variableId) {
         this.setLabel((String)variable);
         handled = true;
      } else if (54 == variableId) {
         this.setSubtitle((String)variable);
         handled = true;
      } else if (112 == variableId) {
         this.setGoToWallet((Function0)variable);
         handled = true;
      } else if (110 == variableId) {
         this.setContact((Function0)variable);
         handled = true;
      } else if (92 == variableId) {
         this.setSecondaryLabel((String)variable);
         handled = true;
      } else if (167 == variableId) {
         this.setTitle((String)variable);
         handled = true;
      } else if (106 == variableId) {
         this.setTryAgain((Function0)variable);
         handled = true;
      } else if (154 == variableId) {
         this.setSelected((Boolean)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Each case reads the action current at tap time, so a null action makes the tap a no-op; an
    * unknown sourceId does nothing.
    */
   @Override
   public final void onClick(int sourceId) {
      switch(sourceId) {
         case 1:
            Function0<Unit> first = this.tryAgain;
            if (first != null) {
               first.invoke();
            }
            break;
         case 2:
            Function0<Unit> third = this.contact;
            if (third != null) {
               third.invoke();
            }
            break;
         case 3:
            Function0<Unit> second = this.goToWallet;
            if (second != null) {
               second.invoke();
            }
            break;
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Taking the snapshot and clearing it under the lock means changes made during this pass
      // schedule another pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The local names do not match the fields: label feeds labelView, subtitle feeds
      // primaryText, secondaryLabel feeds secondaryText and title feeds secondaryLabelView.
      String subtitleValue = this.label;
      String descriptionValue = this.subtitle;
      String labelValue = this.secondaryLabel;
      String titleValue = this.title;
      Boolean selectedValue = this.selected;
      // Mask 272 is full refresh or a secondaryLabel change.
      long labelFlags = dirtyFlags & 272L;
      boolean checked = false;
      int labelVisibility;
      if (labelFlags != 0L) {
         // A null or empty secondaryLabel gives visibility 8 (View.GONE), which hides
         // secondaryText; any other text gives 0 (View.VISIBLE).
         boolean labelEmpty = TextUtils.isEmpty(labelValue);
         if (labelFlags != 0L) {
            if (labelEmpty) {
               dirtyFlags |= 1024L;
            } else {
               dirtyFlags |= 512L;
            }
         }

         if (labelEmpty) {
            labelVisibility = 8;
         } else {
            labelVisibility = 0;
         }
      } else {
         labelVisibility = 0;
      }

      long titleFlags = dirtyFlags & 288L;
      long selectedFlags = dirtyFlags & 384L;
      if (selectedFlags != 0L) {
         // safeUnbox turns a null selected into false, so the radio stays unchecked until a value
         // is set.
         checked = ViewDataBinding.safeUnbox(selectedValue);
      }

      // The listeners and the strike-through on secondaryText are applied only on a full refresh.
      if ((dirtyFlags & 256L) != 0L) {
         this.icon.setOnClickListener(this.mCallback15);
         this.secondaryText.setOnClickListener(this.mCallback16);
         BindingAdapters.setStrikeThrough(this.secondaryText, Boolean.TRUE);
         this.cardView.setOnClickListener(this.mCallback14);
      }

      if ((dirtyFlags & 258L) != 0L) {
         TextViewBindingAdapter.setText(this.primaryText, descriptionValue);
      }

      if ((dirtyFlags & 272L) != 0L) {
         TextViewBindingAdapter.setText(this.secondaryText, labelValue);
         this.secondaryText.setVisibility(labelVisibility);
      }

      // A selected change restyles the card, the seventh view, the radio and secondaryLabelView in
      // the same step.
      if (selectedFlags != 0L) {
         BindingAdapters.setSelectedState(this.cardView, selectedValue);
         BindingAdapters.setSelectedState(this.mboundView7, selectedValue);
         CompoundButtonBindingAdapter.setChecked(this.radio, checked);
         BindingAdapters.setBoldFontByFlag(this.secondaryLabelView, selectedValue);
      }

      // Mask 257 is full refresh or label; mask 258 is full refresh or subtitle.
      if ((dirtyFlags & 257L) != 0L) {
         TextViewBindingAdapter.setText(this.labelView, subtitleValue);
      }

      if (titleFlags != 0L) {
         TextViewBindingAdapter.setText(this.secondaryLabelView, titleValue);
      }
   }

   /**
    * There are no included bindings, so only this binding's own bits count.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   /**
    * Bit 256 is in every mask, so this one bit makes the next pass refresh all views.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 256L;
      }

      this.requestRebind();
   }

   /**
    * No observable fields are registered, so no field change ever asks for a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
