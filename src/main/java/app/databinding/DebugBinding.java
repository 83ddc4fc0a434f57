/*
 * Binds a debug screen. A text view shows the view model's debug info string, and the button and
 * the image are both wired to set the view model's close event. Dirty bits are 0x1 for the
 * debug-info LiveData, 0x2 for the view model and 0x4 for a full rebind. setVariable,
 * onFieldChange and invalidateAll set these bits, and executeBindings clears them under the lock
 * before applying only the matching steps.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.more.DebugViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class DebugBinding extends ImageTextBinding6 implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public Object firstSlot;
    public DebugViewModel viewModel;

    static {
        sViewsWithIds.put(2131363448, 4);
        sViewsWithIds.put(2131362597, 5);
        sViewsWithIds.put(2131362547, 6);
        sViewsWithIds.put(2131362543, 7);
    }

    public DebugBinding(DataBindingComponent bindingComponent, View view) {
        // Tells the superclass about one observed field, the debug-info LiveData registered under
        // local id 0.
        super(bindingComponent, view, 1);
        // Views are mapped after super, so the image and text fields are assigned here instead of
        // through the superclass constructor.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds);
        MaterialButton button = (MaterialButton) bindings[3];
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        AppCompatTextView textView = (AppCompatTextView) bindings[2];
        Guideline guideline = (Guideline) bindings[7];
        Guideline guideline1 = (Guideline) bindings[6];
        AppCompatImageView iconView = (AppCompatImageView) bindings[5];
        AppCompatTextView titleView = (AppCompatTextView) bindings[4];

        firstSlot = button;
        image = imageView;
        text = textView;

        // -1 marks every bit dirty until invalidateAll sets 0x4.
        mDirtyFlags = -1;
        ((MaterialButton) firstSlot).setTag(null);
        ((AppCompatImageView) image).setTag(null);
        ((AppCompatTextView) text).setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);

        // The ids are crossed relative to the field names. clickListener1 carries id 2 and goes on
        // the button, while clickListener2 carries id 1 and goes on the image; onClick treats both
        // ids the same.
        clickListener1 = new ClickListener(this, 2);
        clickListener2 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Either id sets closeEvent to null with setValue, which runs synchronously and must be called
     * on the main thread, where view clicks arrive. With no view model the click is ignored.
     */
    @Override
    public final void onClick(int index) {
        if (index != 1) {
            if (index == 2) {
                DebugViewModel viewModel = (DebugViewModel) this.viewModel;
                if (viewModel != null) {
                    viewModel.getEvents().closeEvent.setValue(null);
                    return;
                }
            }
        } else {
            DebugViewModel viewModel = (DebugViewModel) this.viewModel;
            if (viewModel != null) {
                viewModel.getEvents().closeEvent.setValue(null);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String debugText = null;
        DebugViewModel viewModel = (DebugViewModel) this.viewModel;
        // Mask 7 covers a LiveData change, a new view model and a full rebind. A null view model
        // leaves debugText null, so the text is cleared.
        if ((flags & 7L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData = null;
            if (viewModel != null) {
                liveData = viewModel.getDebugInfo();
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                debugText = liveData.getValue();
            }
        }

        // One-time wiring on a full rebind: click listeners, an accessibility role from a string
        // resource and inset padding.
        if ((flags & 4L) != 0L) {
            ((MaterialButton) firstSlot).setOnClickListener(clickListener1);
            ((AppCompatImageView) image).setOnClickListener(clickListener2);
            BindingAdapters.setAccessibilityRole((AppCompatImageView) image, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(rootLayout, true, true);
        }
        if ((flags & 7L) != 0L) {
            TextViewBindingAdapter.setText((AppCompatTextView) text, debugText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int value) {
        if (index == 0) {
            androidx.lifecycle.MutableLiveData debugInfo = (androidx.lifecycle.MutableLiveData) obj;
            // Only local field 0 with change id 0 sets bit 0x1; returning true lets the base class
            // schedule the rebind.
            if (value == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (173 != variableId) {
            return false;
        }
        // The view model is stored here directly rather than through a separate setter; bit 0x2
        // makes the next pass re-read the debug info from it.
        this.viewModel = (DebugViewModel) value;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(173);
        requestRebind();
        return true;
    }
}
