/*
 * Binds a prompt with a cancel button, an icon, a message text and a list. The cancel button is
 * enabled only while the view model's selected type holds a value, and the focus and inset setup
 * is done once. Dirty bits are 0x1 for the selected-type LiveData, 0x2 for the view model and 0x4
 * for a full rebind; executeBindings reads and clears them under the lock. Clicks come back
 * through onClick with id 1 for the icon and id 2 for the cancel button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.beni.BolloPromptTypeViewModel;
import it.brirevio.sara.beni.BolloTypeItem;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class BolloPromptTypeBinding extends BolloPromptBinding implements ClickListener.ClickHandler {
    /**
     * Maps view ids that have no binding expressions to slots 4 to 8 of the nine-slot bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener clickListener1;
    public final ClickListener clickListener2;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131362557, 4);
        sViewsWithIds.put(2131362264, 5);
        sViewsWithIds.put(2131361938, 6);
        sViewsWithIds.put(2131363256, 7);
        sViewsWithIds.put(2131363037, 8);
    }

    public BolloPromptTypeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    // The views are mapped once and shared between the superclass and this binding.
    private BolloPromptTypeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 1, 4, 8 and 2 become the superclass's button, icon, divider, list and text
        // views, in that parameter order.
        super(bindingComponent, view,
            (MaterialButton) bindings[3],
            (AppCompatImageView) bindings[1],
            (View) bindings[4],
            (RecyclerView) bindings[8],
            (AppCompatTextView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to 0x4.
        this.mDirtyFlags = -1;

        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        MaterialButton button = (MaterialButton) bindings[3];
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[5];
        View dividerView = (View) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[8];
        AppCompatTextView titleText = (AppCompatTextView) bindings[7];

        cancelButton.setTag(null);
        iconView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        messageText.setTag(null);

        setRootTag(view);
        // onClick switches on these ids: clickListener1 (id 1) is set on the icon, and
        // clickListener2 (id 2) on the cancel button.
        clickListener1 = new ClickListener(this, 1);
        clickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(BolloPromptTypeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 lies inside mask 7, so a new view model re-reads the selected type but does
            // not redo the one-time setup under bit 0x4.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Id 2 posts the code of getTypes()'s current item, or null when there is none, to the
     * repository's status result, and then posts null to events. Id 1 only posts null to events.
     * Both ids do nothing without a view model.
     */
    @Override
    public final void onClick(int index) {
        if (index != 1) {
            if (index == 2) {
                BolloPromptTypeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<Integer> selectedTypeCode = viewModel.getBolloRepository().getStatusResult();
                    BolloTypeItem bolloType = viewModel.getTypes().getValue();
                    selectedTypeCode.postValue(bolloType != null ? Integer.valueOf(bolloType.getCode()) : null);
                    viewModel.getEvents().postValue(null);
                    return;
                }
            }
        } else {
            BolloPromptTypeViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.getEvents().postValue(null);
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

        boolean cancelButtonEnabled = false;
        BolloPromptTypeViewModel viewModel = this.mViewModel;
        if ((flags & 7L) != 0L) {
            androidx.lifecycle.LiveData<BolloTypeItem> liveData = null;
            if (viewModel != null) {
                liveData = viewModel.getSelectedType();
            }
            updateLiveDataRegistration(0, liveData);
            // The button is enabled only when the LiveData holds a non-null item. A missing view
            // model or LiveData yields null, which safeUnbox turns into false.
            Boolean value = liveData != null ? liveData.getValue() != null : null;
            cancelButtonEnabled = ViewDataBinding.safeUnbox(value);
        }

        if ((flags & 7L) != 0L) {
            cancelButton.setEnabled(cancelButtonEnabled);
        }
        // Runs only on a full rebind. It sets the click listeners, an accessibility role from a
        // string resource, inset padding and delayed focus on the message text.
        if ((flags & 4L) != 0L) {
            cancelButton.setOnClickListener(clickListener2);
            iconView.setOnClickListener(clickListener1);
            BindingAdapters.setAccessibilityRole(iconView, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true);
            BindingAdapters.requestFocusDelayed(messageText, Boolean.TRUE);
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
            // Assigned, not ORed; because mask 7 includes 0x4, a full rebind also refreshes the
            // enabled state.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int value) {
        // Only local field 0 (the selected-type LiveData) with change id 0 sets bit 0x1; anything
        // else returns false.
        if (index == 0) {
            LiveData data = (LiveData) obj;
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
        // 173 is the view-model variable id; setViewModel also raises the property change with
        // that id.
        if (173 != variableId) return false;
        setViewModel((BolloPromptTypeViewModel) value);
        return true;
    }
}
