/*
 * Binds a clickable card that carries a text value and an event manager. The inner layout is the
 * single click target, and a tap posts the current text as a navigation URL through the listener's
 * navigation event. executeBindings only wires the click listener and accessibility role, and only
 * on a full rebind. Setting the text or the listener marks a bit but changes no view, since
 * onClick reads both fields at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.LiveEventManager;

public class ClickableCardBinding extends TextAndActionBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final ClickListener clickCallback;
    /**
     * Bits: 1 text set, 2 listener set, 4 full rebind.
     */
    public long dirtyFlags = -1;

    static {
        // Five untagged view ids map to slots 2 to 6. Slots 0 and 1, the card and the inner
        // layout, are found by tag, giving the seven slots passed to mapBindings.
        viewIds.put(2131362525, 2);
        int _viewHeight = 3;
        viewIds.put(2131362577, _viewHeight);
        _viewHeight = 4;
        viewIds.put(2131363449, _viewHeight);
        _viewHeight = 5;
        viewIds.put(2131363450, _viewHeight);
        viewIds.put(2131362305, 6);
    }

    public ClickableCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[2]);
        final AppCompatTextView ActionTitle = (AppCompatTextView) bindings[6];
        final AppCompatImageView ActionIcon = (AppCompatImageView) bindings[3];
        final AppCompatTextView ActionLink = (AppCompatTextView) bindings[4];
        final AppCompatTextView ClickableCardText = (AppCompatTextView) bindings[5];
        final MaterialCardView CardRoot = (MaterialCardView) bindings[0];
        CardRoot.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Callback id 1; onClick never looks at it.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setText(String newValue) {
        this.text = newValue;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }

    @Override
    public final void setListener(LiveEventManager newValue) {
        this.listener = newValue;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _all, int index) {
        return false;
    }

    @Override
    public final void onClick(int sourceView) {
        // With no listener the tap is ignored; when a listener exists, the text is posted even if
        // it is null.
        LiveEventManager LiveEventManager2 = listener;
        String text2 = this.text;

        if (LiveEventManager2 != null) {
            LiveEventManager2.navigationUrlEvent.setValue(text2);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 170 selects the text and 56 the listener, and each setter notifies the same id it is
        // selected by.
        if (170 == variableId) {
            setText((String) variable);
        } else if (56 == variableId) {
            setListener((LiveEventManager) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 4, the only bit executeBindings checks.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2 = 0;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: after setText alone the snapshot is 1, so nothing here runs; only
        // invalidateAll, which sets 4, attaches the listener and role.
        if ((dirtyFlags2 & 4L) != 0) {
            rootLayout.setOnClickListener(clickCallback);
            BindingAdapters.setAccessibilityRole(rootLayout, null, 2131886108);
        }
    }
}
