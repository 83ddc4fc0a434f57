package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.brirevio.sara.R;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * Data Binding Class for Page
 * This class sets up the layout for a general page which includes a movement list, error view, and loading view.
 * It uses shimmer effect for loading and handles empty and error states.
 * The binding also handles visibility changes based on live data from a view model.
 *
 * @see DistrazioneGuidaMovementListViewModel for the data used in this binding
 */

public class ListPageBinding extends DistrazioneGuidaMovementListBindingBase  {

    /**
     * Included layouts for the empty and error states.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Root layout for the page.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Binding for the included empty page layout.
     */
    public final AbstractUserInfoBinding pageEmptyBinding;
    /**
     * Binding for the included error page layout.
     */
    public final CountButtonBinding pageErrorBinding;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Keeps track of dirty fields for efficient re-binding.
     */

    public long dirtyFlags;
    /**
     * Initializes the static included layouts.
     */
    static {
        int i = 0;
        // Nine binding slots: 0 the root, 1 the list, 2 the shimmer, 3 a LinearLayout, 4 to 6
        // optional views, 7 and 8 the included empty and error layouts.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = includedLayouts2;
        // Both includes sit under slot 0, the root, and their bindings land in slots 7 and 8,
        // which the constructor reads back.
        includedLayouts2.setIncludes(i, new String[]{"layout_page_empty", "layout_page_error"}, new int[]{7, 8}, new int[]{R.layout.layout_page_empty, R.layout.layout_page_error});
    }

    /**
     * Constructs an instance of {@code ListPageBinding}.
     *
     * @param bindingComponent The component that holds binding adapters.
     * @param view A view that this binding should use.
     */
    public ListPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, null));
    }

    /**
     * Constructs an instance of {@code ListPageBinding}.
     *
     * @param bindingComponent The component that holds binding adapters.
     * @param view A view that this binding should use.
     * @param bindings An array of objects created when inflating the layout.
     */

    private ListPageBinding(DataBindingComponent bindingComponent,  View view,  Object[] bindings) {
        // Slot 1 must hold the RecyclerView; the base class receives it.
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        // Every bit starts set; invalidateAll below narrows this to the full-rebind bit 16.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.pageEmptyBinding = (AbstractUserInfoBinding) bindings[7];
        // Linking back makes the included binding's rebind requests go through this binding.
        if (this.pageEmptyBinding != null) {
            setContainedBinding(this.pageEmptyBinding);
        }
        this.pageErrorBinding = (CountButtonBinding) bindings[8];
        if (this.pageErrorBinding != null) {
            setContainedBinding(this.pageErrorBinding);
        }
        this.shimmerLayout = (ShimmerFrameLayout) bindings[2];
        this.shimmerLayout.setTag((Object) null);
        ((LinearLayout) bindings[3]).setTag((Object) null);
        // Slots 4 to 6 may be null; only views that are present are passed on.
        Object obj = bindings[4];
        if (obj != null) {
            ViewUtils.bindRequiredViews((View) obj);
        }
        Object obj2 = bindings[5];
        if (obj2 != null) {
            ViewUtils.bindRequiredViews((View) obj2);
        }
        Object obj3 = bindings[6];
        if (obj3 != null) {
            ViewUtils.bindRequiredViews((View) obj3);
        }
        this.movementList.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets the view model for the binding.
     *
     * @param viewModel The view model to set.
     */

    @Override
    public final void setViewModel( DistrazioneGuidaMovementListViewModel viewModel) {
        // Bit 8 makes all three visibility groups re-evaluate on the next pass. 173 is the id
        // setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }
    /**
     * Handles changes to the empty-state live data.
     *
     * @param index The index of the live data.
     * @return Whether the data change was handled.
     */

    public final boolean onEmptyChanged(int index) {
        // Only field id 0 marks the empty state dirty; any other id is ignored.
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
    /**
     * Handles changes to the error live data.
     *
     * @param index The index of the live data.
     * @return Whether the data change was handled.
     */

    public final boolean onErrorChanged(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
    /**
     * Executes the bindings.
     */

    @Override
    public final void executeBindings() {
        long j;
        int shimmerVisibility, listVisibility, emptyVisibility, errorVisibility;
        // Bits: 1 empty, 2 error and 4 loading value changed, 8 view model replaced, 16 full
        // rebind. Each mask pairs one value bit with 8 and 16, e.g. 25 = 16 + 8 + 1. Flags are
        // read and cleared under the lock so changes arriving mid-pass wait for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DistrazioneGuidaMovementListViewModel viewModel = this.viewModel;
        if ((j & 31) != 0) {
            // The list starts hidden (8 is View.GONE) and is shown only when loading is false.
            listVisibility = 8;
            if ((j & 25) != 0) {
                LiveData<Boolean> isEmpty = viewModel != null ? viewModel.empty : null;
                // The registration index must match the one q dispatches on: 0 empty, 1 error, 2
                // loading. Re-registering also moves observation to a new view model.
                updateLiveDataRegistration(0, isEmpty);
                // A null model, live data or value unboxes to false, so the empty page hides.
                boolean isEmpty2 = ViewDataBinding.safeUnbox(isEmpty != null ? isEmpty.getValue() : null);
                if ((j & 25) != 0) {
                    if (isEmpty2) {
                        j |= 4096;
                    } else {
                        j |= 2048;
                    }
                }
                emptyVisibility = isEmpty2 ? 0 : 8;
            } else {
                emptyVisibility = 0;
            }
            if ((j & 26) != 0) {
                LiveData error2 = viewModel != null ? viewModel.getError() : null;
                updateLiveDataRegistration(1, error2);
                boolean error3 = ViewDataBinding.safeUnbox(error2 != null ? (Boolean) error2.getValue() : null);
                if ((j & 26) != 0) {
                    if (error3) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                errorVisibility = error3 ? 0 : 8;
            } else {
                errorVisibility = 0;
            }
            if ((j & 28) != 0) {
                MutableLiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(2, loading);
                // Loading and the list are exclusive: true shows the shimmer and hides the list,
                // while false or null does the reverse.
                boolean loading2 = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if ((j & 28) != 0) {
                    if (loading2) {
                        j |= 1280;
                    } else {
                        j |= 640;
                    }
                }
                shimmerVisibility = loading2 ? 0 : 8;
                if (!loading2) {
                    listVisibility = 0;
                }
            } else {
                shimmerVisibility = 0;
                listVisibility = 0;
            }
        } else {
            // These defaults are never applied, because every setVisibility below is gated on the
            // same masks.
            shimmerVisibility = 0;
            listVisibility = 0;
            emptyVisibility = 0;
            errorVisibility = 0;
        }
        if ((j & 16) != 0) {
            // Bit 16 comes only from invalidateAll, so the insets padding, the empty page texts
            // and the error image are set once per full rebind.
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            this.pageEmptyBinding.setHint(getRoot().getResources().getString(R.string.view_page_empty_title));
            this.pageEmptyBinding.setSubtitle2(getRoot().getResources().getString(R.string.view_page_empty_btn));
            this.pageErrorBinding.setCount(R.drawable.img_generic_error);
        }
        if ((25 & j) != 0) {
            this.pageEmptyBinding.getRoot().setVisibility(emptyVisibility);
        }
        if ((26 & j) != 0) {
            this.pageErrorBinding.getRoot().setVisibility(errorVisibility);
        }
        if ((j & 28) != 0) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
            this.movementList.setVisibility(listVisibility);
        }
        // Included bindings are flushed on every pass, even when no bit is set here, so their own
        // pending changes are not left waiting.
        executeBindingsOn(this.pageEmptyBinding);
        executeBindingsOn(this.pageErrorBinding);
    }
    /**
     * Checks whether there are any pending bindings.
     *
     * @return Whether there are pending bindings.
     */

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (this.pageEmptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pageErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates all bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR because bit 16 already covers every mask.
            // The included bindings are invalidated too so the whole page redraws.
            this.dirtyFlags = 16;
        }
        this.pageEmptyBinding.invalidateAll();
        this.pageErrorBinding.invalidateAll();
        requestRebind();
    }
    /**
     * Handles field changes for observables.
     *
     * @param index   The index of the observed live data.
     * @param fieldId The changed field id.
     * @param object  The observed live data.
     * @return Whether the field change was handled.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Index 0 is empty, 1 is error and 2 is loading. For loading, only field id 0 sets bit 4,
        // and every other index or id is left unhandled.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    MutableLiveData loading = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                            return true;
                        }
                    }
                }
                return false;
            }
            LiveData error = (LiveData) object;
            return onErrorChanged(fieldId);
        }
        LiveData isEmpty = (LiveData) object;
        return onEmptyChanged(fieldId);
    }
    /**
     * Sets the lifecycle owner for the binding.
     *
     * @param lifecycleOwner The lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner( LifecycleOwner lifecycleOwner) {
        // The included layouts get the same owner so their live data follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.pageEmptyBinding.setLifecycleOwner(lifecycleOwner);
        this.pageErrorBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Sets a variable in the data binding.
     *
     * @param variableId The ID of the variable to set.
     * @param value       The value to set.
     * @return Whether the variable was set.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 173, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (173 != variableId) {
            return false;
        }
        setViewModel((DistrazioneGuidaMovementListViewModel) value);
        return true;
    }
}
