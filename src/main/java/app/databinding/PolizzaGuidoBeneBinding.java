/*
 * Binds a card that shows a Guido Bene policy asset through two included layouts and opens the
 * insurance screen on click. Setting item, label or owner sets a dirty bit, notifies the property
 * and requests a rebind. executeBindings() then pushes these values into the included bindings,
 * hides the header when the asset lacks the Guido Bene option, and runs both children at once.
 * invalidateAll(), hasPendingBindings() and setLifecycleOwner() also reach both children, which
 * keeps them in step with this binding.
 */
package app.databinding;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.deeplink.UrlUtils;
import app.livedata.LiveEventManager;
import app.ui.model.Asset;

import it.brirevio.sara.network.model.response.OpzioniAttiveDTO;

public class PolizzaGuidoBeneBinding extends FormBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts viewIdToIndex;

    static {
        // Uses four slots; the includes live inside the view at index 1, the root
        // ConstraintLayout.
        viewIdToIndex = new ViewDataBinding.IncludedLayouts(4);
        // layout_polizza and layout_guido_bene are included at binding indexes 2 and 3
        viewIdToIndex.setIncludes(1, new String[]{"layout_polizza", "layout_guido_bene"},
                new int[]{2, 3}, new int[]{
                        2131558994, 2131558956});
    }

    /**
     * Dirty bits: 1 and 2 for changes in the included bindings (local fields 0 and 1), 4 item, 8
     * enabled, 16 label, 32 owner, 64 initial pass from invalidateAll(). i() adds 128 or 256 from the Guido
     * Bene option.
     */
    public long dirtyFlags = -1L;
    public final ClickListener listener;
    public final ConstraintLayout rootLayout;

    public PolizzaGuidoBeneBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Slots: 0 the card, 1 the root layout, 2 and 3 the included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIdToIndex, null));
    }

    private PolizzaGuidoBeneBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] views) {
        // Passes slot 3 as the ExtendedInfoBinding and slot 2 as the AbstractFormBinding; the base
        // class holds them as the sections used below.
        super(bindingComponent, root, (ExtendedInfoBinding) views[3], (AbstractFormBinding) views[2]);
        ViewDataBinding header = this.headerSection;
        if (header != null) {
            // setContainedBinding links the child to this binding, so the child's rebind requests
            // go through the parent.
            setContainedBinding(header);
        }
        ((MaterialCardView) views[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) views[1];
        this.rootLayout.setTag(null);
        ViewDataBinding footer = this.footerSection;
        if (footer != null) {
            setContainedBinding(footer);
        }
        this.setRootTag(root);
        // Created before invalidateAll() because the bit 64 pass attaches it to the root layout.
        this.listener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setLabel(String label) {
        // 12 is the label's property id, the same one setVariable routes here.
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public final void setItem(Asset item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public final void setOwner(LiveEventManager owner) {
        this.owner = owner;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    /**
     * Called for local field 0; only a whole-object change (fieldId 0) sets bit 1 and asks for a
     * rebind.
     */
    public final boolean onChildChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Reads the fields at click time, not the values from the last binding pass.
        Asset item = this.item;
        Boolean enabled = this.enabled;
        String label = this.label;
        LiveEventManager owner = this.owner;
        // Nothing is sent unless both owner and item are set.
        if (owner != null) {
            if (item != null) {
                String id = item.getId();
                // A null enabled flag is sent as isScaduto=false; otherwise its own value is sent,
                // and that is the only difference between the two branches.
                if (enabled != null) {
                    String deeplink = "saraconme://view/native/insurance?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true";
                    // Adds idBene, isScaduto and backTitle in that order; for an item with id 7,
                    // enabled true and label Home, the link gets idBene 7, isScaduto true and
                    // backTitle Home.
                    String bindedDeeplink = UrlUtils.appendQueryParam(deeplink,
                            "idBene", id);
                    Log.d((String) "ANCHOR", (String) String.valueOf(enabled));
                    String deeplink_3 = UrlUtils.appendQueryParam(bindedDeeplink, "isScaduto",
                            String.valueOf(enabled));
                    String string = UrlUtils.appendQueryParam(deeplink_3, "backTitle", label);
                    // setValue, unlike postValue, must be called on the main thread, where click
                    // callbacks run.
                    owner.navigationUrlEvent.setValue(string);
                } else {
                    String deeplink = "saraconme://view/native/insurance?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true";
                    String bindedDeeplink = UrlUtils.appendQueryParam(deeplink,
                            "idBene", id);
                    Boolean bl = false;
                    Log.d((String) "ANCHOR", (String) String.valueOf(bl));
                    String deeplink_2 = UrlUtils.appendQueryParam(bindedDeeplink, "isScaduto",
                            String.valueOf(bl));
                    String string = UrlUtils.appendQueryParam(deeplink_2, "backTitle", label);
                    owner.navigationUrlEvent.setValue(string);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Asset item = this.item;
        String stringA = this.label;
        LiveEventManager liveEventManager = this.owner;
        // 0x44 is 4 | 64, so this runs when the item changed or on the initial pass.
        long n4 = dirtyFlags & 0x44L;
        int visibility = 0;
        if (n4 != 0L) {
            OpzioniAttiveDTO opzioniAttiveDTO = item != null ? item.activeOptions : null;
            // A null item or null active options count as no Guido Bene option.
            boolean boole1 = opzioniAttiveDTO != null ? opzioniAttiveDTO.isGuidoBene() : false;
            if ((dirtyFlags & 0x44L) != 0L) {
                long n7;
                if (boole1) {
                    n7 = 256L;
                } else {
                    n7 = 128L;
                }
                dirtyFlags |= n7;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the header is hidden when the option is
            // absent.
            visibility = !boole1 ? 8 : 0;
        }
        // 0x50 is 16 | 64 for the label; 0x60 is 32 | 64 for the owner.
        long n10 = dirtyFlags & 0x50L;
        long n12 = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x44L) != 0L) {
            this.headerSection.setDetail(item);
            this.headerSection.getRoot().setVisibility(visibility);
            this.footerSection.setModel(item);
        }
        if (n12 != 0L) {
            this.headerSection.setItem(liveEventManager);
        }
        if (n10 != 0L) {
            this.headerSection.setTitle(stringA);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            this.rootLayout.setOnClickListener(this.listener);
        }
        // Runs the children's pending bindings now, so they show the values just pushed in this
        // pass.
        executeBindingsOn(this.footerSection);
        executeBindingsOn(this.headerSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean bl;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending child counts as pending work for this binding too.
        if (this.footerSection.hasPendingBindings()) {
            return true;
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        bl = false;
        return bl;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to 64, then calls invalidateAll() on both included bindings as well.
            this.dirtyFlags = 64L;
        }
        this.footerSection.invalidateAll();
        this.headerSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the ExtendedInfoBinding, and only its fieldId 0 change sets bit 2;
        // local field 0 is the AbstractFormBinding and goes to onChildChange.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                ExtendedInfoBinding header = (ExtendedInfoBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        AbstractFormBinding footer = (AbstractFormBinding) object;
        return this.onChildChange(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both children the same lifecycle owner, so LiveData in their layouts is observed
        // as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerSection.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Ids 20, 12 and 56 go to their setters, and 57 sets enabled inline with bit 8; unknown
        // ids return false.
        if (20 == n) {
            this.setItem((Asset) object);
        } else if (57 == n) {
            this.enabled = (Boolean) object;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(57);
            this.requestRebind();
        } else if (12 == n) {
            this.setLabel((String) object);
        } else if (56 == n) {
            this.setOwner((LiveEventManager) object);
        } else {
            return false;
        }
        return true;
    }
}
