/*
 * Shows three driving-event summaries from a GuidoBeneScoreViewModel's movement detail, each in an
 * included detail layout: accelerations in scoreView1, cornerings in scoreView2 and brakings in
 * scoreView3. executeBindings observes the movement detail LiveData and copies each element's
 * count and penalty texts into the matching child as its description and title. On a setup pass it
 * also gives each child a fixed subtitle, icon and color. Invalidation, pending-binding checks,
 * the lifecycle owner and the final execute step are all passed on to the three contained child
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import it.brirevio.sara.R;
import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel;
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;
import it.brirevio.sara.network.model.response.MovementElement;

public class GuidoBeneScoreMovementDetailsBindingImpl extends GuidoBeneScoreMovementDetailsBinding {

    /**
     * Six binding slots; the root at slot 0 includes three copies of the same detail layout, at
     * slots 1, 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    static {
        INCLUDES.setIncludes(0, new String[]{"item_guido_bene_detail", "item_guido_bene_detail", "item_guido_bene_detail"}, new int[]{1, 2, 3}, new int[]{R.layout.item_guido_bene_detail, R.layout.item_guido_bene_detail, R.layout.item_guido_bene_detail});
    }

    public static final SparseIntArray VIEW_INDEXES;

    static {
        // The two separators take slots 4 and 5.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.separator1, 4);
        VIEW_INDEXES.put(R.id.separator2, 5);
    }

    public long dirtyFlags = -1;

    public GuidoBeneScoreMovementDetailsBindingImpl(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 6, INCLUDES, VIEW_INDEXES));
    }

    private GuidoBeneScoreMovementDetailsBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // Slots 1 to 3 hold the included layouts' bindings rather than views, which is why they
        // are cast to DetailInfoBinding.
        super(root, view, (DetailInfoBinding) bindings[1], (DetailInfoBinding) bindings[3], (DetailInfoBinding) bindings[2], (View) bindings[4], (View) bindings[5]);
        setContainedBinding(this.scoreView1);
        setContainedBinding(this.scoreView2);
        setContainedBinding(this.scoreView3);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bit 0x10 is inside the detail mask 0x31, so a new view model re-registers and re-reads its
     * movement detail.
     */
    @Override
    public final void setViewModel(GuidoBeneScoreViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x10;
        }

        notifyPropertyChanged(173);
        super.requestRebind();
    }

    /**
     * Handles field id 0 from slot 2 by marking bit 0x4 and reporting a change.
     */
    public final boolean onThirdChildChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x4;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field id 0 from slot 1 by marking bit 0x2 and reporting a change.
     */
    public final boolean onSecondChildChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x2;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the movement detail LiveData. Bit 0x1 is inside 0x31, so a new detail value
     * rebinds the three children's texts.
     */
    public final boolean onFirstChildChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuidoBeneScoreViewModel viewModel = this.viewModel;
        // 0x31 means that setup, the view model or the movement detail has changed.
        long detailFlags = dirtyFlags & 0x31L;
        String scoreView1Description = null;
        String scoreView1Title;
        String scoreView2Title;
        String scoreView2Description;
        String scoreView3Title;
        String scoreView3Description;

        if (detailFlags != 0) {
            LiveData movementDetails = viewModel != null ? viewModel.getMovementDetail() : null;
            // Slot 0 is re-registered on each pass, so only the current view model's LiveData is
            // observed.
            updateLiveDataRegistration(0, movementDetails);
            // The LiveData is untyped here, so its value is cast; a value of any other type throws
            // ClassCastException.
            GuidoBeneMovementDetailBody body = movementDetails != null ? (GuidoBeneMovementDetailBody) movementDetails.getValue() : null;
            MovementElement accelerations;
            MovementElement brakings;
            MovementElement cornerings;
            // A null body, or a null element within it, leaves that child's title and description
            // null.
            if (body != null) {
                accelerations = body.getAccelerations();
                brakings = body.getBrakings();
                cornerings = body.getCornerings();
            } else {
                cornerings = null;
                accelerations = null;
                brakings = null;
            }
            // Pairing example: the accelerations element's count text becomes scoreView1's
            // description, and its penalty text becomes that view's title.
            if (accelerations != null) {
                scoreView1Description = accelerations.getCountText();
                scoreView1Title = accelerations.getPenaltyText();
            } else {
                scoreView1Title = null;
                scoreView1Description = null;
            }
            // Brakings feed scoreView3 and cornerings feed scoreView2, which is not the order the
            // getters are called in.
            if (brakings != null) {
                scoreView3Title = brakings.getPenaltyText();
                scoreView3Description = brakings.getCountText();
            } else {
                scoreView3Description = null;
                scoreView3Title = null;
            }
            if (cornerings != null) {
                scoreView2Description = cornerings.getCountText();
                scoreView2Title = cornerings.getPenaltyText();
            } else {
                scoreView2Description = null;
                scoreView2Title = null;
            }
        } else {
            scoreView2Description = null;
            scoreView1Title = null;
            scoreView2Title = null;
            scoreView3Description = null;
            scoreView3Title = null;
        }
        if (detailFlags != 0) {
            this.scoreView1.setDescription(scoreView1Description);
            this.scoreView1.setTitle(scoreView1Title);
            this.scoreView2.setDescription(scoreView2Description);
            this.scoreView2.setTitle(scoreView2Title);
            this.scoreView3.setDescription(scoreView3Description);
            this.scoreView3.setTitle(scoreView3Title);
        }
        // Setup only (bit 0x20 from invalidateAll): fixed subtitle, icon and color resources are
        // set, and all three children share one color resource.
        if ((dirtyFlags & 0x20L) != 0) {
            this.scoreView1.setSubtitle(getRoot().getResources().getString(2131886998));
            this.scoreView1.setIconRes(2131231067);
            this.scoreView1.setColorRes(2131099742);
            this.scoreView2.setSubtitle(getRoot().getResources().getString(2131886999));
            this.scoreView2.setIconRes(2131231122);
            this.scoreView2.setColorRes(2131099742);
            this.scoreView3.setSubtitle(getRoot().getResources().getString(2131887001));
            this.scoreView3.setIconRes(2131231169);
            this.scoreView3.setColorRes(2131099742);
        }
        // The children run their own pending bindings after receiving the new values, so they
        // update in this same pass.
        executeBindingsOn(this.scoreView1);
        executeBindingsOn(this.scoreView3);
        executeBindingsOn(this.scoreView2);
    }

    /**
     * Also returns true when any child has pending work, so one check covers the parent and all
     * three children.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.scoreView1.hasPendingBindings()) {
            return true;
        }
        if (this.scoreView3.hasPendingBindings()) {
            return true;
        }
        if (this.scoreView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only the setup bit 0x20, which lies inside 0x31, and invalidates each child, so the
     * next pass redraws the whole layout.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.scoreView1.invalidateAll();
        this.scoreView3.invalidateAll();
        this.scoreView2.invalidateAll();
        super.requestRebind();
    }

    /**
     * Slot 0 is the movement detail and slots 1 to 3 each set their own bit; an unknown slot or a
     * nonzero field id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFirstChildChanged(fieldId);
            case 1:
                return onSecondChildChanged(fieldId);
            case 2:
                return onThirdChildChanged(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x8;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    /**
     * The children get the same owner, so their LiveData observation follows the same lifecycle as
     * this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.scoreView1.setLifecycleOwner(lifecycleOwner);
        this.scoreView3.setLifecycleOwner(lifecycleOwner);
        this.scoreView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only id 173, as the view model.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (173 == variableId) {
            setViewModel(((GuidoBeneScoreViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
