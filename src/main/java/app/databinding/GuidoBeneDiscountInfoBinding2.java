/*
 * Binds a discount-info screen whose description text follows the view model's description
 * LiveData; tapping the icon sets null on the view model's dismiss event. The view model setter
 * marks bit 0x2, and the LiveData, registered as local field 0, marks 0x1 through onFieldChange
 * when it changes. invalidateAll sets 0x4. executeBindings re-reads the description when any of
 * those three bits is set and applies the one-time view setup only under 0x4.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickListener;
import it.brirevio.sara.guidobene.GuidoBeneDiscountInfoViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class GuidoBeneDiscountInfoBinding2 extends app.databinding.GuidoBeneDiscountInfoBinding implements app.callback.ClickListener.ClickHandler {

    /**
     * Ties the scroller and toolbar ids to slots 5 and 6 of the bindings array that mapBindings
     * fills, although those views carry no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    public final NestedScrollView mboundView3;
    public final ClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(it.brirevio.sara.R.id.scroller, 5);
        sViewsWithIds.put(it.brirevio.sara.R.id.toolbar, 6);
    }

    public final ConstraintLayout mboundView2;
    public long mDirtyFlags = -1;

    public GuidoBeneDiscountInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 4 come from tagged views and 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GuidoBeneDiscountInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the root first and the binding component last; slot 1 is
        // typed as the image view and slots 4 and 2 as text views.
        super(root,
            (View) bindings[5],
            (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[2],
            bindingComponent);
        this.icon.setTag(null);
        this.description.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 marks the icon; onClick has only this one source.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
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
        // Only id 173 is recognised, and it goes through the setter so bit 0x2 and the property
        // notification are set in one place.
        if (173 == variableId) {
            setGuidoBeneDiscountInfoViewModel((GuidoBeneDiscountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGuidoBeneDiscountInfoViewModel(GuidoBeneDiscountInfoViewModel ViewModel) {
        this.mGuidoBeneDiscountInfoViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which both the 0x7 description mask and the setup
                // mask include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the description LiveData registered in executeBindings; field id 0 is
        // its change signal. That signal marks bit 0x1 and returns true so the base class requests
        // a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuidoBeneDiscountInfoViewModel viewModel = mGuidoBeneDiscountInfoViewModel;
        // 0x7 covers a LiveData change, a view model change and a full refresh, so any of them
        // re-reads the description. Example: a new view model gives 0x2 & 0x7 = 0x2, so the text
        // is refreshed while the 0x4 setup block is skipped.
        long descriptionDirtyFlags = dirtyFlags & 0x7L;
        Spanned viewModelDescriptionGetValue = null;

        if (descriptionDirtyFlags != 0) {
                androidx.lifecycle.LiveData viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                // Registers the current LiveData as local field 0, replacing any earlier one, so
                // its later changes reach onFieldChange; passing null drops the observation.
                updateLiveDataRegistration(0, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = (Spanned) viewModelDescription.getValue();
                }
        }
        // One-time setup on a full refresh: the click listener, the accessibility role, inset
        // padding on the two containers and a delayed focus request on the title.
        if ((dirtyFlags & 0x4L) != 0) {
            this.icon.setOnClickListener(mCallback1);
            BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView2, false, true);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView3, false, true);
            BindingAdapters.requestFocusDelayed(this.title, java.lang.Boolean.TRUE);
        }
        if (descriptionDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // viewModel
        GuidoBeneDiscountInfoViewModel viewModel = mGuidoBeneDiscountInfoViewModel;
        if (viewModel != null) {
            // Uses setValue, so this must run on the main thread, which is where click callbacks
            // arrive.
            viewModel.getDismissEvent().setValue(null);
        }
    }
}
