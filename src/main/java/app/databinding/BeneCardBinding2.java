/*
 * Binds a card that wraps one included item layout to five values: a listener, a subtitle text, a
 * LiveEventManager, an asset and an expanded flag. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. setVariable sends the numeric variable ids through the same
 * steps. executeBindings turns the asset into the item's height, model and visibleA flag, and
 * turns the expanded flag into the item's right margin. It passes each of the other values to the
 * item only when that value's bit or the full-rebind bit 0x20 is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.livedata.LiveEventManager;
import app.ui.model.Asset;

import it.brirevio.sara.network.model.response.OpzioniAttiveDTO;
import it.brirevio.sara.network.model.response.PolizzaDTO;
import it.brirevio.sara.ui.ItemActionListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class BeneCardBinding2 extends ActionRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // One include of the item layout inside the root view (index 0), placed at binding slot 1.
        BeneCardBinding2.sIncludes.setIncludes(0, new String[]{"item_card_bene"}, new int[]{1}, new int[]{2131558802});
    }

    public final HeaderBinding itemCardBeneBinding;
    /**
     * Bit 0x1 is the listener, 0x2 the subtitle, 0x4 the LiveEventManager, 0x8 the asset, 0x10 the
     * expanded flag and 0x20 a full rebind.
     */
    public long mDirtyFlags;
    // bene: the two variables the shared base has no slot for
    public LiveEventManager extraData;
    public Boolean extraView;

    public BeneCardBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Two mapped slots: 0 is the FrameLayout root and 1 is the included item binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, BeneCardBinding2.sIncludes, null));
    }

    private BeneCardBinding2(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, 0);
        this.mDirtyFlags = -1L;
        this.itemCardBeneBinding = (HeaderBinding) array[1];
        if (this.itemCardBeneBinding != null) {
            setContainedBinding(this.itemCardBeneBinding);
        }
        ((FrameLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (28 == n) {
            // The listener variable is stored inline into an inherited field instead of through a
            // setter, with the same dirty-bit, notify and rebind steps.
            this.titleView = (ItemActionListener) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(28);
            this.requestRebind();
        } else if (12 == n) {
            this.setSubtitle((String) o);
        } else if (56 == n) {
            this.setDistractionDriving((LiveEventManager) o);
        } else if (29 == n) {
            this.setPolicyItem((Asset) o);
        } else {
            // Any id other than 28, 12, 56, 29 or 144 returns false, so the caller learns this
            // layout has no such variable.
            if (144 != n) {
                return false;
            }
            this.setExpanded((Boolean) o);
        }
        return true;
    }

    public void setSubtitle(final String value) {
        this.valueView = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    public void setPolicyItem(final Asset value) {
        this.iconView = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    public void setDistractionDriving(final LiveEventManager value) {
        this.extraData = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    public void setExpanded(final Boolean value) {
        this.extraView = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(144);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemCardBeneBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Inherited fields are read back with casts to the types the setters stored in them.
        final ItemActionListener titleView = (ItemActionListener) this.titleView;
        final String valueView = (String) this.valueView;
        final LiveEventManager extraData = this.extraData;
        final Asset iconView = (Asset) this.iconView;
        final Boolean extraView = this.extraView;
        // A change to the asset (0x8) or a full rebind (0x20) recomputes the height, the model and
        // visibleA.
        final long policyFlags = 0x28L & mDirtyFlags;
        float dimension = 0.0f;
        boolean visibleA = false;
        float heightDimension;
        if (policyFlags != 0L) {
            PolizzaDTO policy;
            OpzioniAttiveDTO attiveDTO;
            // A null asset leaves both policy and active options null, so visibleA and visibleB
            // both end up false.
            if (iconView != null) {
                policy = iconView.policy;
                attiveDTO = iconView.activeOptions;
            } else {
                policy = null;
                attiveDTO = null;
            }
            if (policy != null) {
                visibleA = policy.isInScadenza();
            }
            boolean visibleB;
            if (attiveDTO != null) {
                visibleB = attiveDTO.isGuidoBene();
            } else {
                visibleB = false;
            }
            if (policyFlags != 0L) {
                mDirtyFlags |= visibleB ? 128L : 64L;
            }
            Resources resources;
            int dimenId;
            // visibleB picks one of two dimension resources for the item height. With a null asset
            // or no active options, the second one is used.
            if (visibleB) {
                resources = getRoot().getResources();
                dimenId = 2131165293;
            } else {
                resources = getRoot().getResources();
                dimenId = 2131165294;
            }
            heightDimension = resources.getDimension(dimenId);
        } else {
            heightDimension = 0.0f;
        }
        // Runs when the expanded flag changed (0x10) or on a full rebind. safeUnbox turns a null
        // Boolean into false, so setExpanded(null) gives the same margin as setExpanded(false).
        final long expandedFlags = mDirtyFlags & 0x30L;
        if (expandedFlags != 0L) {
            final boolean expanded = ViewDataBinding.safeUnbox(extraView);
            if (expandedFlags != 0L) {
                mDirtyFlags |= expanded ? 512L : 256L;
            }
            Resources resources;
            int dimenId;
            if (expanded) {
                resources = getRoot().getResources();
                dimenId = 2131166195;
            } else {
                resources = getRoot().getResources();
                dimenId = 2131165324;
            }
            dimension = resources.getDimension(dimenId);
        }
        // Each block below applies its value only when its own bit or the full-rebind bit is set.
        // heightDimension and dimension hold computed values only inside these same masks.
        if ((0x28L & mDirtyFlags) != 0x0L) {
            BindingAdapters.setViewHeight(this.itemCardBeneBinding.getRoot(), heightDimension);
            this.itemCardBeneBinding.setModel(iconView);
            this.itemCardBeneBinding.setVisibleA(visibleA);
        }
        if ((0x30L & mDirtyFlags) != 0x0L) {
            BindingAdapters.setRightMargin(this.itemCardBeneBinding.getRoot(), dimension);
        }
        if ((0x21L & mDirtyFlags) != 0x0L) {
            this.itemCardBeneBinding.setListener(titleView);
        }
        if ((0x24L & mDirtyFlags) != 0x0L) {
            this.itemCardBeneBinding.setEventManager(extraData);
        }
        if ((0x22L & mDirtyFlags) != 0x0L) {
            this.itemCardBeneBinding.setTitle(valueView);
        }
        // The item's visibleB is forced to false, and only on a full rebind.
        if ((0x20L & mDirtyFlags) != 0x0L) {
            this.itemCardBeneBinding.setVisibleB(false);
        }
        // Flushes the item's pending bindings so the values set above take effect in this pass.
        executeBindingsOn(this.itemCardBeneBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work when only the included item has dirty bits.
        return this.itemCardBeneBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.itemCardBeneBinding.invalidateAll();
        this.requestRebind();
    }
}
