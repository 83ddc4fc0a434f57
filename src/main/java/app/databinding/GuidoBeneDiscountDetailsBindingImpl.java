/*
 * Binds a discount details list made of four instances of one included detail-row layout. Two
 * view-model LiveData are observed. The discount body (local field 0, bit 0x1) supplies four texts
 * that become the rows' descriptions. An icon resource (local field 1, bit 0x2) becomes the first
 * row's icon. A new view model sets bit 0x4. Subtitles, a text size and the other rows' icons are
 * fixed and set only on the full 0x8 pass. Every pass ends by running the four child bindings, so
 * their new values show at once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel;
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody;

public class GuidoBeneDiscountDetailsBindingImpl extends GuidoBeneDiscountDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots: the root LinearLayout at 0 and the four included rows at 1 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[]{"item_guido_bene_detail", "item_guido_bene_detail", "item_guido_bene_detail",
                "item_guido_bene_detail"},
            new int[]{1, 2, 3, 4},
            new int[]{2131558850, 2131558850, 2131558850, 2131558850});
    }

    public long mDirtyFlags = -1;
    public final DetailInfoBinding detailRowOne;
    public final DetailInfoBinding detailRowTwo;
    public final DetailInfoBinding detailRowThree;
    public final DetailInfoBinding detailRowFour;

    public GuidoBeneDiscountDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private GuidoBeneDiscountDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull  View root, Object[] bindings) {
        // Two observed local fields are reserved, matching the two LiveData registrations in
        // executeBindings.
        super(bindingComponent, root, 2
            );
        this.detailRowOne = (DetailInfoBinding) bindings[1];
        // Each row is registered as a contained child, so a rebind it requests is routed through
        // this binding.
        if (this.detailRowOne != null) {
            setContainedBinding(this.detailRowOne);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.detailRowTwo = (DetailInfoBinding) bindings[2];
        if (this.detailRowTwo != null) {
            setContainedBinding(this.detailRowTwo);
        }
        this.detailRowThree = (DetailInfoBinding) bindings[3];
        if (this.detailRowThree != null) {
            setContainedBinding(this.detailRowThree);
        }
        this.detailRowFour = (DetailInfoBinding) bindings[4];
        if (this.detailRowFour != null) {
            setContainedBinding(this.detailRowFour);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 marks every binding as dirty
                mDirtyFlags = 0x8L;
        }
        // Every row is invalidated too, so each redraws its own views on the next pass.
        detailRowOne.invalidateAll();
        detailRowTwo.invalidateAll();
        detailRowThree.invalidateAll();
        detailRowFour.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first pending source found returns true. The children are checked only when this
        // binding's own flags are clear.
        if (detailRowOne.hasPendingBindings()) {
            return true;
        }
        if (detailRowTwo.hasPendingBindings()) {
            return true;
        }
        if (detailRowThree.hasPendingBindings()) {
            return true;
        }
        if (detailRowFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 173 is accepted, as the discount view model. Other ids return false.
            if (173 == variableId) {
                setDiscountViewModel((GuidoBeneDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDiscountViewModel(@Nullable GuidoBeneDiscountViewModel DiscountViewModel) {
        this.discountViewModel = DiscountViewModel;
        synchronized(this) {
            // Bit 0x4 records a replaced view model. It falls inside both the 0xd and 0xe masks,
            // so both LiveData are re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The rows share this owner, so anything they observe follows the same lifecycle.
        detailRowOne.setLifecycleOwner(lifecycleOwner);
        detailRowTwo.setLifecycleOwner(lifecycleOwner);
        detailRowThree.setLifecycleOwner(lifecycleOwner);
        detailRowFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the body LiveData (bit 0x1) and local field 1 is the icon LiveData (bit
        // 0x2). Only a fieldId of 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeBodyLiveData(fieldId);
            case 1 :
                return onChangeIconLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeBodyLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change during binding sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIconLiveValue = null;
        java.lang.String viewModelBodyLiveDataFreezeDaysText = null;
        java.lang.String viewModelBodyLiveDataPeriodText = null;
        java.lang.String viewModelBodyLiveDataFrozenKmText = null;
        GuidoBeneDiscountViewModel discountViewModel = this.discountViewModel;
        java.lang.String viewModelBodyLiveDataFrozenScoreText = null;

        // 0xf covers all four bits, and the inner masks split the work. 0xd (full, view model,
        // body) re-reads the body, and 0xe (full, view model, icon) re-reads the icon. For
        // example, an icon update sets only 0x2: 0x2 & 0xd is zero, so the body is skipped, while
        // 0x2 & 0xe re-reads the icon.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData viewModelBodyLive = null;
                if (discountViewModel != null) {
                    // read discountViewModel.bodyLive
                    viewModelBodyLive = discountViewModel.getDiscountBody();
                }
                // Registering the current body LiveData, or null, drops any earlier observation,
                // so only the present view model's body triggers bit 0x1.
                updateLiveDataRegistration(0, viewModelBodyLive);
                // read discountViewModel.bodyLive.getValue()
                GuidoBeneDiscountBody viewModelBodyLiveValue = viewModelBodyLive != null ? (GuidoBeneDiscountBody) viewModelBodyLive.getValue() : null;

                // A null body leaves all four texts null, and they are written below as null
                // descriptions.
                if (viewModelBodyLiveValue != null) {
                    viewModelBodyLiveDataPeriodText = viewModelBodyLiveValue.getPeriodText();
                    viewModelBodyLiveDataFrozenKmText = viewModelBodyLiveValue.getFrozenKmText();
                    viewModelBodyLiveDataFreezeDaysText = viewModelBodyLiveValue.getFreezeDaysText();
                    viewModelBodyLiveDataFrozenScoreText = viewModelBodyLiveValue.getFrozenScoreText();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconLive = null;
                if (discountViewModel != null) {
                    // read discountViewModel.iconLive
                    viewModelIconLive = discountViewModel.getItemIcon();
                }
                updateLiveDataRegistration(1, viewModelIconLive);
                if (viewModelIconLive != null) {
                    viewModelIconLiveValue = viewModelIconLive.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Row order is fixed: frozen score, frozen km, freeze days, then period.
            this.detailRowOne.setDescription(viewModelBodyLiveDataFrozenScoreText);
            this.detailRowTwo.setDescription(viewModelBodyLiveDataFrozenKmText);
            this.detailRowThree.setDescription(viewModelBodyLiveDataFreezeDaysText);
            this.detailRowFour.setDescription(viewModelBodyLiveDataPeriodText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.detailRowOne.setSubtitle(getRoot().getResources().getString(2131887008));
            // Row one gets a text size from a dimension resource and no fixed icon, because its
            // icon comes from the icon LiveData under 0xe.
            this.detailRowOne.setTextSize(getRoot().getResources().getDimension(2131165503));
            this.detailRowTwo.setSubtitle(getRoot().getResources().getString(2131887004));
            this.detailRowTwo.setIconRes(2131231321);
            this.detailRowThree.setSubtitle(getRoot().getResources().getString(2131887009));
            this.detailRowThree.setIconRes(2131231235);
            this.detailRowFour.setSubtitle(getRoot().getResources().getString(2131887007));
            this.detailRowFour.setIconRes(2131231126);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The icon value is passed to row one as read, including null when the LiveData or its
            // value is missing.
            this.detailRowOne.setIconRes(viewModelIconLiveValue);
        }
            // Running the rows' pending bindings here makes the descriptions, subtitles and icons
            // set above appear in this same pass.
            executeBindingsOn(this.detailRowOne);
            executeBindingsOn(this.detailRowTwo);
            executeBindingsOn(this.detailRowThree);
            executeBindingsOn(this.detailRowFour);
    }

}
