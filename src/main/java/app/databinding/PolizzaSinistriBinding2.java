/*
 * Binds a page to a PolizzaSinistriViewModel. Four of its LiveData values (isEmpty, hideAction,
 * isError, isLoading) set the visibility of an included empty page, an included error page, the
 * action button, a shimmer placeholder and the list. Each LiveData is registered in its own
 * local-field slot during executeBindings. A change arrives through onFieldChange, which marks
 * that slot's bit, and the next executeBindings recomputes only the groups whose mask matches.
 * Included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.polizze.PolizzaSinistriViewModel;

public class PolizzaSinistriBinding2 extends PolizzaSinistriBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Ten slots match the count passed to mapBindings; the two included layouts sit under the
        // view in slot 0 and fill slots 8 and 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // layout ids of layout_page_empty and layout_page_error
        INCLUDES.setIncludes(0, new String[] {"layout_page_empty", "layout_page_error"},
                new int[] {8, 9},
                new int[] {2131558991, 2131558992});
    }

    /**
     * Binding of the included empty page; executeBindings sets its hint, its subtitle and its root
     * visibility.
     */
    public final AbstractUserInfoBinding pageEmptyBinding;
    /**
     * Binding of the included error page; executeBindings sets its root visibility and, on full
     * invalidation, its count.
     */
    public final CountButtonBinding pageErrorBinding;
    /**
     * Attached to actionButton on full invalidation; its clicks reach onClick with id 1.
     */
    public final ClickListener retryListener;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 follow local-field slots 0 to 3 (isEmpty, hideAction, isError,
     * isLoading); 0x10 marks a new view model and 0x20 a full invalidation.
     */
    public long dirtyFlags;

    public PolizzaSinistriBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, null));
    }

    private PolizzaSinistriBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (MaterialButton) bindings[4],
                (RecyclerView) bindings[1]);
        // invalidateAll() at the end of the constructor replaces this with exactly 0x20, so the first pass
        // takes every branch of i().
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Object pageEmpty = bindings[8];
        this.pageEmptyBinding = pageEmpty != null ? (AbstractUserInfoBinding) pageEmpty : null;
        // included bindings keep a reference to the binding that contains them
        if (this.pageEmptyBinding != null) {
            // setContainedBinding links the included binding to this one, so a rebind it requests
            // is forwarded here.
            setContainedBinding(this.pageEmptyBinding);
        }
        Object pageError = bindings[9];
        this.pageErrorBinding = pageError != null ? (CountButtonBinding) pageError : null;
        if (this.pageErrorBinding != null) {
            setContainedBinding(this.pageErrorBinding);
        }
        this.shimmerLayout = (ShimmerFrameLayout) bindings[2];
        this.shimmerLayout.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        Object polizza = bindings[5];
        if (polizza != null) {
            LinearLayout pill = (LinearLayout) (View) polizza;
        }
        Object slot = bindings[6];
        if (slot != null) {
            LinearLayout pill = (LinearLayout) (View) slot;
        }
        Object scadenza = bindings[7];
        if (scadenza != null) {
            LinearLayout pill = (LinearLayout) (View) scadenza;
        }
        this.recyclerView.setTag(null);
        setRootTag(view);
        this.retryListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setPolizzaSinistriViewModel(PolizzaSinistriViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Every group mask in executeBindings contains 0x10, so a new view model re-reads and
            // re-registers all four LiveData values.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The included bindings count as pending work too, because executeBindings runs them
            // at its end.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pageEmptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pageErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 0x20 is part of every group mask, so it alone refreshes
            // everything, and the included bindings are invalidated as well.
            this.dirtyFlags = 32L;
        }
        this.pageEmptyBinding.invalidateAll();
        this.pageErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. LiveData changes arrive
        // with fieldId 0, the only case that marks a bit. Returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.LiveData isEmpty = (androidx.lifecycle.LiveData) object;
                return onChangeHasItems(fieldId);
            case 1:
                LiveData hideAction = (LiveData) object;
                return onChangeTitle(fieldId);
            case 2:
                LiveData isError = (LiveData) object;
                return onChangeIsLoading(fieldId);
            case 3:
                androidx.lifecycle.MutableLiveData isLoading = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Marks bit 0x1 for slot 0, the isEmpty LiveData.
     */
    public final boolean onChangeHasItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2 for slot 1, the hideAction LiveData.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4 for slot 2, the isError LiveData, which executeBindings reads in its error
     * group.
     */
    public final boolean onChangeIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pageEmptyBinding.setLifecycleOwner(lifecycleOwner);
        this.pageErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 173, the one setPolizzaSinistriViewModel notifies, is accepted.
        if (173 != variableId) {
            return false;
        }
        setPolizzaSinistriViewModel((PolizzaSinistriViewModel) value);
        return true;
    }

    @Override
    public final void onClick(int position) {
        PolizzaSinistriViewModel viewModel = mViewModel;
        // With no view model the click is dropped. If getPolizzaId() holds no value,
        // String.valueOf appends the text "null" as the id.
        if (viewModel == null) {
            return;
        }
        viewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/sinistroOpen?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&id="
                + String.valueOf(viewModel.getPolizzaId().getValue()));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock lets a change that arrives during this
            // pass schedule a fresh one.
            this.dirtyFlags = 0L;
        }
        PolizzaSinistriViewModel viewModel = this.mViewModel;
        String emptyTitle = null;
        String emptyMessage;
        int emptyVisibility;
        int errorVisibility;
        int actionVisibility;
        int shimmerVisibility;
        int recyclerVisibility;
        // 0x3f covers all six bits. With none set, every value falls to its default and no apply
        // block below runs.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 means isEmpty, view model or invalidation. A null view model registers null,
            // which drops any earlier observer in slot 0. safeUnbox turns a missing value into
            // false, so the empty page becomes GONE (8).
            long emptyFlags = dirtyFlags & 0x31L;
            if (emptyFlags != 0L) {
                androidx.lifecycle.LiveData<Boolean> isEmptyLiveData = null;
                if (viewModel != null) {
                    isEmptyLiveData = viewModel.isEmpty();
                }
                updateLiveDataRegistration(0, isEmptyLiveData);
                boolean isEmpty = ViewDataBinding.safeUnbox(isEmptyLiveData != null ? isEmptyLiveData.getValue() : null);
                if (emptyFlags != 0L) {
                    dirtyFlags |= isEmpty ? 524288L : 262144L;
                }
                emptyVisibility = isEmpty ? 0 : 8;
            } else {
                emptyVisibility = 0;
            }

            // 0x32 means hideAction, view model or invalidation. True hides the button and picks
            // the first string pair for the empty page's title and message. False, including a
            // missing value, shows the button (0) and uses the second pair.
            long hideActionFlags = dirtyFlags & 0x32L;
            if (hideActionFlags != 0L) {
                androidx.lifecycle.LiveData hideActionLiveData = null;
                if (viewModel != null) {
                    hideActionLiveData = viewModel.hideAction;
                }
                updateLiveDataRegistration(1, hideActionLiveData);
                boolean hideAction = ViewDataBinding.safeUnbox(hideActionLiveData != null ? (Boolean) hideActionLiveData.getValue() : null);
                if (hideActionFlags != 0L) {
                    dirtyFlags |= hideAction ? 10368L : 5184L;
                }
                emptyTitle = getRoot().getResources().getString(hideAction ? 2131887510 : 2131887540);
                actionVisibility = hideAction ? 8 : 0;
                emptyMessage = getRoot().getResources().getString(hideAction ? 2131887509 : 2131887539);
            } else {
                emptyTitle = null;
                emptyMessage = null;
                actionVisibility = 0;
            }

            // 0x34 means isError, view model or invalidation; the error page is VISIBLE (0) only
            // while isError is true.
            long errorFlags = dirtyFlags & 0x34L;
            if (errorFlags != 0L) {
                androidx.lifecycle.LiveData isErrorLiveData = null;
                if (viewModel != null) {
                    isErrorLiveData = viewModel.isError;
                }
                updateLiveDataRegistration(2, isErrorLiveData);
                boolean isError = ViewDataBinding.safeUnbox(isErrorLiveData != null ? (Boolean) isErrorLiveData.getValue() : null);
                if (errorFlags != 0L) {
                    dirtyFlags |= isError ? 512L : 256L;
                }
                errorVisibility = isError ? 0 : 8;
            } else {
                errorVisibility = 0;
            }

            // 0x38 means isLoading, view model or invalidation. Loading true shows the shimmer and
            // hides the list; false does the reverse. For example, when only isLoading changes the
            // bits are 0x8, so the other three groups are skipped and keep their defaults. Their
            // apply blocks below use the same masks and stay idle, which leaves those views as
            // they were.
            long loadingFlags = dirtyFlags & 0x38L;
            if (loadingFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isLoadingLiveData = null;
                if (viewModel != null) {
                    isLoadingLiveData = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, isLoadingLiveData);
                boolean isLoading = ViewDataBinding.safeUnbox(isLoadingLiveData != null ? isLoadingLiveData.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 163840L : 81920L;
                }
                shimmerVisibility = isLoading ? 0 : 8;
                recyclerVisibility = isLoading ? 8 : 0;
            } else {
                recyclerVisibility = 0;
                shimmerVisibility = 0;
            }
        } else {
            emptyMessage = null;
            recyclerVisibility = 0;
            actionVisibility = 0;
            emptyVisibility = 0;
            errorVisibility = 0;
            shimmerVisibility = 0;
        }
        // Runs only on full invalidation; nothing else sets the listener or the error page's
        // count.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.actionButton.setOnClickListener(this.retryListener);
            this.pageErrorBinding.setCount(2131230843);
        }
        // Each apply block uses the same mask as its group above, so a view is written only when
        // its values were just computed.
        if ((dirtyFlags & 0x32L) != 0L) {
            this.actionButton.setVisibility(actionVisibility);
            this.pageEmptyBinding.setHint(emptyTitle);
            this.pageEmptyBinding.setSubtitle(emptyMessage);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.pageEmptyBinding.getRoot().setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.pageErrorBinding.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
            this.recyclerView.setVisibility(recyclerVisibility);
        }
        // Runs the included bindings after their new values were handed to them, so those values
        // reach their views in this same pass.
        executeBindingsOn(this.pageEmptyBinding);
        executeBindingsOn(this.pageErrorBinding);
    }
}
