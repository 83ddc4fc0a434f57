/*
 * Binds one String variable into textView inside a LinearLayout root. setVariable stores the text,
 * sets a dirty bit and requests a rebind. executeBindings then writes the text whenever that bit
 * or the full-refresh bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleTextBindingImpl extends SingleTextBinding4 {
   /**
    * Bit 1 is the text variable and bit 2 a full refresh; the value starts as all ones until the
    * constructor's invalidateAll.
    */
   public long mDirtyFlags = -1L;

   public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, (AppCompatTextView)bindings[1]);
       ((LinearLayout)bindings[0]).setTag(null);
      this.textView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * 152 is the only variable; other ids return false, and a value that is not a String fails in
    * the cast.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (152 == variableId) {
         this.text = (String)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(152);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String textValue = this.text;
      // Mask 3 rewrites the text when either bit is set.
      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.textView, textValue);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces pending bits with bit 2, which alone makes the next pass rewrite the text.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   /**
    * No observables are registered, so nothing here triggers a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
