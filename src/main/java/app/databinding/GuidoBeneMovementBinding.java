/*
 * Binds one movement row: the title shows the score text of a movement detail object, and a tap on
 * the row runs a Kotlin callback. Setters OR a bit into dirtyFlags and request a rebind.
 * executeBindings snapshots and clears the flags, then updates only what the set bits cover. The
 * row's click listener is attached once per full rebind, and onClick reads the callback at tap
 * time, so replacing the callback needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;

public class GuidoBeneMovementBinding extends GuidoBeneMovementDetailBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final ClickListener clickCallback;
    /**
     * Bits: 1 callback set, 2 movement detail set, 4 full rebind, so the mask 6 means the title
     * must be refreshed.
     */
    public long dirtyFlags = -1;

    static {
        // Three untagged views are located by id into slots 2 to 4. Slot 0 is the root and slot 1
        // the title, both tagged, making five slots.
        viewIds.put(2131363017, 2);
        viewIds.put(2131363014, 3);
        viewIds.put(2131361944, 4);
    }

    public GuidoBeneMovementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private GuidoBeneMovementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        final AppCompatImageView MovementIcon = (AppCompatImageView) bindings[4];
        final AppCompatTextView MovementSubtitle = (AppCompatTextView) bindings[3];
        final AppCompatTextView MovementType = (AppCompatTextView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.movementTitle.setTag((Object) null);
        setRootTag(root);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setMovementDetail(GuidoBeneMovementDetailBody newValue) {
        this.movementDetail = newValue;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    @Override
    public final void setCallback(kotlin.jvm.functions.Function0<kotlin.Unit> newValue) {
        this.movementCallback = newValue;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _all, int index) {
        return false;
    }

    @Override
    public final void onClick(int sourceView) {
        // A null callback makes the tap a no-op, and the returned Unit is discarded.
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = movementCallback;

        if (callback != null) {
            kotlin.Unit result = callback.invoke();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 106 selects the callback and 97 the detail; any other id returns false.
        if (106 == variableId) {
            setCallback((kotlin.jvm.functions.Function0) variable);
        } else if (97 == variableId) {
            setMovementDetail((GuidoBeneMovementDetailBody) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        String movementDetailScore = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            dirtyFlags = 0L;
        }
        GuidoBeneMovementDetailBody movementDetail = this.movementDetail;

        // With a null detail the score stays null, and null is what the title receives.
        if ((6L & dirtyFlags2) != 0) {
            if (movementDetail != null) {
                movementDetailScore = movementDetail.getScoreText();
            }
        }
        // Only bit 4 reaches here, so setCallback, which sets only bit 1, never re-attaches the
        // listener.
        if ((4L & dirtyFlags2) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
        // Example: setMovementDetail gives a snapshot of 2. 2 & 6 is nonzero, so the title is
        // rewritten, while 2 & 4 is zero, so the listener is left as it is.
        if ((dirtyFlags2 & 6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movementTitle, movementDetailScore);
        }
    }
}
