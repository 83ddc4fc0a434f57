/*
 * Binds a documents page to TopDocumentsViewModel and SecondLevelHeaderViewModel. Whether the
 * filters list is empty decides if headerList or the included empty page is shown. Filter changes
 * arrive through onFieldChange as bit 1 and a new documents view model as bit 4; executeBindings
 * snapshots and clears dirtyFlags and updates visibility when either of those or the setup bit 8
 * is set. Setup also attaches a global layout listener whose callback reaches onCheckedChanged,
 * which forwards the boolean to the header view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CheckedChangeListener;
import it.brirevio.sara.services.TopDocumentsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class TopDocumentsBinding2 extends TopDocumentsBinding implements CheckedChangeListener.CheckedChangeHandler {

    /**
     * One include at root slot 0 is bound into slot 2; sViewsWithIds adds one more view at slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    public final AbstractUserInfoBinding pageEmptyBinding;
    public final LinearLayout mboundView0;
    public final CheckedChangeListener callback;
    /**
     * Pending-work bits: 1 filters LiveData, 2 header view model, 4 documents view model and 8
     * full setup.
     */
    public long dirtyFlags;

    public TopDocumentsBinding2(DataBindingComponent bindingComponent,
                                View view2) {
        this(bindingComponent, view2, ViewDataBinding.mapBindings(bindingComponent, view2, 4, INCLUDES, sViewsWithIds));
    }

    private TopDocumentsBinding2(DataBindingComponent bindingComponent,
                                View view2, Object[] localObject) {
        // Slots 1 and 3 are the two RecyclerViews passed to the superclass; slot 3 is found by id
        // and slot 2 holds the empty page binding.
        super(bindingComponent, view2, (RecyclerView)localObject[1], (RecyclerView)localObject[3]);
        this.dirtyFlags = -1L;

        this.headerList.setTag(null);
        this.mboundView0 = (LinearLayout)localObject[0];
        this.mboundView0.setTag(null);
        this.pageEmptyBinding = (AbstractUserInfoBinding)localObject[2];
        if (this.pageEmptyBinding != null) {
            setContainedBinding(this.pageEmptyBinding);
        }

        this.setRootTag(view2);
        // The callback has listener id 1; its events arrive in onCheckedChanged.
        this.callback = new CheckedChangeListener(this, 1);
        this.invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // A pending change in the empty page binding also counts as pending here.
        if (this.pageEmptyBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object arg1, int arg2) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the filters LiveData; a value change (id 0) sets bit 1.
                if (arg2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        // Copying and clearing under the lock keeps any change that arrives mid-pass for the next
        // pass.
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        TopDocumentsViewModel documentsViewModel = this.documentsViewModel;
        int pageEmptyVisibility = 0;
        int headerListVisibility = 0;

        // 13 is 8 + 4 + 1: setup, a new documents view model or a filters change. Bit 2 is not
        // included because headerViewModel is read only when the callback fires.
        if ((dirtyFlag & 13L) != 0L) {
            androidx.lifecycle.LiveData selectedFilterLabel = null;
            if (documentsViewModel != null) {
                selectedFilterLabel = documentsViewModel.getFilters();
            }

            // Moves the slot-0 observer to the current filters LiveData, or drops it when there is
            // none.
            this.updateLiveDataRegistration(0, selectedFilterLabel);
            List selectedFilterLabelList = selectedFilterLabel != null ? (List) selectedFilterLabel.getValue() : null;
            int listSize = selectedFilterLabelList != null ? selectedFilterLabelList.size() : 0;
            // A null view model, LiveData or list counts as size 0. Example: 3 filters give
            // isEmpty false, so headerList gets 0 (visible) and the empty page 8 (gone); 0 filters
            // swap the two.
            boolean isEmpty = listSize == 0;
            if ((dirtyFlag & 13L) != 0L) {
                if (isEmpty) {
                    dirtyFlag |= 160L;
                } else {
                    dirtyFlag |= 80L;
                }
            }

            headerListVisibility = (isEmpty) ? 8 : 0;
            pageEmptyVisibility = (isEmpty) ? 0 : 8;
        }

        if ((dirtyFlag & 13L) != 0L) {
            this.headerList.setVisibility(headerListVisibility);
            this.pageEmptyBinding.getRoot().setVisibility(pageEmptyVisibility);
        }

        // Bit 8 comes only from invalidateAll, so the layout listener, inset padding and the empty
        // page hint and subtitle (resource ids) are applied once per invalidation.
        if ((dirtyFlag & 8L) != 0L) {
            BindingAdapters.bindGlobalLayoutListener(this.headerList, this.callback, false);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            this.pageEmptyBinding.setHint(getRoot().getResources().getString(2131888130));
            this.pageEmptyBinding.setSubtitle(getRoot().getResources().getString(2131888131));
        }

        // Runs after setHint and setSubtitle, so the empty page shows them in this same pass.
        executeBindingsOn(this.pageEmptyBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 is in the 13 mask, so setting only this bit also refreshes the visibility.
            this.dirtyFlags = 8;
        }

        this.pageEmptyBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner arg) {
        super.setLifecycleOwner(arg);
        // Lets the empty page observe its LiveData under the same lifecycle.
        this.pageEmptyBinding.setLifecycleOwner(arg);
    }

    @Override
    public final boolean setVariable(int arg1, Object arg2) {
        // 65 is the header view model's variable id and 173 the documents view model's; any other
        // id returns false.
        if (65 == arg1) {
            this.setHeaderViewModel((SecondLevelHeaderViewModel)arg2);
            return true;
        } else if (173 == arg1) {
            this.setDocumentsViewModel((TopDocumentsViewModel)arg2);
            return true;
        }

        return false;
    }

    @Override
    public final void setHeaderViewModel(SecondLevelHeaderViewModel arg) {
        this.headerViewModel = arg;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings, so this only requests a rebind; the new
            // header view model is used from the next callback on.
            this.dirtyFlags = this.dirtyFlags | 2;
        }

        this.notifyPropertyChanged(65);
        this.requestRebind();
    }

    @Override
    public final void setDocumentsViewModel(TopDocumentsViewModel arg) {
        this.documentsViewModel = arg;
        synchronized (this) {
            // Bit 4 is in the 13 mask, so the filters LiveData is re-read from the new view model
            // and observed again.
            this.dirtyFlags = this.dirtyFlags | 4;
        }

        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final void onCheckedChanged(boolean visible) {
        // The header view model is read at event time, so one set after setup still receives
        // events; with none, the event is dropped.
        SecondLevelHeaderViewModel headerViewModel = this.headerViewModel;
        if (headerViewModel != null) {
            headerViewModel.setVisible(visible);
        }

    }

    static {
        // The 4 slots match mapBindings: the include's root goes to slot 2 with its layout name
        // and resource id, and the view id below maps to slot 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"layout_page_empty"}, new int[]{2}, new int[]{2131558991});
        INCLUDES = includedLayouts;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        sViewsWithIds.put(2131362478, 3);

    }
}
