/*
 * Binds a layout holding a map container, an address text and a map icon. The constructor pulls
 * the views into fields and builds one click listener, and invalidateAll marks bit 0x2 for a
 * single setup pass. That pass wires the listener, an accessibility role, inset padding and
 * delayed focus. No LiveData is observed, so a new view model is only read when mapIcon is
 * clicked, which posts null to its close event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.sinistro.SinistroMapFindLocationViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SinistroMapFindLocationBinding2 extends SinistroMapFindLocationBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public final ClickListener callback;
    /**
     * 0x1 is set when the model changes and 0x2 by invalidateAll; executeBindings acts only on
     * 0x2.
     */
    public long dirtyFlags;

    public SinistroMapFindLocationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }


    private SinistroMapFindLocationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot order: slot 2 is an image view, slot 1 a text view and
        // slot 8 a button.
        super(root
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , bindingComponent
                , (MaterialButton) bindings[8]
        );
        // Starts fully dirty; the invalidateAll call at the end of this constructor overwrites it
        // with 0x2.
        this.dirtyFlags = -1L;
        ConstraintLayout locationLayout = (ConstraintLayout) bindings[4];
        Guideline guideEnd = (Guideline) bindings[9];
        Guideline guideBegin = (Guideline) bindings[7];
        ImageView markerImage = (ImageView) bindings[3];
        FragmentContainerView mapContainer = (FragmentContainerView) bindings[6];
        AppCompatTextView titleText = (AppCompatTextView) bindings[5];
        // Clears the layout tags that mapBindings used to find these views, now that the views are
        // held in fields.
        this.mapIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass can attach it to mapIcon.
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(2131362604, 3);
        sViewsWithIds.put(2131362240, 4);
        sViewsWithIds.put(2131363328, 5);
        sViewsWithIds.put(2131362761, 6);
        sViewsWithIds.put(2131362547, 7);
        sViewsWithIds.put(2131362081, 8);
        sViewsWithIds.put(2131362543, 9);
    }

    /**
     * Marks 0x1 and rebinds, but no step in executeBindings tests 0x1, so the new model is read
     * only by onClick; 173 is the id setVariable routes here.
     */
    @Override
    public void setViewModel(@Nullable SinistroMapFindLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change during this pass is kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after invalidateAll. It attaches the click listener and hands mapIcon,
        // rootLayout and addressText to the adapters once, asking for delayed focus with
        // Boolean.TRUE.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mapIcon.setOnClickListener(callback);
            BindingAdapters.setAccessibilityRole(this.mapIcon, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
            BindingAdapters.requestFocusDelayed(this.addressText, Boolean.TRUE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (173 == variableId) {
            setViewModel((SinistroMapFindLocationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void onClick(int sourceView) {
        // localize variables for thread safety
        SinistroMapFindLocationViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Posts null through setValue, so the close event carries no payload; with no model
            // set, the click is ignored.
            viewModel.getCloseEvent().setValue(null);
        }
    }

}
