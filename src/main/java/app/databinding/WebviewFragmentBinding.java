/*
 * Binds a web view screen whose only work is to apply window-inset padding to the root
 * FrameLayout. The WebView is found by its view id through sViewsWithIds. The three variables
 * accepted by setVariable change nothing. invalidateAll sets bit 0x8, and executeBindings applies
 * the padding only when that bit is set, so it happens after construction and after each later
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.livedata.LiveEventManager;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.ui.webview.WebviewViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class WebviewFragmentBinding
        extends WebViewBinding {

    /**
     * Maps the WebView's view id to binding index 1, so mapBindings stores the WebView at that
     * index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363579, 1);
    }

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The constructor's invalidateAll replaces the all-ones start value with 0x8, the only bit
     * executeBindings tests.
     */
    public long dirtyFlags = -1;

    public WebviewFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root FrameLayout and 1 the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WebviewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WebView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The two booleans are the same on every call; no variable affects them.
            BindingAdapters.applyWindowInsetsPadding(this.frameLayout, false, true);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout reads none of these variables; only their types are checked.
        if (56 == variableId) {
            LiveEventManager eventManager = (LiveEventManager) variable;
        } else if (65 == variableId) {
            SecondLevelHeaderViewModel headerViewModel = (SecondLevelHeaderViewModel) variable;
        } else if (173 == variableId) {
            WebviewViewModel viewModel = (WebviewViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
