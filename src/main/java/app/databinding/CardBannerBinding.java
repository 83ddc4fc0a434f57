/*
 * Wraps an included product-info layout and forwards banner, product and compact-mode values into
 * it. Setters and setVariable store each value in a base-class field, set one dirty bit and call
 * requestRebind. executeBindings later reads and clears the bits under the lock, pushes only the
 * changed values into the nested binding, then runs that binding's own pass. Bit 1 is the product,
 * 2 the banner, 8 compact mode and 16 a full refresh.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.livedata.LiveEventManager;
import app.ui.model.Banner;
import it.brirevio.sara.ui.ItemActionListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class CardBannerBinding
extends GenericLabelBinding {
    /**
     * Describes the include: binding slot 0, the root frame, contains the included layout, whose
     * binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts CARD_BANNER_INCLUDES;
    public long dirtyFlags;
    public final ProductInfoBinding cardBanner;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts;
        CARD_BANNER_INCLUDES = includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[]{"layout_card_banner"}, new int[]{1}, new int[]{2131558908});
    }

    public CardBannerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, CARD_BANNER_INCLUDES, null));
    }

    private CardBannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Starting at -1 is overwritten by invalidateAll below, which leaves only the full-refresh
        // bit set before the first pass.
        this.dirtyFlags = -1L;
        this.cardBanner = (ProductInfoBinding)bindings[1];
        ProductInfoBinding productInfoBinding = this.cardBanner;
        if (productInfoBinding != null) {
            // Links the nested binding to this one so that its rebind requests are routed through
            // this binding; it is only linked when slot 1 was found.
            setContainedBinding(productInfoBinding);
        }
        ((FrameLayout)bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void setBannerData(Banner banner) {
        this.container = banner;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    public final void setIsCompact(Boolean isCompact) {
        this.labelTwo = isCompact;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(144);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveEventManager product = (LiveEventManager)this.labelOne;
        Banner banner = (Banner)this.container;
        Boolean isCompact = (Boolean)this.labelTwo;
        // 0x18 is compact (8) or full refresh (16). For example, setIsCompact(true) sets only 8,
        // so the first dimension is read and applied as the right margin while the banner and
        // product are left untouched.
        long compactFlags = dirtyFlags & 0x18L;
        float dimension;
        if (compactFlags != 0L) {
            // A null Boolean unboxes to false, which selects the non-compact dimension.
            boolean compact = ViewDataBinding.safeUnbox(isCompact);
            if (compactFlags != 0L) {
                dirtyFlags |= compact ? 64L : 32L;
            }
            Resources resources;
            int dimensionId;
            if (compact) {
                resources = this.getRoot().getResources();
                dimensionId = 2131166195;
            } else {
                resources = this.getRoot().getResources();
                dimensionId = 2131165324;
            }
            dimension = resources.getDimension(dimensionId);
        } else {
            // When neither bit is set, the margin call below is skipped as well, so this 0 is
            // never applied.
            dimension = 0.0F;
        }
        if ((0x18L & dirtyFlags) != 0L) {
            BindingAdapters.setRightMargin(this.cardBanner.getRoot(), dimension);
        }
        if ((0x12L & dirtyFlags) != 0L) {
            this.cardBanner.setDetailItem(banner);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // The title is a constant string resource, so it is only set on a full refresh (bit
            // 16).
            this.cardBanner.setTitle(this.getRoot().getResources().getString(2131887281));
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.cardBanner.setProduct(product);
        }
        // Runs the nested binding's pending work now, inside this pass, rather than waiting for
        // its own scheduled frame.
        executeBindingsOn(this.cardBanner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work is pending when either this binding or the nested one still has dirty bits.
        if (this.cardBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them: bit 16 alone selects every branch in
            // executeBindings. The nested binding is invalidated too, so that it rebinds all of
            // its own values.
            this.dirtyFlags = 16L;
        }
        this.cardBanner.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding observes LiveData with the same owner.
        this.cardBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Variable 56 is the product; it follows the same store, mark, notify and rebind sequence
        // as the setters.
        if (56 == variableId) {
            this.labelOne = (LiveEventManager)object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(56);
            this.requestRebind();
            return true;
        }
        if (29 == variableId) {
            this.setBannerData((Banner)object);
            return true;
        }
        if (28 == variableId) {
            // The listener is stored without a dirty bit or a rebind, since no branch of
            // executeBindings reads it.
            this.title = (ItemActionListener)object;
            return true;
        }
        if (144 == variableId) {
            this.setIsCompact((Boolean)object);
            return true;
        }
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        return false;
    }
}
