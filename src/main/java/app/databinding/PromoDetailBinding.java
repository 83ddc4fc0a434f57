/*
 * Binds a promo detail screen: a root ConstraintLayout and a scroll view with two included
 * bindings, a body held as container and a footer. It keeps a listener, an accordion model and a
 * PromoDetailViewModel, and each setter sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings reads those bits, re-reads the promo LiveData when needed and forwards the
 * promo, listener, accordion model and view model to the body and footer. It then runs their own
 * bindings in the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.livedata.LiveEventManager;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import it.brirevio.sara.promo.PromoDetailViewModel;
import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PromoDetailBinding extends PromoAccordionBinding {
   public final ConstraintLayout rootLayout;
   /**
    * Bits: 1 footer binding, 2 body binding, 4 promo LiveData, 8 listener (detail), 32 promo view
    * model, 64 accordion model, 128 full refresh.
    */
   public long mDirtyFlags;
   /**
    * Maps the footer include into slot 3 under the root layout and the body include into slot 2
    * under the scroll view.
    */
   public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
   
   public PromoDetailBinding(DataBindingComponent bindingComponent, View view) {
       this(bindingComponent, view, mapBindings(bindingComponent, view, 4, PromoDetailBinding.BINDING_INCLUDES, null));
   }

   private PromoDetailBinding(DataBindingComponent bindingComponent, View view, Object[] strArray) {
       // Slots: 0 root layout, 1 scroll view, 2 body, 3 footer; the body and footer bindings and
       // the scroll view go to the superclass.
       super(bindingComponent, view, (PromoDetailBinding2)strArray[2], (PromoDetailBinding10)strArray[3], (androidx.core.widget.NestedScrollView)strArray[1]);
       this.mDirtyFlags = -1L;
      // Each include is registered as contained only when it was found.
      if (this.container != null) {
         setContainedBinding(this.container);
      }
      if (this.footer != null) {
         setContainedBinding(this.footer);
      }
      this.rootLayout = (ConstraintLayout)strArray[0];
      this.rootLayout.setTag(null);
      this.scrollView.setTag(null);
      setRootTag(view);
      // The all-ones start value is replaced by the full-refresh bit 128, and the first pass is
      // scheduled.
      invalidateAll();
   }
   
   @Override
   public final boolean hasPendingBindings() {
      // Pending if own bits remain; otherwise pending if the body or the footer has pending work.
      synchronized (this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if(this.container.hasPendingBindings()) {
         return true;
      } else {
         return this.footer.hasPendingBindings();
      }
   }
   
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 128L;
      }

      this.container.invalidateAll();
      this.footer.invalidateAll();
      requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slots 0 and 1 are the footer and body bindings, slot 2 the promo LiveData registered in
      // executeBindings; only fieldId 0, a whole-value change, sets a bit.
      switch(localFieldId) {
         case 0:
            PromoDetailBinding10 footerBinding = (PromoDetailBinding10) object;
            return this.onChangeFooter(fieldId);
         case 1:
            PromoDetailBinding2 bodyBinding = (PromoDetailBinding2) object;
            return this.onChangeBody(fieldId);
         case 2:
            LiveData promoLiveData = (LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  return true;
               }
            }
            return false;
         default:
            return false;
      }
   }
   
   @Override
   public final void setAccordionViewModel(AccordionViewModel argAccordionViewModel) {
      this.accordionViewModel = argAccordionViewModel;
      
      synchronized (this) {
         this.mDirtyFlags |= 64L;
      }

      notifyPropertyChanged(1);
      requestRebind();
   }

   @Override
   public final void setDetail(LiveEventManager argDetail) {
      // Kept for the next executeBindings, which passes it to the body as its listener.
      this.detail = argDetail;
      
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      notifyPropertyChanged(56);
      requestRebind();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.container.setLifecycleOwner(lifecycleOwner);
      this.footer.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids 56, 173 and 1 go to their setters; 65 is accepted without storing anything; any other
      // id returns false.
      if(56 == variableId) {
         this.setDetail((LiveEventManager)value);
      } else {
         if(65 == variableId) {
            SecondLevelHeaderViewModel argSecondLevelHeaderViewModel = (SecondLevelHeaderViewModel)value;
            
            return true;
         }
         
         if(173 == variableId) {
            this.setPromoDetailViewModel((PromoDetailViewModel)value);
            return true;
         }
         
         if(1 == variableId) {
            this.setAccordionViewModel((AccordionViewModel)value);
            return true;
         }
         
         return false;
      }

      return true;
   }

   @Override
   public final void setPromoDetailViewModel(PromoDetailViewModel argPromoDetailViewModel) {
      this.promoDetailViewModel = argPromoDetailViewModel;
      
      synchronized (this) {
         this.mDirtyFlags |= 32L;
      }
      
      notifyPropertyChanged(173);
      requestRebind();
   }
   
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Snapshot and clear under the lock, so changes made during this pass land in the next
         // one.
         this.mDirtyFlags = 0;
      }
      
      LiveEventManager argDetail = this.detail;
      // 136 is bits 8 and 128, so the listener is re-sent after setDetail or a full refresh.
      int detailChanged = (dirtyFlags & 136) != 0L ? 1 : 0;
      PromoDetailViewModel argPromoDetailViewModel = this.promoDetailViewModel;
      
      AccordionViewModel accordionViewModel = this.accordionViewModel;
      
      PromoDetailDTO promoDetail = null;
      // 164 is bits 4, 32 and 128: the promo is re-read when it changed, when the view model
      // changed or on a full refresh. With no view model, slot 2 is registered with null, which
      // drops any earlier observer, and both includes receive a null promo.
      if ((dirtyFlags & 164) != 0) {
         LiveData promoLiveData = null;
         
         if (argPromoDetailViewModel != null) {
            promoLiveData = argPromoDetailViewModel.getPromoLiveData();
         }
         
         updateLiveDataRegistration(2, promoLiveData);
         
         if (promoLiveData != null) {
            promoDetail = (PromoDetailDTO) promoLiveData.getValue();
         }
      }

      if((dirtyFlags & 164) != 0) {
         this.container.setPromoDetail(promoDetail);
         this.footer.setPromoDetail(promoDetail);
      }
   
      if (detailChanged != 0) {
         this.container.setListener(argDetail);
      }

      // Worked example: after only setAccordionViewModel, dirtyFlags is 64, so 64 & 164, 64 & 136,
      // 64 & 160 and 64 & 128 are all zero. Only this block runs, passing the new model to the
      // body.
      if((dirtyFlags & 192) != 0) {
         this.container.setAccordionViewModel(accordionViewModel);
      }
   
      if ((dirtyFlags & 160) != 0) {
         // The same view model serves as the body's accordion handler and as the footer's state.
         this.container.setAccordionHandler(argPromoDetailViewModel);
         this.footer.setState(argPromoDetailViewModel);
      }
   
      if((dirtyFlags & 128) != 0) {
         // Insets padding is applied only on a full refresh.
         BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
      }
   
      // The includes apply what was just set on them before this method returns.
      executeBindingsOn(this.container);
      executeBindingsOn(this.footer);
   }

   /**
    * Marks the body slot dirty when its whole value changes; other field ids are ignored.
    */
   public final boolean onChangeBody(int fieldId) {
      if(fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Same as onChangeBody for the footer slot, using bit 1.
    */
   public final boolean onChangeFooter(int fieldId) {
      if(fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   static {
      // Four slots, matching the count passed to mapBindings.
      BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(4);
      BINDING_INCLUDES.setIncludes(0, new String[]{"layout_promo_footer"}, new int[]{3}, new int[]{2131559009});
      BINDING_INCLUDES.setIncludes(1, new String[]{"layout_promo_body"}, new int[]{2}, new int[]{2131559000});
   }

}
