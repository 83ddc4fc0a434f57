/*
 * Binds one selectable card in a chooser list. It shows a SinistroBeneItem's title and body,
 * reflects the item's selected LiveData as the card's selected state, and on a card click asks the
 * SinistroBeneChooserViewModel to select that item's index. setVariable and setViewModel record
 * bits in dirtyFlags, the selected LiveData reports back through onFieldChange, and
 * executeBindings applies only the parts those bits cover.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import it.brirevio.sara.sinistro.SinistroBeneChooserViewModel;
import it.brirevio.sara.sinistro.SinistroBeneItem;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SinistroBeneChooserBinding2 extends GenericLabelBinding implements ClickListener.ClickHandler {

    /**
     * Bit 1 is the item's selected LiveData (slot 0), bit 2 the item, bit 4 the view model and bit
     * 8 a full pass.
     */
    public long dirtyFlags;
    public final MaterialCardView cardView;
    public final ClickListener clickCallback;

    public SinistroBeneChooserBinding2(DataBindingComponent bindingComponent, View view) {
        // Three bound views: the card root at index 0, the title at 1 and the body container at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Maps the layout's views once and assigns them to the base binding's fields.
    private SinistroBeneChooserBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1);
        this.container = (TextView) bindings[2];
        this.title = (TextView) bindings[1];
        this.dirtyFlags = -1L;
        ((TextView) this.container).setTag(null);
        ((TextView) this.title).setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        setRootTag(view);
        // The callback must exist before invalidateAll(), so the first full pass can attach it to
        // the card.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The model is read only when a click arrives, so bit 4 is in none of executeBindings' masks
     * and a new model changes no view.
     */
    public final void setViewModel(SinistroBeneChooserViewModel sinistroBeneChooserViewModel) {
        this.labelOne = sinistroBeneChooserViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override // app.callback.ClickListener.ClickHandler
    public final void onClick(int i2) {
        SinistroBeneItem sinistroBeneItem = (SinistroBeneItem) this.labelTwo;
        SinistroBeneChooserViewModel sinistroBeneChooserViewModel = (SinistroBeneChooserViewModel) this.labelOne;
        // A click before both the model and the item are set does nothing, and the click id is not
        // checked.
        if (sinistroBeneChooserViewModel != null && sinistroBeneItem != null) {
            sinistroBeneChooserViewModel.selectBene(sinistroBeneItem.getIndex());
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SinistroBeneItem sinistroBeneItem = (SinistroBeneItem) this.labelTwo;
        // Mask 11 covers the item, its selected state and a full pass; the texts use only mask 10,
        // the item or a full pass.
        long itemChanged = dirty & 11;
        String itemBody = null;
        String itemTitle;
        Boolean selected;
        if (itemChanged != 0) {
            if ((dirty & 10) != 0 && sinistroBeneItem != null) {
                itemTitle = sinistroBeneItem.getTitle();
                itemBody = sinistroBeneItem.getBody();
            } else {
                itemTitle = null;
                itemBody = null;
            }
            // Reading isSelected() again on an item change moves slot 0's registration to the new
            // item's LiveData. Example: a selection change gives dirty = 1, so 1 & 11 re-registers
            // the LiveData and updates the card's selected state, while 1 & 10 leaves the title
            // and body untouched.
            androidx.lifecycle.MutableLiveData<Boolean> selectedLiveData = sinistroBeneItem != null ? sinistroBeneItem.isSelected() : null;
            updateLiveDataRegistration(0, selectedLiveData);
            selected = selectedLiveData != null ? selectedLiveData.getValue() : null;
        } else {
            selected = null;
            itemTitle = null;
        }
        if ((10 & dirty) != 0) {
            TextViewBindingAdapter.setText((TextView) this.container, itemBody);
            TextViewBindingAdapter.setText((TextView) this.title, itemTitle);
        }
        if ((dirty & 8) != 0) {
            // Attached only on a full pass because the final callback object is the same on every
            // pass.
            this.cardView.setOnClickListener(this.clickCallback);
        }
        if (itemChanged != 0) {
            BindingAdapters.setSelectedState(this.cardView, selected);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // Only slot 0, the selected LiveData, is registered, and only change id 0 marks the card
        // dirty; anything else returns false.
        if (i2 != 0) {
            return false;
        }
        if (i3 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i2, Object obj) {
        // 87 is the item variable's id and 173 the view model's, the same id setViewModel
        // notifies.
        if (87 == i2) {
            this.labelTwo = (SinistroBeneItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(87);
            requestRebind();
            return true;
        } else if (173 != i2) {
            return false;
        } else {
            setViewModel((SinistroBeneChooserViewModel) obj);
            return true;
        }
    }
}
