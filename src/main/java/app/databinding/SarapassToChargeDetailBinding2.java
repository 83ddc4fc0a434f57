/*
 * Binds the charge-detail screen to a SarapassToChargeDetailViewModel. Setting the view model, or
 * a change in its trip-details LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads those bits and pushes the current trip into the included trip-detail
 * binding. A full invalidation also attaches the icon click listener and the one-time view
 * adapters. Icon clicks come back through onClick, which posts to the view model's live event. The
 * included binding shares this one's lifecycle owner, invalidation, pending check and execution
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.callback.ClickListener;
import it.brirevio.sara.BR;
import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.SarapassTripDTO;
import it.brirevio.sara.sarapass.SarapassToChargeDetailViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

@SuppressWarnings("unchecked")

public class SarapassToChargeDetailBinding2 extends SarapassToChargeDetailBinding implements ClickListener.ClickHandler {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Eight binding slots; the view in slot 4 contains one layout_sarapass_trip_detail
        // include, whose binding lands in slot 5.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(4, new String[] {"layout_sarapass_trip_detail"}, new int[] {5}, new int[] {R.layout.layout_sarapass_trip_detail});
        // The study_row and appbar ids are mapped to slots 6 and 7, so mapBindings can find those
        // views by id.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.study_row, 6);
        VIEWS_WITH_IDS.put(R.id.appbar, 7);

    }

    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final SarapassTripDetailBinding sarapassTripDetail;
    public final ClickListener mCallback7;

    public SarapassToChargeDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns an 8-element array indexed by the
        // slots above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private SarapassToChargeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 6 and 2 are handed to the superclass, which owns the icon and label fields used
        // below.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (View) bindings[6], (AppCompatTextView) bindings[2]);

        final AppBarLayout appbar = (AppBarLayout) bindings[7];

        // Clears the view's tag once it has been mapped, so the tag used to locate it does not
        // stay on the view.
        this.icon.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.scrollView = (NestedScrollView) bindings[3];
        this.scrollView.setTag(null);

        ((ConstraintLayout) bindings[4]).setTag(null);

        this.sarapassTripDetail = (SarapassTripDetailBinding) bindings[5];
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.sarapassTripDetail);

        this.label.setTag(null);

        // Attaches this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);

        // Clicks on views given mCallback7 come back to onClick with source id 1.
        this.mCallback7 = new ClickListener(this, 1);
        // Must run after every field is set, because it touches sarapassTripDetail and schedules
        // the first pass. It also replaces the all-ones initial mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use; the included binding is checked
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sarapassTripDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits. That loses
                // nothing, because 0x4 alone still falls inside the 0x7 mask that rereads the view
                // model.
                mDirtyFlags = 4L;
        }
        sarapassTripDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 173 is the only variable id accepted; any other id returns false, telling the caller
            // the variable does not belong to this layout.
            case 173 :
                setChargeDetailViewModel((SarapassToChargeDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void setChargeDetailViewModel(SarapassToChargeDetailViewModel chargeDetailViewModel) {
        this.chargeDetailViewModel = chargeDetailViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass rereads getTripDetails() from the
            // new view model and re-registers its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the trip-details LiveData registered in executeBindings. A
                // change there only marks bit 0x1, and returning true makes the base class request
                // a rebind.
                return onChangeChargeDetailViewModelTripDetails((androidx.lifecycle.MediatorLiveData<SarapassTripDTO>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChargeDetailViewModelTripDetails(androidx.lifecycle.MediatorLiveData<SarapassTripDTO> ChargeDetailViewModelTripDetails, int fieldId) {
        // Only the whole-object notification counts; any other field id leaves the flags untouched
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData read by the included binding is observed on the same
        // lifecycle.
        sarapassTripDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter racing with this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SarapassTripDTO ChargeDetailViewModelTripDetailsGetValue = null;
        SarapassToChargeDetailViewModel chargeDetailViewModel = this.chargeDetailViewModel;
        androidx.lifecycle.MediatorLiveData<SarapassTripDTO> ChargeDetailViewModelTripDetails = null;

        // Example: after setChargeDetailViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so
        // the trip is reread. A null view model leaves both locals null.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (chargeDetailViewModel != null) {
                        // read chargeDetailViewModel.getTripDetails()
                        ChargeDetailViewModelTripDetails = chargeDetailViewModel.getTripDetails();
                    }
                    // Registers the LiveData as local field 0, replacing any previous one; passing
                    // null drops the old observer, so a replaced view model stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, ChargeDetailViewModelTripDetails);

                    if (ChargeDetailViewModelTripDetails != null) {
                        // read the current value of chargeDetailViewModel.getTripDetails()
                        ChargeDetailViewModelTripDetailsGetValue = ChargeDetailViewModelTripDetails.getValue();
                    }
        }
        // Only invalidateAll sets bit 0x4, so the listener and these adapters are applied once per
        // full invalidation, not on every view-model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setOnClickListener(mCallback7);
            BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            BindingAdapters.requestFocusDelayed(this.label, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the view model, its LiveData or the LiveData's value is missing.
            this.sarapassTripDetail.setTrip(ChargeDetailViewModelTripDetailsGetValue);
        }
        // Runs after setTrip so the included binding applies the new trip in this same pass.
        executeBindingsOn(sarapassTripDetail);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // chargeDetailViewModel
        SarapassToChargeDetailViewModel chargeDetailViewModel = this.chargeDetailViewModel;
        // chargeDetailViewModel != null
        boolean chargeDetailViewModelJavaLangObjectNull = false;

        // sourceId is not checked, because mCallback7 is the only listener routed here.
        chargeDetailViewModelJavaLangObjectNull = (chargeDetailViewModel) != (null);
        if (chargeDetailViewModelJavaLangObjectNull) {

            // Posts null on the view model's live event; with a null view model the click does
            // nothing.
            chargeDetailViewModel.getLiveEvent().setValue(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): chargeDetailViewModel.getTripDetails()
        flag 1 (0x2L): chargeDetailViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
