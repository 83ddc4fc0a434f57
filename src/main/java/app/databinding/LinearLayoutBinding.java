/*
 * Binds a linear layout that hosts two included layouts and has no variables or observed data of
 * its own; its dirty flag only tracks whether a bind pass is still pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearLayoutBinding extends GuidoBeneInfoBaseBinding {

    public long mDirtyFlags = -1L;

    public LinearLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root linear layout in slot 0 and the two included layouts in slots 1
        // and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // included layouts
        Object switchView = bindings[1];
        // An include slot can be null, so each one is bound only when present.
        if (switchView != null) {
            DidomiSwitchBinding.bind((View) switchView);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        Object announcementView = bindings[2];
        if (announcementView != null) {
            AccessibilityAnnouncementBinding.bind((View) announcementView);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no views to update; clearing the flag makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 only marks a pending pass; its exact value is never tested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
