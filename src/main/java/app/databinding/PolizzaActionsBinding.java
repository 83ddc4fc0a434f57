/*
 * Binds one PolizzaAction row inside an included bottom-sheet item. The action is kept in
 * bindingSource and the view model in bindingTarget. executeBindings copies the action's icon,
 * title, title colour and separator flag into the included SettingsBinding. A tap on the row comes
 * back through the ActionClickHandler to onActionClick.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ActionClickHandler;
import it.brirevio.sara.polizze.PolizzaAction;
import it.brirevio.sara.polizze.PolizzaActionsViewModel;

public class PolizzaActionsBinding extends GenericBinding implements ActionClickHandler.ActionClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits: 1 action, 4 view model, 8 one-time setup. Bits 16 and 32 record whether the action had
     * a title colour.
     */
    public long mDirtyFlags = -1L;
    public final ActionClickHandler mCallback1;
    public final SettingsBinding actionItem;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        // Two slots: the root frame in slot 0 hosts the included item layout, which is bound into
        // slot 1.
        includedLayouts.setIncludes(0, new String[]{"item_bottomsheet_action"}, new int[]{1}, new int[]{2131558792});
    }

    public PolizzaActionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // No views are looked up by id, so the id map is null.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, null);
        this.actionItem = (SettingsBinding) bindings[1];
        setContainedBinding(this.actionItem);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.mCallback1 = new ActionClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Invalidating the included item makes it redo its own setup in the same pass.
        this.actionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.actionItem.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 sets the action, id 56 is accepted and ignored, and id 173 sets the view model; any
        // other id returns false.
        if (2 == variableId) {
            this.bindingSource = (PolizzaAction) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        } else if (56 == variableId) {
            Object layoutVariable = variable;
            return true;
        } else {
            if (173 != variableId) {
                return false;
            }
            setViewModel((PolizzaActionsViewModel) variable);
            return true;
        }
    }

    public final void setViewModel(PolizzaActionsViewModel viewModel) {
        this.bindingTarget = viewModel;
        synchronized (this) {
            // No mask in executeBindings tests bit 4. The view model is read only when a row is
            // tapped.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PolizzaAction action = (PolizzaAction) this.bindingSource;
        // Mask 9 is action bit 1 or setup bit 8.
        long actionDirtyFlags = j & 9;
        Integer num = null;
        boolean hasTitleColor = false;
        String action_title;
        int action_icon;
        boolean action_showSeparator;
        Integer action_titleColor;
        if (actionDirtyFlags != 0) {
            if (action != null) {
                action_title = action.getTitle();
                action_icon = action.getIcon();
                action_showSeparator = action.getShowSeparator();
                action_titleColor = action.getTitleColor();
            } else {
                // With no action, the row gets icon 0, a null title and no separator.
                action_titleColor = null;
                action_title = null;
                action_icon = 0;
                action_showSeparator = false;
            }
            if (action_titleColor != null) {
                hasTitleColor = true;
            }
            if (actionDirtyFlags != 0) {
                j |= hasTitleColor ? 32L : 16L;
            }
        } else {
            action_titleColor = null;
            action_title = null;
            action_icon = 0;
            action_showSeparator = false;
        }
        long bindFlags = 9 & j;
        if (bindFlags != 0) {
            // When the action has no title colour, this falls back to a fixed colour resource id.
            // If the action does have one, that value passes through unchanged.
            num = hasTitleColor ? action_titleColor : Integer.valueOf(2131099742);
        }
        if (bindFlags != 0) {
            this.actionItem.setIconRes(action_icon);
            this.actionItem.setSubtitle(action_title);
            // The chosen colour is passed through setOrder and the separator flag through
            // setVisible.
            this.actionItem.setOrder(num);
            this.actionItem.setVisible(action_showSeparator);
        }
        if ((8 & j) != 0) {
            // The click handler is attached once, during setup.
            this.actionItem.setClickEvent(this.mCallback1);
        }
        // Runs the included item's bindings now, so the values set above appear in this pass.
        executeBindingsOn(this.actionItem);
    }

    // The tapped row (callback id 1) hands its action to the view model. Nothing happens until both
    // the action and the view model are set.
    @Override
    public final void onActionClick(int sourceId) {
        PolizzaAction action = (PolizzaAction) this.bindingSource;
        PolizzaActionsViewModel viewModel = (PolizzaActionsViewModel) this.bindingTarget;
        if (viewModel != null && action != null) {
            viewModel.onActionClick(action);
        }
    }
}
