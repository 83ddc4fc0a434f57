/*
 * Binds one navigation bar entry. The current NavbarItem supplies the icon, the title and the
 * content description; the RootNavigationViewModel is used only when the entry is tapped. Each
 * setter ORs in its bit and requests a rebind. executeBindings snapshots and clears the bits and
 * updates only the views those bits cover. On full invalidation it also attaches the click
 * handler, whose onClick sends the item's anchor through the view model's navigation event when
 * both variables are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickListener;
import it.brirevio.sara.main.fragment.NavbarItem;
import it.brirevio.sara.main.fragment.RootNavigationViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * Binds one navbar entry from a NavbarItem. Bits: 0x1 is currentItem, 0x2 is viewModel, 0x4 is
 * full invalidation.
 */
public class NavbarItemUnselectableBindingImpl
        extends NavbarItemUnselectableBinding implements ClickListener.ClickHandler {

    @NonNull
    public final ConstraintLayout rootLayout;

    public final ClickListener clickHandler;

    public long dirtyFlags = -1;

    public NavbarItemUnselectableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the root ConstraintLayout, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private NavbarItemUnselectableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], bindingComponent);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // onClick does not use source id 1, since only the root layout is clickable.
        clickHandler = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCurrentItem(@Nullable NavbarItem currentItem) {
        this.currentItem = currentItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 87 is the id that setVariable maps to currentItem.
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable RootNavigationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings never tests 0x2, so this rebind leaves the views unchanged; the view
            // model matters only at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        NavbarItem currentItem = this.currentItem;
        RootNavigationViewModel viewModel = this.viewModel;

        // A tap does nothing if either variable is null.
        boolean hasTargets = (viewModel != null) && (currentItem != null);
        if (hasTargets) {
            viewModel.getLiveEventManager().navigationUrlEvent.setValue(currentItem.getAnchor());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer fragmentStateIconGet = null;
        NavbarItem currentItem = this.currentItem;
        String fragmentStateTitleGet = null;

        // 0x5 means currentItem (0x1) or full invalidation (0x4). A null state passes null for
        // both icon and title.
        if ((dirtyFlags & 0x5L) != 0) {
            fragmentStateIconGet = (currentItem != null) ? currentItem.getIcon() : null;
            fragmentStateTitleGet = (currentItem != null) ? currentItem.getTitle() : null;
        }


        // Example: setCurrentItem gives dirty 0x1, and 0x1 & 0x5 is nonzero, so the icon, title
        // and description refresh. Since 0x1 & 0x4 is zero, the click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageResourceIfPositive(this.iconView, fragmentStateIconGet);
            TextViewBindingAdapter.setText(this.titleView, fragmentStateTitleGet);

            if (getBuildSdkInt() >= 4) {
                // The root's content description mirrors the title, so accessibility services
                // announce the entry by its title; a null item sets it to null.
                this.rootLayout.setContentDescription(fragmentStateTitleGet);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener and accessibility role are set only on full invalidation, which happens
            // once from the constructor and again on each invalidateAll.
            this.rootLayout.setOnClickListener(this.clickHandler);
            BindingAdapters.setAccessibilityRole(this.rootLayout, null, 2131886108);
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
        if (87 == variableId) {
            setCurrentItem((NavbarItem) variable);
        } else if (173 == variableId) {
            setViewModel((RootNavigationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
