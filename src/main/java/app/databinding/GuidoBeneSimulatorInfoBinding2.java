/*
 * Binds an info screen with a tappable icon and a title to a GuidoBeneSimulatorInfoViewModel. No
 * view depends on the view model's data. The full-refresh bit makes executeBindings attach the
 * click listener, accessibility role, inset padding and delayed focus. Setting the view model only
 * raises bit 0, which no view write checks. A tap on the icon reaches onClick, which reads the
 * current view model and fires its close event.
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

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.guidobene.GuidoBeneSimulatorInfoViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class GuidoBeneSimulatorInfoBinding2 extends GuidoBeneSimulatorInfoBinding implements ClickListener.ClickHandler {

    /**
     * Slots 3 to 6 are found by id but are not handed to the parent.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.header_space_info, 3);
        sViewIdMap.put(R.id.textView2, 4);
        sViewIdMap.put(R.id.textView3, 5);
        sViewIdMap.put(R.id.divider_right, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final ClickListener mCallback1;

    public GuidoBeneSimulatorInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the icon at 1, the title at 2 and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }
    private GuidoBeneSimulatorInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , bindingComponent
            );
        this.infoIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoTitle.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass can attach it.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full refresh; bit 0 belongs to the view model.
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
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (173 == variableId) {
            setViewModel((GuidoBeneSimulatorInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable GuidoBeneSimulatorInfoViewModel ViewModel) {
        // The stored view model is read by onClick at tap time. No view write depends on it, yet
        // requestRebind still schedules a pass.
        this.simulatorInfoViewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 is tested, so this setup runs on a full refresh and not when the view model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.infoIcon.setOnClickListener(mCallback1);
            BindingAdapters.setAccessibilityRole(this.infoIcon, null, R.string.role_label_button);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, true, true);
            BindingAdapters.requestFocusDelayed(this.infoTitle, Boolean.TRUE);
        }
    }
    // callback impls

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        GuidoBeneSimulatorInfoViewModel simulatorInfoViewModel = this.simulatorInfoViewModel;
        // simulatorInfoViewModel != null
        boolean simulatorInfoViewModelJavaLangObjectNull = (simulatorInfoViewModel) != (null);
        // A null view model makes the tap do nothing; otherwise setValue(null) fires closeEvent on
        // the main thread, where clicks arrive.
        if (simulatorInfoViewModelJavaLangObjectNull) {
            simulatorInfoViewModel.getLiveEventManager().closeEvent.setValue(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simulatorInfoViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
