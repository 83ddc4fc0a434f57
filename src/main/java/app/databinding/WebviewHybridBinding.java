/*
 * Binds a hybrid web-view layout whose only bound work is applying window-inset padding to the
 * root FrameLayout on full invalidation. Bit 8 is the only flag tested, and no LiveData is
 * observed. After the first pass nothing is rebound until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.ui.webview.WebviewHybridViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import app.livedata.LiveEventManager;

public class WebviewHybridBinding extends WebContentBinding {

   public static final SparseIntArray sViewsWithIds;
   public final FrameLayout rootLayout;
   public long dirtyFlags;


   public WebviewHybridBinding(DataBindingComponent bindingComponent, View view) {
      // Collects 2 slots: the root and the WebView, which is found through sViewsWithIds.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
   }

   // Views are mapped once and handed over to the superclass constructor
   private WebviewHybridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (WebView)bindings[1]);
      // Sets every bit until invalidateAll narrows the value to bit 8.
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 8 comes only from invalidateAll, so the padding is applied once for each full
      // invalidation.
      if((dirtyFlags & 8L) != 0L) {
         BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if(56 == variableId) {
         LiveEventManager liveEventManager = (LiveEventManager)value;
         return true;
      } else if(65 == variableId) {
         SecondLevelHeaderViewModel headerViewModel = (SecondLevelHeaderViewModel)value;
         return true;
      } else if(173 == variableId) {
         WebviewHybridViewModel webviewViewModel = (WebviewHybridViewModel)value;
         return true;
      } else {
         return false;
      }
   }

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Slot 1 is the WebView handed to the superclass.
      viewsWithIds.put(2131363579, 1);
   }
}
