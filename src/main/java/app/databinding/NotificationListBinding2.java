/*
 * Binds a notification list screen to a NotificationListViewModel and a header view model. Three
 * LiveData inputs, a combined state, an outcome flag and a loading flag, each set a dirty bit
 * through onFieldChange. executeBindings turns them into visibility for an empty-page include, an
 * error-page include, a shimmer placeholder and the RecyclerView. A full rebind also fills the
 * empty page's fixed texts and the error page's count from resource ids and applies the insets
 * padding. The header is reached only through onCheckedChanged, which forwards its boolean to the
 * header's setVisible.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.callback.CheckedChangeListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.R;
import it.brirevio.sara.more.NotificationListViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class NotificationListBinding2 extends NotificationListBinding implements CheckedChangeListener.CheckedChangeHandler {

    /**
     * Sized 10: 0 root, 1 RecyclerView, 2 shimmer, 3 linear layout, 4 to 7 placeholder rows, 8 the
     * empty-page include and 9 the error-page include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    static {
        sIncludes.setIncludes(0, new String[]{"layout_page_empty", "layout_page_error"},
                new int[]{8, 9}, new int[]{R.layout.layout_page_empty, R.layout.layout_page_error});
    }

    public final ConstraintLayout rootLayout;
    @NonNull
    public final AbstractUserInfoBinding includedEmptyLayout;
    @NonNull
    public final CountButtonBinding includedErrorLayout;
    public final CheckedChangeListener mCallback;
    /**
     * Bit 1 means combined state, 2 esitoLiveData, 4 isLoading, 16 header, 32 list view model and
     * 64 a full rebind.
     */
    public long mDirtyFlags;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public NotificationListBinding2(@NonNull DataBindingComponent databindingComponent, @NonNull View root) {
        this(databindingComponent, root, mapBindings(databindingComponent, root, 10,
                sIncludes, null));
    }

    private NotificationListBinding2(DataBindingComponent databindingComponent, View root, Object[] mapBindings) {
        super(databindingComponent, root, (RecyclerView) mapBindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        if (mapBindings[8] != null) {
            setContainedBinding((AbstractUserInfoBinding) mapBindings[8]);
        }
        this.includedEmptyLayout = (AbstractUserInfoBinding) mapBindings[8];
        if (mapBindings[9] != null) {
            setContainedBinding((CountButtonBinding) mapBindings[9]);
        }
        this.includedErrorLayout = (CountButtonBinding) mapBindings[9];
        this.shimmerLayout = (ShimmerFrameLayout) mapBindings[2];
        this.shimmerLayout.setTag(null);
        ((LinearLayout) mapBindings[3]).setTag(null);
        if (mapBindings[4] != null) {
            ShimmerPlaceholderRowBinding.bind((View) mapBindings[4]);
        }
        if (mapBindings[5] != null) {
            ShimmerPlaceholderRowBinding.bind((View) mapBindings[5]);
        }
        if (mapBindings[6] != null) {
            ShimmerPlaceholderRowBinding.bind((View) mapBindings[6]);
        }
        if (mapBindings[7] != null) {
            ShimmerPlaceholderRowBinding.bind((View) mapBindings[7]);
        }
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // The 1 is the id handed back with each change; onCheckedChanged does not receive or use
        // it.
        this.mCallback = new CheckedChangeListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setHeaderViewModel(@Nullable SecondLevelHeaderViewModel headerViewModel) {
        this.headerViewModel = headerViewModel;
        synchronized (this) {
            // Bit 16 is in no mask in executeBindings. The header is read only when onCheckedChanged
            // runs.
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(65);
        this.requestRebind();
    }

    @Override
    public final void setNotificationListViewModel(@Nullable NotificationListViewModel notificationListViewModel) {
        this.notificationListViewModel = notificationListViewModel;
        synchronized (this) {
            // Bit 32 is in masks 97, 98 and 100, so a new view model re-reads and re-registers all
            // three LiveData.
            this.mDirtyFlags |= 32;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    /**
     * Handles observer slot 0, the combined-state LiveData, by setting bit 1 when fieldId is 0.
     */
    public final boolean onChangeViewModelLoading(int viewModelSuggestedCard) {
        if (viewModelSuggestedCard == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 1, esitoLiveData, by setting bit 2 when fieldId is 0.
     */
    public final boolean onChangeViewModelEmpty(int sender) {
        if (sender == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCheckedChanged(boolean viewModelRefreshing) {
        // The header is read when the change happens, so a header set later is still used; a null
        // header makes this a no-op.
        SecondLevelHeaderViewModel headerViewModel = NotificationListBinding2.this.headerViewModel;
        if (headerViewModel != null) {
            headerViewModel.setVisible(viewModelRefreshing);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int includedEmptyLayoutVisibility = 0;
        int shimmerLayoutVisibility = 0;
        int recyclerViewVisibility = 0;
        int includedErrorLayoutVisibility = 0;
        NotificationListViewModel notificationListViewModel;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during the pass sets fresh bits for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        notificationListViewModel = this.notificationListViewModel;

        // 103 is the union of 64, 32 and the three LiveData bits 1, 2 and 4. Example: isLoading
        // posts and flags become 4; 4 & 97 and 4 & 98 are 0, only 4 & 100 is non-zero, so only
        // shimmer and list visibility are recomputed.
        if ((dirtyFlags & 103) != 0) {

            if ((dirtyFlags & 97) != 0) {
                LiveData<Boolean> viewModelCombinedState = null;
                boolean viewModelCombinedStateValue = false;

                if (notificationListViewModel != null) {
                    // read viewModel.combinedState
                    viewModelCombinedState = notificationListViewModel.getCombinedState();
                }
                // The observer slots 0, 1 and 2 used here must match the cases in onFieldChange.
                this.updateLiveDataRegistration(0, viewModelCombinedState);

                if (viewModelCombinedState != null) {
                    // read the value of viewModel.combinedState
                    viewModelCombinedStateValue = ViewDataBinding.safeUnbox(viewModelCombinedState.getValue());
                }
                if ((dirtyFlags & 97) != 0) {
                    if (viewModelCombinedStateValue) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                includedEmptyLayoutVisibility = viewModelCombinedStateValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 98) != 0) {
                LiveData viewModelEsitoLiveData = null;
                boolean viewModelEsitoLiveDataValue = false;
                if (notificationListViewModel != null) {
                    // read viewModel.esitoLiveData
                    viewModelEsitoLiveData = notificationListViewModel.esitoLiveData;
                }
                this.updateLiveDataRegistration(1, viewModelEsitoLiveData);

                if (viewModelEsitoLiveData != null) {
                    // read the value of viewModel.esitoLiveData
                    viewModelEsitoLiveDataValue = ViewDataBinding.safeUnbox((Boolean) viewModelEsitoLiveData.getValue());
                }
                if ((dirtyFlags & 98) != 0) {
                    if (viewModelEsitoLiveDataValue) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // True shows the error page; false or null hides it with GONE.
                includedErrorLayoutVisibility = viewModelEsitoLiveDataValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 100) != 0) {
                MutableLiveData<Boolean> viewModelIsLoading = null;
                boolean viewModelIsLoadingValue = false;
                if (notificationListViewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = notificationListViewModel.isLoading();
                }
                this.updateLiveDataRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read the value of viewModel.isLoading
                    viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }
                if ((dirtyFlags & 100) != 0) {
                    if (viewModelIsLoadingValue) {
                        dirtyFlags |= 5120;
                    } else {
                        dirtyFlags |= 2560;
                    }
                }
                // Shimmer and list are opposites: loading true gives shimmer VISIBLE and list
                // GONE; false, null or no view model gives the reverse.
                shimmerLayoutVisibility = viewModelIsLoadingValue ? View.VISIBLE : View.GONE;
                recyclerViewVisibility = viewModelIsLoadingValue ? View.GONE : View.VISIBLE;
            }
        }

        // Only bit 64 reaches this branch, so the fixed texts, the count and the padding are set
        // on a full rebind only.
        if ((dirtyFlags & 64) != 0) {
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            AbstractUserInfoBinding emptyLayout = this.includedEmptyLayout;
            emptyLayout.setSubtitle(getRoot().getResources().getString(2131887309));
            emptyLayout.setHint(getRoot().getResources().getString(2131887310));
            this.includedErrorLayout.setCount(2131230843);
        }

        if ((dirtyFlags & 97) != 0) {
            this.includedEmptyLayout.getRoot().setVisibility(includedEmptyLayoutVisibility);
            // Re-run whenever the combined state or the view model changes, passing mCallback, the
            // listener whose handler is onCheckedChanged.
            BindingAdapters.bindGlobalLayoutListener(this.recyclerView, this.mCallback, false);
        }

        if ((dirtyFlags & 98) != 0) {
            this.includedErrorLayout.getRoot().setVisibility(includedErrorLayoutVisibility);
        }

        if ((dirtyFlags & 100) != 0) {
            this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Both includes are run on every pass, so their own pending changes are applied together
        // with the visibility set here.
        executeBindingsOn(this.includedEmptyLayout);
        executeBindingsOn(this.includedErrorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (this.includedErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 64, which every mask in
            // executeBindings contains.
            this.mDirtyFlags = 64;
        }
        this.includedEmptyLayout.invalidateAll();
        this.includedErrorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Slot 0 is the combined state, slot 1 esitoLiveData and slot 2 isLoading, matching the
        // registrations in executeBindings.
        switch (localFieldId) {
            case 0: {
                LiveData combinedState = (LiveData) object;
                return onChangeViewModelLoading(fieldId);
            }
            case 1: {
                LiveData esitoLiveData = (LiveData) object;
                return onChangeViewModelEmpty(fieldId);
            }
            case 2: {
                MutableLiveData isLoading = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both includes, so their observers follow the same lifecycle.
        this.includedEmptyLayout.setLifecycleOwner(lifecycleOwner);
        this.includedErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 56, 65 and 173 return true, with 56 having no effect; any other id returns false.
        if (56 == variableId) {
            // the event manager is accepted but not used by this layout
            LiveEventManager liveEventManager = (LiveEventManager) variable;
        } else if (65 == variableId) {
            setHeaderViewModel((SecondLevelHeaderViewModel) variable);
        } else if (173 == variableId) {
            setNotificationListViewModel((NotificationListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

}
