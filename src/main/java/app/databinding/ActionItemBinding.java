/*
 * Each setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits were
 * set. The callback is never pushed into a view: the root's click listener is installed on the
 * full pass, and each click reads whatever handler is current at that moment.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.ui.model.Asset;
import app.ui.model.BeneType;

/**
 * Shows a Asset's status icon and display name in a row that forwards clicks to a
 * kotlin.jvm.functions.Function0<kotlin.Unit>.
 */
public class ActionItemBinding extends CallbackBinding4  implements ClickListener.ClickHandler  {

    /**
     * Lets mapBindings find the view with this id and store it at index 3 of the four-slot
     * bindings array.
     */
    public static final SparseIntArray sViewIdsWithKeys = new SparseIntArray();
    static {
        sViewIdsWithKeys.put(2131361944, 3);
    }
    // dirty-flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final ClickListener clickCallback;

    public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdsWithKeys));
    }
    private ActionItemBinding(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        super(root
                // imageView
                ,(AppCompatImageView) bindings[1]
                // labelText
                ,(AppCompatTextView) bindings[2]
                , bindingComponent
        );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x5 and 0x4 checks in
                // executeBindings, so any pending bits are covered by the full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing, telling the caller this layout has no such
        // variable.
        if (20 == variableId) {
            setItem((Asset) variable);
        }
        else if (106 == variableId) {
            setClickHandler((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(Asset Variable) {
        this.mItem = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public final void setClickHandler(kotlin.jvm.functions.Function0<kotlin.Unit> Variable) {
        this.mClickHandler = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        kotlin.jvm.functions.Function0<kotlin.Unit> clickHandler = this.mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // The handler is copied to a local first so the null check and the call see the same
        // value. With no handler set, the click is dropped.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        Asset item = this.mItem;
        java.lang.String itemDisplayName = null;
        BeneType itemType = null;

        // Example: after setItem alone, flags are 0x1. Since 0x1 & 0x5 is nonzero, the icon and
        // label update, while 0x1 & 0x4 is zero, so the listener is not set again. setClickHandler
        // alone gives 0x2, which passes neither check.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                    // read item.type
                    itemType = item.getType();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                BindingAdapters.setStatusIcon(this.image, itemType);
                TextViewBindingAdapter.setText(this.label, itemDisplayName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }

}
