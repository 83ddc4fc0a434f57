/*
 * Binds a FrameLayout root holding a WebView; its only bound effect is inset padding on the root.
 * The constructor maps the two views, tags the root and invalidates, so the first rebind applies
 * the padding. setVariable accepts three variables without storing them, which leaves
 * invalidateAll as the only source of dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;

import it.brirevio.sara.operations.EvTripViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class WebBindingImpl extends WebViewBinding {
    public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new android.util.SparseIntArray();
// The WebView has only an id, so the id map places it at index 1 for the superclass.
sViewsWithIds.put(2131363579, 1);
}

    public final FrameLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public WebBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WebBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
            , (WebView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // base binding
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is ever set, since nothing else here marks a bit.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: invalidateAll sets 0x8, which passes this mask, so the padding is applied. The
        // flags are then 0, and hasPendingBindings returns false until the next invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // variable ids 56, 65 and 173 are accepted but not bound
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            LiveEventManager eventManager = (LiveEventManager) variable;
        }
        else if (65 == variableId) {
            SecondLevelHeaderViewModel headerViewModel = (SecondLevelHeaderViewModel) variable;
        }
        else if (173 == variableId) {
            EvTripViewModel viewModel = (EvTripViewModel) variable;
        }
        else {
            // Any other id returns false, meaning this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

}
