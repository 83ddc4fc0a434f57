/*
 * Binds a promo layout whose visible content all lives in an included card binding, mboundView01.
 * Four variables (view model, promo, expanded flag and promo code) are stored, each sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings later pushes only the changed values
 * into the card. The expanded flag becomes a height for the card's root view, chosen between two
 * dimension resources. Pending state, invalidation and the lifecycle owner are passed down to the
 * card so both bindings stay in step.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.livedata.LiveEventManager;
import it.brirevio.sara.network.model.response.PromoDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PromoBinding extends ViewDataBinding {

    /**
     * Describes one included layout at binding slot 1 inside the root at slot 0. mapBindings uses
     * it to create the card's binding and store it in bindings[1].
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[]{"layout_card_promo"}, new int[]{1}, new int[]{2131558927});
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20, the
     * full-rebind bit. The other bits are 0x1 for the view model, 0x2 for the promo, 0x8 for the
     * expanded flag and 0x10 for the promo code.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // The bound variables: ids 56, 29, 144 and 12.
    public LiveEventManager mViewModel;
    public PromoDTO mPromo;
    public Boolean mExpanded;
    public String mPromoCode;
    public final PromoCardBinding3 mboundView01;

    public PromoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a two-slot array: slot 0 is the root FrameLayout
        // and slot 1 is the card's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private PromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView01 = (PromoCardBinding3) bindings[1];
        // Registering the card as contained routes its own rebind requests through this binding.
        if (this.mboundView01 != null) {
            setContainedBinding(this.mboundView01);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x20, which every mask in executeBindings includes, so the first
        // pass applies all four values.
        invalidateAll();
    }

    /**
     * Each setter follows the same order: it stores the value, sets its bit under the lock so a
     * running executeBindings cannot lose it, notifies the variable id and then schedules a
     * rebind.
     */
    public final void setPromoCode(@Nullable String PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public final void setPromo(@Nullable PromoDTO Promo) {
        this.mPromo = Promo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public final void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // leaves fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveEventManager viewModel = (LiveEventManager) mViewModel;
        PromoDTO promo = (PromoDTO) mPromo;
        Boolean expanded = (Boolean) mExpanded;
        String promoCode = (String) mPromoCode;

        boolean getterExpanded = false;
        float expandedDimension = 0f;

        // Mask 0x28 means the expanded flag (0x8) or a full rebind (0x20); a null Expanded unboxes
        // to false. For example, setExpanded(true) alone gives flags 0x8: the height comes from
        // the first dimension, and because 0x8 misses the 0x22, 0x21 and 0x30 masks, the promo,
        // handler and title are left as they are.
        if ((dirtyFlags & 0x28L) != 0) {
            getterExpanded = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x28L) != 0) {
                if (getterExpanded) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            expandedDimension = ((getterExpanded) ? (getRoot().getResources().getDimension(2131166195)) : (getRoot().getResources().getDimension(2131165324)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setViewHeight(this.mboundView01.getRoot(), expandedDimension);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView01.setPromo(promo);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView01.setHandler(viewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The promo code becomes the card's title.
            this.mboundView01.setTitle(promoCode);
        }
        // Runs the card's pending bindings now, within this pass.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding or the card still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // Resets the card too, so a full rebind re-applies all of its views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or LiveData are registered, so there is no change to react to.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the card's LiveData observers follow the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false only for ids this layout does not declare. The view model has no setter,
        // so its bit 0x1, the notification and the rebind request are done inline. Id 90 is cast
        // and then dropped.
        if (56 == variableId) {
            this.mViewModel = (LiveEventManager) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else if (29 == variableId) {
            setPromo((PromoDTO) variable);
        }
        else if (90 == variableId) {
            // accepted, but not used by this layout
            Float ignoredValue = (Float) variable;
        }
        else if (144 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (12 == variableId) {
            setPromoCode((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
