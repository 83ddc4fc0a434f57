/*
 * Binds one selectable entry of a SinistroBeneChooserViewModel list. A SinistroBeneItem supplies
 * the icon, title and body, and its isSelected LiveData drives the card's selected state. Tapping
 * the container asks the chooser to select the item's index. The bits in dirtyFlags are 0x1 for an
 * isSelected change, 0x2 for a new item, 0x4 for a new chooser and 0x8 for full invalidation. The
 * chooser bit drives no view, because the chooser is only read inside onClick.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickListener;

import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.sinistro.SinistroBeneChooserViewModel;
import it.brirevio.sara.sinistro.SinistroBeneItem;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SinistroBeneItemBinding extends ActionRowBinding implements ClickListener.ClickHandler {

    // dirty flag
    public long dirtyFlags = -1;
    // views
    public final MaterialCardView card;
    public final ConstraintLayout container;
    // listeners
    public final ClickListener clickListener;

    public SinistroBeneItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are five tagged views: 0 is the card, 1 is the container, and 2 to 4 are the
        // value, title and icon views handed to the base row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private SinistroBeneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ImageView) this.iconView).setTag(null);
        ((TextView) this.titleView).setTag(null);
        ((TextView) this.valueView).setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item's isSelected LiveData, and a change to it sets 0x1, which
        // refreshes only the card's selected state.
        if (localFieldId == 0) {
            androidx.lifecycle.MutableLiveData isSelected = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (87 == variableId) {
            // The item is held in the base class's primaryVariable slot, so every read casts it
            // back to SinistroBeneItem.
            this.primaryVariable = (SinistroBeneItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(87);
            requestRebind();
            return true;
        }
        if (173 == variableId) {
            setBeneChooserViewModel((SinistroBeneChooserViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setBeneChooserViewModel(SinistroBeneChooserViewModel BeneChooserViewModel) {
        // The chooser is held in secondaryVariable and is only read at click time, so 0x4 triggers
        // no view update.
        this.secondaryVariable = BeneChooserViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // beneItem
        final SinistroBeneItem localReadFieldBeneItem = (SinistroBeneItem) primaryVariable;
        Integer beneItemIcon = null;
        String beneItemTitle;
        String beneItemBody;
        Boolean isSelectedD;

        // 0xb is 0x1|0x2|0x8. For example, an isSelected change gives 0x1, so this block runs but
        // the 0xa branch does not. The texts are then null locally but are never written, because
        // the writes below also need 0xa.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0 && localReadFieldBeneItem != null) {
                beneItemTitle = localReadFieldBeneItem.getTitle();
                beneItemBody = localReadFieldBeneItem.getBody();
                beneItemIcon = localReadFieldBeneItem.getIcon();
            }
            else {
                beneItemTitle = null;
                beneItemBody = null;
                beneItemIcon = null;
            }
            // beneItem.isSelected
            final androidx.lifecycle.MutableLiveData<Boolean> beneItemIsSelected = localReadFieldBeneItem != null ? localReadFieldBeneItem.isSelected() : null;

            // Registering on every pass moves the observer to the isSelected LiveData of the
            // current item, and a null item clears the registration.
            updateLiveDataRegistration(0, beneItemIsSelected);

            isSelectedD = beneItemIsSelected != null ? beneItemIsSelected.getValue() : null;
        }
        else {
            isSelectedD = null;
            beneItemTitle = null;
            beneItemBody = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the item bit or full invalidation, and a null item writes null texts and a
            // null icon resource.
            BindingAdapters.setBackgroundResourceSafe((ImageView) this.iconView, beneItemIcon);
            TextViewBindingAdapter.setText((TextView) this.titleView, beneItemTitle);
            TextViewBindingAdapter.setText((TextView) this.valueView, beneItemBody);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setSelectedState(this.card, isSelectedD);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on full invalidation, once after construction. It
            // reads the current item and chooser at click time, so replacing them does not require
            // attaching it again.
            this.container.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // beneItem
        final SinistroBeneItem localReadFieldBeneItem = (SinistroBeneItem) primaryVariable;
        // beneChooserViewModel
        final SinistroBeneChooserViewModel localReadFieldBeneChooserViewMod = (SinistroBeneChooserViewModel) secondaryVariable;

        // A click before both the item and the chooser are set does nothing.
        if (localReadFieldBeneChooserViewMod != null && localReadFieldBeneItem != null) {
            localReadFieldBeneChooserViewMod.selectBene(localReadFieldBeneItem.getIndex());
        }
    }
}
