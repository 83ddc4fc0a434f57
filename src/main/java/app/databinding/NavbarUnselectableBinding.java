/*
 * Binds a layout holding a single button to a no-argument function, stored as data, that runs when
 * the button is clicked. The click listener is installed once on the first full bind. At each
 * click, onClick reads the current data, so replacing the function needs no rebind.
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

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.callback.ClickListener;
import it.brirevio.sara.R;

public class NavbarUnselectableBinding extends DataButtonBinding implements ClickListener.ClickHandler {

    /**
     * These views have ids but no expressions; mapBindings puts them at slots 2 to 4, next to the
     * root at 0 and the button at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.text_subtitle, 3);
        sViewsWithIds.put(R.id.text_title, 4);
    }

    public final ClickListener mCallback;
    /**
     * Bit 1 marks new data and bit 2 a full rebind.
     */
    public long mDirtyFlags;

    public NavbarUnselectableBinding(@NonNull DataBindingComponent databindingComponent, @NonNull View root) {
        this(databindingComponent, root, mapBindings(databindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private NavbarUnselectableBinding(DataBindingComponent databindingComponent, View root, Object[] mapBindings) {
        super(databindingComponent, root, (MaterialButton) mapBindings[1]);
        AppCompatImageView image = (AppCompatImageView) mapBindings[2];
        AppCompatTextView textTitle = (AppCompatTextView) mapBindings[4];
        AppCompatTextView textSubtitle = (AppCompatTextView) mapBindings[3];
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.setRootTag(root);
        // The 1 is the id passed back to onClick, which does not branch on it.
        this.mCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setData(@Nullable Function0<Unit> data) {
        this.data = data;
        synchronized (this) {
            // executeBindings does not test bit 1; because the listener reads data when the click
            // happens, the new function is still used.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(114);
        this.requestRebind();
    }

    @Override
    public final void onClick(int viewId) {
        Function0<Unit> data = NavbarUnselectableBinding.this.data;
        // With null data the click does nothing.
        if (data != null) {
            data.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, installs the listener, so later data changes leave the
        // listener as it is.
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a pending data bit is replaced, which changes nothing
            // because data is read at click time.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // No observables are registered, so no field change is ever accepted.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (114 == variableId) {
            setData((Function0<Unit>) variable);
        } else {
            return false;
        }
        return true;
    }

}
