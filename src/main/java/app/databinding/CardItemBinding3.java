/*
 * Binds a clickable card row to a ThemeOption held in primaryVariable and a LiveEventManager held
 * in secondaryVariable. Setting either variable ORs in a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, then copies the option's title and icon resources
 * into the views. On full invalidation it also installs the click handler and the accessibility
 * role. A click reads both variables at that moment and, when both are present, pushes the
 * option's subtitle into the manager's navigation event.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickListener;
import app.cards.ThemeOption;
import app.livedata.LiveEventManager;
import com.google.android.material.card.MaterialCardView;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class CardItemBinding3
        extends ActionRowBinding implements ClickListener.ClickHandler {

    public final ClickListener clickHandler;

    /**
     * Bits: 0x1 is the theme option, 0x2 the event manager and 0x4 full invalidation. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    public long dirtyFlags = -1;

    public CardItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: 0 the card root, 1 the row layout, 2 the icon and 3 the
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) this.titleView).setTag(null);
        ((AppCompatImageView) this.iconView).setTag(null);
        ((AppCompatTextView) this.valueView).setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        materialCardView.setTag(null);
        setRootTag(root);

        // Source id 1 is handed back to onClick, which ignores it because this binding has only
        // one clickable view.
        clickHandler = new ClickListener(this, 1);

        invalidateAll();
    }

    public final void setItem(@Nullable LiveEventManager item) {
        this.secondaryVariable = item;
        synchronized (this) {
            // executeBindings never tests 0x2, so this rebind changes no view; the manager is read
            // only when a click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        LiveEventManager eventManager = (LiveEventManager) this.secondaryVariable;
        ThemeOption themeOption = (ThemeOption) this.primaryVariable;

        // If either variable is null, the click is ignored.
        boolean hasTargets = (eventManager != null) && (themeOption != null);
        if (hasTargets) {
            eventManager.navigationUrlEvent.setValue(themeOption.getSubtitle());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int themeOptionTitleRes = 0;
        int themeOptionIconRes = 0;
        ThemeOption themeOption = (ThemeOption) this.primaryVariable;

        // Example: after setVariable(141, option) the bits are 0x1, so 0x1 & 0x5 is nonzero and
        // the icon and title refresh. Since 0x1 & 0x4 is zero, the click listener is not
        // reattached. A null option yields 0 for both resources.
        if ((dirtyFlags & 0x5L) != 0) {
            themeOptionTitleRes = (themeOption != null) ? themeOption.getTitleRes() : 0;
            themeOptionIconRes = (themeOption != null) ? themeOption.getIconRes() : 0;
        }


        if ((dirtyFlags & 0x4L) != 0) {
            ((ConstraintLayout) this.titleView).setOnClickListener(this.clickHandler);
            BindingAdapters.setAccessibilityRole((ConstraintLayout) this.titleView, null, 2131886108);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageResourceIfPositive((AppCompatImageView) this.iconView, themeOptionIconRes);
            BindingAdapters.setFormattedString((AppCompatTextView) this.valueView, themeOptionTitleRes, null, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (141 == variableId) {
            this.primaryVariable = (ThemeOption) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(141);
            requestRebind();
        } else if (56 == variableId) {
            setItem((LiveEventManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
