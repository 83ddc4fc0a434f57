/*
 * Binds a screen section made of two included layouts, a policy-expiry block and a
 * custom-expirations block, to a BeneSubDetailViewModel and a TipViewModel. Setters store a
 * variable, set its dirty bit and request a rebind. executeBindings later reads and clears the
 * bits, then pushes only the affected values into the included bindings. It watches the view
 * model's customExpirationsVisible LiveData to show or hide the custom block. Lifecycle owner,
 * invalidation and pending-binding checks are passed on to both included bindings, so they stay in
 * step with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import it.brirevio.sara.beni.BeneSubDetailViewModel;
import it.brirevio.sara.ui.TipViewModel;

public class BeneSubdetailScadenzeBindingImpl extends BeneSubdetailScadenzeBinding {

    /**
     * Include table with three binding slots: slot 0 is the root LinearLayout and slots 1 and 2
     * hold the included bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Starts with every bit set, so anything that runs before the constructor's invalidateAll sees
     * the binding as dirty. Bits used here: 0x1 visibility LiveData changed, 0x2 sub-detail view
     * model set, 0x4 tip view model set, 0x8 full invalidation.
     */
    public long dirtyFlags = -1L;
    public final BeneDetailScadenzaPolizzaBinding scadenzaPolizzaLayout;
    public final TipBinding3 customExpirationsLayout;

    static {
        // Registers two included layouts under root slot 0 and places their bindings into slots 1
        // and 2 of the mapped array.
        sIncludes.setIncludes(0,
            new String[] {"layout_bene_detail_scadenza_polizza", "layout_expirations_custom"},
            new int[] {1, 2},
            new int[] {2131558899, 2131558945});
    }

    public BeneSubdetailScadenzeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the three-slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    // The views are mapped before the super constructor runs
    private BeneSubdetailScadenzeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument declares one observed local field: the LiveData registered at index 0
        // in executeBindings.
        super(bindingComponent, root, 1);

        this.scadenzaPolizzaLayout = (BeneDetailScadenzaPolizzaBinding) bindings[1];
        if (this.scadenzaPolizzaLayout != null) {
            setContainedBinding(this.scadenzaPolizzaLayout);
        }

        ((LinearLayout) bindings[0]).setTag(null);
        // Each included binding is attached as a contained binding so it is linked to this
        // binding's lifecycle and rebind cycle.
        this.customExpirationsLayout = (TipBinding3) bindings[2];
        if (this.customExpirationsLayout != null) {
            setContainedBinding(this.customExpirationsLayout);
        }

        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pushes every value,
        // including the ones still null.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either included binding still has work, not only
        // while its own bits are set.
        if (scadenzaPolizzaLayout.hasPendingBindings()) {
            return true;
        }
        if (customExpirationsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so 8 alone stands for "rebind everything", and every mask
            // below includes 0x8.
            dirtyFlags = 8;
        }
        this.scadenzaPolizzaLayout.invalidateAll();
        this.customExpirationsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable ids match the ones each setter passes to notifyPropertyChanged. Any other
        // id returns false so the caller knows it was not handled.
        if (173 == variableId) {
            setBeneSubDetailViewModel((BeneSubDetailViewModel) variable);
        }
        else if (166 == variableId) {
            setTipViewModel((TipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTipViewModel(TipViewModel Tip) {
        this.mTip = Tip;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public final void setBeneSubDetailViewModel(BeneSubDetailViewModel BeneSubDetail) {
        this.mBeneSubDetail = BeneSubDetail;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.scadenzaPolizzaLayout.setLifecycleOwner(lifecycleOwner);
        this.customExpirationsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BeneSubDetailViewModel beneSubDetail = this.mBeneSubDetail;
        int viewVISIBLEViewVISIBLE = 0;
        TipViewModel tip = this.mTip;
        LiveData beneSubDetailCustomExpirationsVisible = null;
        java.lang.Boolean beneSubDetailCustomExpirationsVisibleGetValue = null;


        // Mask 0xb is 0x8, 0x2 and 0x1. Visibility is recomputed after a full invalidation, after
        // a new view model, or after its LiveData changes. A tip change alone (0x4) skips this
        // block.
        if ((dirtyFlags & 0xbL) != 0) {

                if (beneSubDetail != null) {
                    beneSubDetailCustomExpirationsVisible = beneSubDetail.customExpirationsVisible;
                }

            // Moves the observer at index 0 onto the current view model's LiveData. With a null
            // view model it passes null, which drops any earlier observer.
            updateLiveDataRegistration(0, beneSubDetailCustomExpirationsVisible);

                if (beneSubDetailCustomExpirationsVisible != null) {
                    beneSubDetailCustomExpirationsVisibleGetValue = (Boolean) beneSubDetailCustomExpirationsVisible.getValue();
                }


                // A null view model or a LiveData that holds null unboxes to false. Example: value
                // null gives false, so the custom block is GONE.
                boolean beneSubDetailCustomExpirationsVisibleFlag = ViewDataBinding.safeUnbox(beneSubDetailCustomExpirationsVisibleGetValue);
            // Records the branch taken in the local copy of the flags only; the field was already
            // cleared above.
            if((dirtyFlags & 0xbL) != 0) {
                if(beneSubDetailCustomExpirationsVisibleFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(beneSubDetailCustomExpirationsVisibleFlag) {
                    viewVISIBLEViewVISIBLE = View.VISIBLE;
            }
            else {
                    viewVISIBLEViewVISIBLE = View.GONE;
            }
        }
        // Mask 0xa: both included bindings get the same sub-detail view model, the second as its
        // accordion view model.
        if ((dirtyFlags & 0xaL) != 0) {
            this.scadenzaPolizzaLayout.setViewModel(beneSubDetail);
            this.customExpirationsLayout.setAccordionViewModel(beneSubDetail);
        }
        // Mask 0xc: only the custom-expirations block takes the tip view model.
        if ((dirtyFlags & 0xcL) != 0) {
                this.customExpirationsLayout.setTipViewModel(tip);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // Visibility is set on the included layout's root, so the whole custom block
                // appears or disappears.
                this.customExpirationsLayout.getRoot().setVisibility(viewVISIBLEViewVISIBLE);
        }
        // Runs the included bindings now, right after their variables were set, so they render in
        // the same pass as this binding.
        executeBindingsOn(this.scadenzaPolizzaLayout);
        executeBindingsOn(this.customExpirationsLayout);
    }
}
