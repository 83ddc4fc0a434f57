/*
 * Wraps a single included card binding, itemCardBene, inside a FrameLayout and forwards five
 * variables to it: a listener, a string, an event manager, an Asset and a highlighted flag. Each
 * setter ORs its own dirty bit and requests a rebind. executeBindings derives the card's height
 * from the asset's active options, its right margin from the highlighted flag and its visibleA
 * flag from the asset's policy, then pushes the raw variables into the card and executes it. Bit
 * 0x20, set by invalidateAll, belongs to every apply mask, so the first pass initialises the card
 * completely.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.network.model.response.OpzioniAttiveDTO;
import it.brirevio.sara.network.model.response.PolizzaDTO;
import it.brirevio.sara.ui.ItemActionListener;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.ui.model.Asset;

public class BeneCardBinding extends ButtonPairBinding  {

    /**
     * Two binding slots: the FrameLayout root at 0 and the included card at 1, inflated from a
     * single layout resource.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_card_bene"},
            new int[] {1},
            new int[] {2131558802});
    }
    // views
    @NonNull
    public final HeaderBinding itemCardBene;
    // bene: the variables this wrapper forwards to the card (the shared base holds none of them)
    public ItemActionListener item;
    public String subtitle;
    public LiveEventManager sinistro;
    public Asset polizza;
    public Boolean highlighted;

    /**
     * Only includes are mapped; no views are looked up by id, hence the null id table.
     */
    public BeneCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private BeneCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
        );
        // invalidateAll() below overwrites this with 0x20, so the first pass runs every block whose mask
        // contains that bit.
        this.mDirtyFlags = -1;
        // Registering the card as a contained binding ties its rebinds to this one; a null slot is
        // skipped.
        this.itemCardBene = (HeaderBinding) bindings[1];
        if(itemCardBene!=null) {
            setContainedBinding(itemCardBene);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root0);
        // This must come after itemCardBene is assigned, because invalidateAll() calls itemCardBene.invalidateAll().
        invalidateAll();
    }
    /**
     * Work is pending if this binding's flags are non-zero or the card itself has unflushed
     * changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(itemCardBene.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to exactly 0x20 and also invalidates the card, so both are fully rewritten on
     * the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        itemCardBene.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemCardBene.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * No observable fields or LiveData are registered here, so there is no field change to react
     * to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The stored string is forwarded to the card's setTitle; bit 0x2 reruns only that forwarding
     * (mask 0x22).
     */
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();}
    /**
     * Bit 0x8 reruns the height, model and visibleA block (mask 0x28); the right margin is left as
     * it is.
     */
    public final void setPolizza(@Nullable Asset Polizza) {
        this.polizza = Polizza;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        requestRebind();}
    /**
     * Forwarded unchanged to the card's setEventManager under mask 0x24.
     */
    public final void setSinistro(@Nullable LiveEventManager Sinistro) {
        this.sinistro = Sinistro;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        requestRebind();}
    /**
     * Bit 0x10 reruns only the right-margin block (mask 0x30), where a null value counts as false.
     */
    public final void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        requestRebind();}
    /**
     * Each known id goes to its setter, except id 28 (item), which has no setter and is stored
     * inline with bit 0x1. Unknown ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
        case 28 :
                this.item = (ItemActionListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(28);
                requestRebind();
            return true;
        case 12 :
                setSubtitle((String) variable);
            return true;
        case 56 :
                setSinistro((LiveEventManager) variable);
            return true;
        case 29 :
                setPolizza((Asset) variable);
            return true;
        case 144 :
                setHighlighted((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; the pass then works from local copies of
        // all five variables, so a concurrent setter only affects a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        ItemActionListener item = this.item;
        String subtitle = this.subtitle;
        LiveEventManager sinistro = this.sinistro;
        Asset polizza = this.polizza;
        Boolean highlighted = this.highlighted;

        float viewHeightPolizza = (float)0.0f;
        PolizzaDTO polizzaPolizzainScadenza = null;
        boolean isPolizzainScadenza = false;
        OpzioniAttiveDTO polizzaOpzioniAttiveisGuidoBene = null;
        boolean highlightedBoolean = false;
        float rightMarginHighlighted = (float)0.0f;

        // Example: setPolizza with activeOptions.isGuidoBene() true sets bit 0x8; this block picks
        // the first dimension resource for the height, and the 0x30 margin block is skipped.
        if ((dirtyFlags & 0x28L) != 0) {
                // A null polizza, or a null policy or activeOptions inside it, leaves both derived
                // values false, which gives the second height resource and visibleA false.
                if (polizza != null) {
                    // read polizza.polizza
                    polizzaPolizzainScadenza = polizza.policy;
                    // read polizza.opzioni
                    polizzaOpzioniAttiveisGuidoBene = polizza.activeOptions;
                }


                if (polizzaPolizzainScadenza != null) {
                    // read polizza.polizza.inScadenza
                    isPolizzainScadenza = polizzaPolizzainScadenza.isInScadenza();
                }
                if (polizzaOpzioniAttiveisGuidoBene != null) {
                    // read polizza.opzioni.isGuidoBene()
                    highlightedBoolean = polizzaOpzioniAttiveisGuidoBene.isGuidoBene();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(highlightedBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // card height depends on the guido bene option
                viewHeightPolizza = getRoot().getResources().getDimension(highlightedBoolean ? 2131165293 : 2131165294);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Unlike the height, which comes from the asset's options, the margin follows this
            // variable alone.
            boolean highlightedUnboxed = ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x30L) != 0) {
                if(highlightedUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // right margin depends on the highlighted state
                rightMarginHighlighted = getRoot().getResources().getDimension(highlightedUnboxed ? 2131166195 : 2131165324);
        }
        // Height, model and visibleA are pushed together because all three derive from polizza.
        if ((0x28L & dirtyFlags) != 0) {

            BindingAdapters.setViewHeight(this.itemCardBene.getRoot(), viewHeightPolizza);
            this.itemCardBene.setModel(polizza);
            this.itemCardBene.setVisibleA(isPolizzainScadenza);
    }
    if ((0x30L & dirtyFlags) != 0) {

            BindingAdapters.setRightMargin(this.itemCardBene.getRoot(), rightMarginHighlighted);
    }
    if ((0x21L & dirtyFlags) != 0) {

            this.itemCardBene.setListener(item);
    }
    if ((0x24L & dirtyFlags) != 0) {

            this.itemCardBene.setEventManager(sinistro);
    }
    if ((0x22L & dirtyFlags) != 0) {

            this.itemCardBene.setTitle(subtitle);
    }
    // These fixed values are set only on a full invalidate.
    if ((dirtyFlags & 0x20L) != 0) {

            this.itemCardBene.setVisibleB(Boolean.FALSE); this.itemCardBene.setSubtitle("home_bene");
    }
        // Executes the card immediately so it shows the values pushed during this pass.
        executeBindingsOn(itemCardBene);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
