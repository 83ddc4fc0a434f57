/*
 * Binds a permission screen to DistrazioneGuidaPermissionActivityViewModel. The constructor maps
 * the inflated views, creates two numbered click listeners and marks the binding dirty, so the
 * first executeBindings pass applies the one-time setup guarded by bit 0x2. Taps come back through
 * onClick, which reads whichever view model is stored at that moment and sets a null value on one
 * of its LiveData streams. No view property depends on the view model, so setViewModel only stores
 * it and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.callback.ClickListener;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class DistrazioneGuidaPermissionActivityBinding extends DistrazioneGuidaPermissionBinding implements ClickListener.ClickHandler {

    /**
     * Maps the resource ids of views that carry no binding expression to slots 4 to 7 of the
     * bindings array, so mapBindings still returns references to them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363134, 4);
        sViewsWithIds.put(2131362305, 5);
        sViewsWithIds.put(2131362547, 6);
        sViewsWithIds.put(2131362543, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final ClickListener mCallback2;
    /**
     * Each ClickListener keeps its source id (1 or 2) and forwards the tap to onClick, so one
     * switch handles both views.
     */
    public final ClickListener mCallback1;

    public DistrazioneGuidaPermissionActivityBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots in all: 0 to 3 hold the views with expressions, 4 to 7 the id-only views
        // listed in sViewsWithIds; this layout passes no included layouts (null).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DistrazioneGuidaPermissionActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , bindingComponent
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        AppCompatTextView textView = (AppCompatTextView) bindings[5];
        Guideline secondGuideline = (Guideline) bindings[7];
        Guideline firstGuideline = (Guideline) bindings[6];
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.button.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Starting dirty makes the first executeBindings wire the listeners and apply the setup
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value, leaving only bit 0x2, the
                // one bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 173 is recognised; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (173 == variableId) {
            setViewModel((it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers a rebind but executeBindings acts only on 0x2, so no view changes;
            // the click handlers still see the new model because they read this.viewModel at tap
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by a concurrent
        // setViewModel during the pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass and after each invalidateAll: the button is given source id 1
            // and the image source id 2, which onClick switches on.
            this.button.setOnClickListener(mCallback1);
            BindingAdapters.setAccessibilityRole(this.button, null, 2131886108);
            this.image.setOnClickListener(mCallback2);
            it.brirevio.sara.utils.binding.BindingAdapters.applyWindowInsetsPadding(this.mboundView0, true, true);
            it.brirevio.sara.utils.binding.BindingAdapters.requestFocusDelayed(this.text, Boolean.TRUE);

        }
    }

    @Override
    public final void onClick(int sourceId) {
        // With a null view model either tap does nothing.
        switch(sourceId) {
            case 2: {
                DistrazioneGuidaPermissionActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.events.setValue(null);
                }
                break;
            }
            case 1: {
                DistrazioneGuidaPermissionActivityViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.liveEventManager.navigationEvent.setValue(null);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
