/*
 * Binds a policy list screen whose root holds a recycler and an included empty-page layout; the
 * empty page shows only while the view model's items LiveData has no list or an empty one.
 * setViewModel sets bit 0x2, a new items value arrives through onFieldChange as bit 0x1, and
 * invalidateAll sets 0x4. executeBindings turns any of these into a visibility for the included
 * root and, on a full refresh only, binds its texts. Invalidation, pending checks, lifecycle owner
 * and binding passes are all forwarded to the included binding so it stays in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.R;
import it.brirevio.sara.more.PolizzeAvailableListViewModel;

import java.util.List;

@SuppressWarnings("unchecked")
public class PolizzeAvailableBinding extends PolizzeAvailableListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. layout_page_empty is included inside slot 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_page_empty"},
            new int[] {1},
            new int[] {R.layout.layout_page_empty});
        sViewsWithIds = new SparseIntArray();
        // The recycler has an id but no binding tag, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    public final AbstractUserInfoBinding mboundView01;

    public PolizzeAvailableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PolizzeAvailableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            );
        this.mboundView01 = (AbstractUserInfoBinding) bindings[1];
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.mboundView01);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x4 and also invalidates the included binding, so both
                // refresh on the next pass.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, since executeBindings
        // runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (173 == variableId) {
            setViewModel((PolizzeAvailableListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PolizzeAvailableListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so its LiveData observation follows this
        // screen's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the items LiveData registered in executeBindings.
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<List<Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<List<Object>> ViewModelItems, int fieldId) {
        // Field id 0 is a change of the LiveData value. Marking 0x1 and returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemsViewVISIBILITYGONEViewVISIBILITYVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<List<Object>> viewModelItems = null;
        List<Object> viewModelItemsGetValueInt0 = null;
        boolean viewModelItemsGetValueInt0IsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        int viewModelItemsGetValueInt01 = 0;
        PolizzeAvailableListViewModel viewModel = this.viewModel;

        // 0x7 matches any of an items change, a view model change or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                // Re-registering on every pass makes slot 0 follow whatever getItems() now
                // returns, including null when the view model is null.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.getItems().getValue()
                    viewModelItemsGetValueInt0 = viewModelItems.getValue();
                }


                // a missing list counts as empty
                viewModelItemsGetValueInt0IsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = (viewModelItemsGetValueInt0 != null ? viewModelItemsGetValueInt0.size() : 0) == 0;
                if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelItemsGetValueInt0IsEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }


                // the empty page is shown only when there are no items
                viewModelItemsViewVISIBILITYGONEViewVISIBILITYVISIBLE = ((viewModelItemsGetValueInt0IsEmptyJavaLangBooleanFalseJavaLangBooleanTrue) ? (View.VISIBLE) : (View.GONE));
                // Example: a null value or an empty list gives View.VISIBLE, while a list of three
                // items gives View.GONE and hides the empty page.
                viewModelItemsGetValueInt01 = viewModelItemsViewVISIBILITYGONEViewVISIBILITYVISIBLE;
        }
        if ((0x7L & dirtyFlags) != 0) {
            this.mboundView01.getRoot().setVisibility(viewModelItemsGetValueInt01);
        }
        // Full refresh only: binds the empty page's description and text with fixed resource ids.
        if ((dirtyFlags & 0x4L) != 0) {
            PageEmptyDescriptionBinder.bind(getRoot(), 2131887574, this.mboundView01);
            PageEmptyTextBinder.bind(getRoot(), 2131887575, this.mboundView01);
        }
        // Runs the included binding's pending work after this binding's own changes.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getItems()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): (viewModel.getItems().getValue()).isEmpty() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (viewModel.getItems().getValue()).isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
