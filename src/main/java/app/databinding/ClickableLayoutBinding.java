/*
 * Binds a card whose inner constraint layout acts as a single tap target, forwarding taps to a
 * Kotlin Function0 callback. That callback is the only variable, and it is read when the tap
 * happens. executeBindings therefore only has to attach the listener, which it does on full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import it.brirevio.sara.R;

public class ClickableLayoutBinding extends CallbackBinding implements ClickListener.ClickHandler {

    /**
     * Maps three view ids to slots 2 to 4 of the array built by mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.linear_layout, 2);
        VIEW_ID_MAP.put(R.id.arrow, 3);
        VIEW_ID_MAP.put(R.id.button_content, 4);
    }
    /**
     * Dirty bits are 0x1 callback and 0x2 full invalidation; the field starts at -1 until
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners

   public final ClickListener clickListener;

    public ClickableLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private ClickableLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 to the superclass; this binding registers no LiveData and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );
        AppCompatImageView arrow = (AppCompatImageView) bindings[3];
        AppCompatTextView linearLayoutText = (AppCompatTextView) bindings[2];
        AppCompatTextView buttonContent = (AppCompatTextView) bindings[4];
        ((MaterialCardView) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // 106 is the only accepted variable id; any other returns false.
        if (106 == variableId) {
            setCallback((kotlin.jvm.functions.Function0) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setCallback(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Sets 0x1, which no branch of executeBindings reads; the new callback is picked up on
            // the next tap.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // A null callback means the tap is ignored.
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation attaches the listener; callback changes need no view work.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, so hasPendingBindings stays true until the first pass attaches the
            // listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
