/*
 * Binds one selectable time-slot card: the card's selected state and its label come from an
 * AppointmentItem, and a tap on the card hands that item to the view model's selectItem. Setting a
 * variable or invalidating ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of the flags, clears them and touches only the views whose bits are set. Bit
 * 0x1 is the item, 0x2 the view model and 0x4 a full refresh, which also installs the click
 * listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import it.brirevio.sara.appointment.AppointmentItem;
import it.brirevio.sara.appointment.AppointmentPromptTimeViewModel;
import it.brirevio.sara.network.model.response.TimeDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class AppointmentPromptTimeBinding4 extends app.databinding.AppointmentSlotBindingBase implements app.callback.ClickListener.ClickHandler {

    public final ClickListener mCallback7;
    /**
     * Starts at -1 so every bit reads as set until invalidateAll in the constructor replaces it
     * with 0x4.
     */
    public long mDirtyFlags = -1;

    public AppointmentPromptTimeBinding4(DataBindingComponent bindingComponent, View root) {
        // Maps 2 views from the root with no included layouts and no id-only views; slot 0 is the
        // card and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AppointmentPromptTimeBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.firstSlot = (MaterialCardView) bindings[0];
        this.image = (TextView) bindings[1];
        ((MaterialCardView) this.firstSlot).setTag(null);
        ((TextView) this.image).setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onClick, which does not branch on it because this is the
        // only callback.
        mCallback7 = new ClickListener(this, 1);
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
        // Id 87 stores the item directly rather than through a setter, marking bit 0x1 and
        // notifying under the same id.
        if (87 == variableId) {
            this.text = (AppointmentItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(87);
            super.requestRebind();
        }
        else if (173 == variableId) {
            setViewModel((AppointmentPromptTimeViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(AppointmentPromptTimeViewModel ViewModel) {
        this.secondSlot = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4, and both masks
                // tested in executeBindings include 0x4, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under the lock the setters use, so a change that lands
        // during binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentItem item = (AppointmentItem) this.text;
        // 0x5 covers the item bit and the full-refresh bit; a view model change alone (0x2)
        // rewrites no views, because onClick reads the view model at tap time.
        long itemDirtyFlags = dirtyFlags & 0x5L;
        java.lang.String itemTimeItemLabel = null;
        boolean itemIsSelected = false;

        if (itemDirtyFlags != 0) {
                TimeDTO itemTimeItem;
                if (item != null) {
                    // read item.timeItem
                    itemTimeItem = item.getTimeItem();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                } else {
                    // A null item leaves the card unselected and passes a null label to setText.
                    itemIsSelected = false;
                    itemTimeItem = null;
                }
                if (itemTimeItem != null) {
                    // read item.timeItem.getLabel()
                    itemTimeItemLabel = itemTimeItem.getLabel();
                }
        }
        // The listener is attached only on a full refresh because mCallback7 stays the same object
        // for the life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            ((MaterialCardView) this.firstSlot).setOnClickListener(mCallback7);
        }
        // Example: a new item leaves dirtyFlags at 0x1; 0x1 & 0x5 is nonzero, so both the selected
        // state and the label are rewritten, while 0x1 & 0x4 is zero and the listener is left
        // alone.
        if (itemDirtyFlags != 0) {
            BindingAdapters.setSelectedState((MaterialCardView) this.firstSlot, itemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.image, itemTimeItemLabel);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // item
        AppointmentItem item = (AppointmentItem) this.text;
        // viewModel
        AppointmentPromptTimeViewModel viewModel = (AppointmentPromptTimeViewModel) this.secondSlot;
        // Both variables are read at tap time, so the latest item and view model set are the ones
        // used; with no view model the tap does nothing.
        if (viewModel != null) {
            viewModel.selectItem(item);
        }
    }
}
