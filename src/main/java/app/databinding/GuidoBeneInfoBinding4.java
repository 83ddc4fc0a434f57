/*
 * Binds a scrolling screen that shows two copies of the same item layout to a
 * GuidoBeneInfoViewModel. Setting the view model, the primary-card LiveData, the secondary-card
 * LiveData and invalidateAll each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, reads only the LiveData the
 * bits point at, and moves observer slots 0 and 1 onto the current LiveData objects. It then
 * pushes each card value into its included binding and runs both included bindings in the same
 * pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import it.brirevio.sara.R;
import it.brirevio.sara.guidobene.GuidoBeneInfo;
import it.brirevio.sara.guidobene.GuidoBeneInfoViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class GuidoBeneInfoBinding4 extends GuidoBeneInfoBinding3 {

    /**
     * Sized 4 to match the slots mapBindings fills: 0 the scroll view, 1 the linear layout, 2 and
     * 3 the two included items.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // Both includes sit inside the view at slot 1 and use the same layout, so their bindings
        // land in slots 2 and 3, which the constructor reads as includedInfoOne and
        // includedInfoTwo.
        sIncludes.setIncludes(1, new String[]{"item_guido_bene_info", "item_guido_bene_info"},
                new int[]{2, 3}, new int[]{R.layout.item_guido_bene_info, R.layout.item_guido_bene_info});
    }

    /**
     * Bit 1 means the primary card changed, bit 2 the secondary card, bit 8 a new view model and
     * bit 16 a full rebind.
     */
    public long mDirtyFlags;
    public final NestedScrollView scrollView;
    public final GuidoBeneInfoBinding includedInfoOne;
    public final GuidoBeneInfoBinding includedInfoTwo;

    public GuidoBeneInfoBinding4(@NonNull DataBindingComponent databindingComponent, @NonNull View root) {
        this(databindingComponent, root, mapBindings(databindingComponent, root, 4,
                sIncludes, null));
    }

    private GuidoBeneInfoBinding4(DataBindingComponent databindingComponent, View root, Object[] mapBindings) {
        // The 2 reserves two observer slots: slot 0 for the primary-card LiveData and slot 1 for
        // the secondary-card LiveData.
        super(databindingComponent, root, 2);
        this.mDirtyFlags = -1;
        this.scrollView = (NestedScrollView) mapBindings[0];
        // Clears the tags that mapBindings matched on when it located the views.
        this.scrollView.setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        if (mapBindings[2] != null) {
            setContainedBinding((GuidoBeneInfoBinding) mapBindings[2]);
        }
        this.includedInfoOne = (GuidoBeneInfoBinding) mapBindings[2];
        if (mapBindings[3] != null) {
            setContainedBinding((GuidoBeneInfoBinding) mapBindings[3]);
        }
        this.includedInfoTwo = (GuidoBeneInfoBinding) mapBindings[3];
        this.setRootTag(root);
        // invalidateAll replaces the -1 with 16, so the first pass applies the insets padding and,
        // because 16 is in masks 25, 26 and 24, also reads both cards and hands the view model to
        // both includes.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable GuidoBeneInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 24, so a new view model re-reads both cards,
            // re-registers both observers and is passed to both includes on the next pass.
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    /**
     * Handles localFieldId 0, viewModel.getPrimaryCard(). Only fieldId 0 marks it dirty.
     */
    public final boolean onChangeViewModelLoading(int viewModelSecondaryCard) {
        // Returning true tells the caller that a rebind is needed.
        if (viewModelSecondaryCard == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        GuidoBeneInfoViewModel viewModel = this.viewModel;
        GuidoBeneInfo includedInfoOneData = null;
        GuidoBeneInfo includedInfoTwoData = null;

        // Example: the secondary card posts a value and flags become 2; 2 & 27 is non-zero, 2 & 25
        // is 0 so the primary card is skipped, 2 & 26 reads the secondary card, and further down
        // only includedInfoTwo.setCallback runs.
        if ((dirtyFlags & 27) != 0) {

            if ((dirtyFlags & 25) != 0) {
                MutableLiveData<GuidoBeneInfo> viewModelPrimaryCard = null;
                if (viewModel != null) {
                    // read viewModel.getPrimaryCard()
                    viewModelPrimaryCard = viewModel.getPrimaryCard();
                }
                // Moves observer slot 0 onto the current LiveData; with a null view model it
                // receives null, and includedInfoOneData stays null.
                this.updateLiveDataRegistration(0, viewModelPrimaryCard);

                if (viewModelPrimaryCard != null) {
                    // read the value of viewModel.getPrimaryCard()
                    includedInfoOneData = viewModelPrimaryCard.getValue();
                }
            }

            if ((dirtyFlags & 26) != 0) {
                MutableLiveData<GuidoBeneInfo> viewModelSecondaryCard = null;
                if (viewModel != null) {
                    // read viewModel.getSecondaryCard()
                    viewModelSecondaryCard = viewModel.getSecondaryCard();
                }
                this.updateLiveDataRegistration(1, viewModelSecondaryCard);

                if (viewModelSecondaryCard != null) {
                    // read the value of viewModel.getSecondaryCard()
                    includedInfoTwoData = viewModelSecondaryCard.getValue();
                }
            }
        }

        if ((dirtyFlags & 16) != 0) {
            // Only bit 16 reaches this branch, so the padding is applied on a full rebind and not
            // on card or view-model changes.
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
        }

        if ((dirtyFlags & 25) != 0) {
            this.includedInfoOne.setCallback(includedInfoOneData);
        }

        if ((dirtyFlags & 24) != 0) {
            this.includedInfoOne.setViewModel(viewModel);
            this.includedInfoTwo.setViewModel(viewModel);
        }

        if ((dirtyFlags & 26) != 0) {
            this.includedInfoTwo.setCallback(includedInfoTwoData);
        }
        // Runs the included bindings now, so the values just set on them reach their views in this
        // same pass.
        executeBindingsOn(this.includedInfoOne);
        executeBindingsOn(this.includedInfoTwo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings is what drives them.
        if (this.includedInfoOne.hasPendingBindings()) {
            return true;
        }
        if (this.includedInfoTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 16, which every mask in
            // executeBindings contains.
            this.mDirtyFlags = 16;
        }
        this.includedInfoOne.invalidateAll();
        this.includedInfoTwo.invalidateAll();
        // The included bindings are invalidated before the rebind is requested, so they refresh
        // fully when this pass runs them.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData primaryCard = (MutableLiveData) object;
                // executeBindings registers slot 0 on the primary-card LiveData and slot 1 on the
                // secondary-card LiveData.
                return onChangeViewModelLoading(fieldId);
            }
            case 1: {
                MutableLiveData secondaryCard = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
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
        // Forwarded to both includes, so their LiveData observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedInfoOne.setLifecycleOwner(lifecycleOwner);
        this.includedInfoTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id this layout does not declare; id 65 is accepted and
        // has no effect.
        if (65 == variableId) {
            // the header view model is accepted but not used by this layout
            SecondLevelHeaderViewModel headerViewModel = (SecondLevelHeaderViewModel) variable;
        } else if (173 == variableId) {
            setViewModel((GuidoBeneInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

}
