/*
 * Binds a clickable row: a title text, an icon filled from the subtitle string through
 * BindingAdapters.setBase64Image, and a root ConstraintLayout whose click runs an optional Kotlin
 * callback. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits are set. The click path reads the callback field at click time, so replacing the callback
 * needs no view update.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ClickableItemBinding extends TitleImageBinding implements ClickListener.ClickHandler {

    /**
     * Maps two view ids to slots 3 and 4 of the array that mapBindings returns.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363256, 3);
        sViewsWithIds.put(2131361944, 4);
    }
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final ClickListener mCallback3;

    public ClickableItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 5-slot array from the views under root, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (ShapeableImageView) bindings[1]);
        AppCompatImageView actionIcon = (AppCompatImageView) bindings[4];
        AppCompatTextView bodyText = (AppCompatTextView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, so these views no longer carry the layout's
        // binding tags.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // Built with this binding as the handler and id 1, and attached to the root only in the
        // full-invalidate branch of executeBindings.
        mCallback3 = new ClickListener(this, 1);
        // Replaces the all-ones field initializer with just the 0x8 bit, so the first pass runs
        // every branch that 0x8 belongs to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate bit, and the masks 0x9 and 0xA include it. A full
                // pass therefore rewrites the title, the icon and the click setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unrecognised ids return false and change nothing, which tells the caller that the
        // variable does not belong to this layout.
        if (98 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (125 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setOnActionCallback((kotlin.jvm.functions.Function0) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title. It is set under the lock because executeBindings reads and
            // clears the flags in one synchronized step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setOnActionCallback(@androidx.annotation.Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnActionCallback) {
        this.onActionCallback = OnActionCallback;
        synchronized(this) {
            // Bit 0x4 falls under no mask in executeBindings, because onClick reads the callback
            // directly when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@androidx.annotation.Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 feeds the 0xA mask, which redraws the icon from the subtitle string.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void onClick(int flag) {
                // Copying the field to a local keeps a concurrent setter from nulling it between
                // the check and the call.
                final kotlin.jvm.functions.Function0<kotlin.Unit> onActionCallback = this.onActionCallback;

                // verify: onActionCallback != null
                final boolean onActionCallbackNotNull = (onActionCallback) != (null);



                // With no callback set, a click does nothing.
                if (onActionCallbackNotNull) {



                    onActionCallback.invoke();
                }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together under the lock. A setter that runs during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;

        // Example: after setTitle alone the flags are 0x1, so 0x1 & 0x9 is nonzero and the title
        // is updated. 0x1 & 0xA is zero, so the icon is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
            // Runs only on the full pass, because the listener and the accessibility role do not
            // depend on any variable.
            BindingAdapters.setAccessibilityRole(this.mboundView0, null, 2131886108);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            BindingAdapters.setBase64Image(this.icon, subtitle);
        }
    }
    /**
     * This initializer is overwritten by invalidateAll before the constructor returns.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
