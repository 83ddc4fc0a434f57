/*
 * Binds the policy-renewal list screen to a PolizzaRenewalListViewModel, switching between a
 * shimmer placeholder, the list, an empty page and an error page. The empty and error pages are
 * included layouts with their own bindings. This class forwards invalidation, the lifecycle owner,
 * pending checks and execution to them, so they rebind with the parent. Three LiveData values
 * (can-renew, renewal source and loading) are observed as local fields 0 to 2. A change sets the
 * matching dirty bit, and executeBindings() applies only the affected visibilities.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.brirevio.sara.polizze.PolizzaRenewalListViewModel;

public class PolizzaRenewalListBinding2 extends PolizzaRenewalListBinding {

    /**
     * Declares that the root, index 0, includes two layouts bound into slots 6 and 7 of the
     * eight-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"layout_page_empty", "layout_page_error"}, new int[]{6, 7}, new int[]{2131558991, 2131558992});
    }

    /**
     * All bits stay set until invalidateAll() replaces them with 16 at the end of the constructor.
     */
    public long dirtyFlags = -1L;
    public final AbstractUserInfoBinding layoutPageEmpty;
    public final CountButtonBinding layoutPageError;
    public final ShimmerFrameLayout shimmerLayout;

    public PolizzaRenewalListBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, INCLUDES, null));
    }

    private PolizzaRenewalListBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included bindings come from slots 6 and 7; setContainedBinding() registers each with
        // this binding as its container.
        this.layoutPageEmpty = (AbstractUserInfoBinding) bindings[6];
        if (this.layoutPageEmpty != null) {
            setContainedBinding(this.layoutPageEmpty);
        }
        this.layoutPageError = (CountButtonBinding) bindings[7];
        if (this.layoutPageError != null) {
            setContainedBinding(this.layoutPageError);
        }
        this.shimmerLayout = (ShimmerFrameLayout) bindings[2];
        this.shimmerLayout.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        Object view_res_2 = bindings[4];
        if (view_res_2 != null) {
            LinearLayout layout = (LinearLayout) (View) view_res_2;
        }
        Object view_res_3 = bindings[5];
        if (view_res_3 != null) {
            LinearLayout layout = (LinearLayout) (View) view_res_3;
        }
        this.recyclerView.setTag(null);
        setRootTag(view);
        // invalidateAll() must stay last. It calls invalidateAll() on layoutPageEmpty and layoutPageError, which are only
        // assigned above.
        invalidateAll();
    }

    @Override
    public final void setRenewalListViewModel(PolizzaRenewalListViewModel renewalListViewModel) {
        // Bit 8 is in masks 25, 26 and 28, so the next pass re-reads all three LiveData from the
        // new view model.
        this.renewalListViewModel = renewalListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean canRenew;
        boolean showError;
        long currentFlags;
        boolean loading;
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int emptyVisibility2 = 0;
        int errorVisibility2 = 0;
        int loadingVisibility = 0;
        int recyclerVisibility = 0;
        PolizzaRenewalListViewModel vm = this.renewalListViewModel;
        // Bits are 1 (can-renew), 2 (renewal source), 4 (loading), 8 (new view model) and 16 (full
        // rebind). Masks 25, 26 and 28 are each one LiveData bit plus 8 and 16, and 31 covers them
        // all.
        if ((currentFlags & 31) != 0) {
            if ((currentFlags & 25) != 0) {
                androidx.lifecycle.LiveData canRenewLiveData = vm != null ? vm.getCanRenew() : null;
                updateLiveDataRegistration(0, canRenewLiveData);
                // safeUnbox gives false for a missing value, so a null view model hides the empty
                // and error pages and the shimmer while showing the list.
                canRenew = ViewDataBinding.safeUnbox(canRenewLiveData != null ? (Boolean) canRenewLiveData.getValue() : null);
                if ((currentFlags & 25) != 0) {
                    currentFlags |= canRenew ? 4096 : 2048;
                }
                emptyVisibility2 = canRenew ? 0 : 8;
            }
            if ((currentFlags & 26) != 0) {
                androidx.lifecycle.LiveData vmLiveData = vm != null ? vm.getRenewalSource() : null;
                updateLiveDataRegistration(1, vmLiveData);
                showError = ViewDataBinding.safeUnbox(vmLiveData != null ? (Boolean) vmLiveData.getValue() : null);
                if ((currentFlags & 26) != 0) {
                    currentFlags |= showError ? 64 : 32;
                }
                // showError comes from the renewal-source LiveData and decides the error page's
                // visibility.
                errorVisibility2 = showError ? 0 : 8;
            }
            if ((currentFlags & 28) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> vmLoading = vm != null ? vm.getLoading() : null;
                updateLiveDataRegistration(2, vmLoading);
                loading = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if ((currentFlags & 28) != 0) {
                    currentFlags |= loading ? 1280 : 640;
                }
                // Loading and list are exclusive: loading true gives the shimmer 0 (VISIBLE) and
                // the list 8 (GONE), and false gives the reverse.
                loadingVisibility = loading ? 0 : 8;
                recyclerVisibility = loading ? 8 : 0;
            }
        }
        // The default visibilities of 0 are never applied when a section is skipped, since each
        // apply step uses the same mask as its read.
        if ((currentFlags & 25) != 0) {
            this.layoutPageEmpty.getRoot().setVisibility(emptyVisibility2);
        }
        // Only invalidateAll() sets bit 16, so the title, message and count are applied once per full rebind,
        // not on every LiveData change.
        if ((currentFlags & 16) != 0) {
            this.layoutPageEmpty.setHint(getRoot().getResources().getString(2131887521));
            this.layoutPageEmpty.setSubtitle(getRoot().getResources().getString(2131887520));
            this.layoutPageError.setCount(2131230843);
        }
        if ((currentFlags & 26) != 0) {
            this.layoutPageError.getRoot().setVisibility(errorVisibility2);
        }
        if ((currentFlags & 28) != 0) {
            this.shimmerLayout.setVisibility(loadingVisibility);
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        // The included bindings run their own pending work on every pass, even when no flag of
        // this binding was set.
        executeBindingsOn(this.layoutPageEmpty);
        executeBindingsOn(this.layoutPageError);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included page counts as pending for this screen.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutPageEmpty.hasPendingBindings()) {
            return true;
        }
        return this.layoutPageError.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16;
        }
        // The children are invalidated too, so a full rebind also refreshes both included pages.
        this.layoutPageEmpty.invalidateAll();
        this.layoutPageError.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots passed to updateLiveDataRegistration(); only field id 0
        // sets a bit and returns true.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MediatorLiveData loc = (androidx.lifecycle.MediatorLiveData) object;
                return onChangeCanRenewFlag(fieldId);
            case 1:
                LiveData loc2 = (LiveData) object;
                return onChangeCan_RenewalFlag(fieldId);
            case 2:
                androidx.lifecycle.MutableLiveData loc3 = (androidx.lifecycle.MutableLiveData) object;
                // Slot 2, the loading LiveData, sets bit 4 inline.
                if (fieldId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData bindings inside the included pages observe with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutPageEmpty.setLifecycleOwner(lifecycleOwner);
        this.layoutPageError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 173 is the only accepted variable id; others return false and change nothing.
        if (173 == variableId) {
            setRenewalListViewModel((PolizzaRenewalListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 1 for the can-renew LiveData when the field id is 0.
     */
    public final boolean onChangeCanRenewFlag(int fieldId) {
        switch (fieldId) {
            case 0:
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
        }
        return false;
    }

    /**
     * Sets bit 2 for the renewal-source LiveData when the field id is 0.
     */
    public final boolean onChangeCan_RenewalFlag(int fieldId) {
        switch (fieldId) {
            case 0:
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
        }
        return false;
    }
}
