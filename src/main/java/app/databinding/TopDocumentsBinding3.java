/*
 * Binds a filter card. The title text shows the filter's title, and the card's selected state,
 * bold font and text colour follow the filter's isSelected LiveData. A click asks
 * TopDocumentsViewModel to select that filter. Variables arrive through setVariable and set dirty
 * bits, and executeBindings updates only the views whose bits are set. The isSelected LiveData is
 * observed in local field slot 0, so each new value comes back through onFieldChange and triggers
 * another pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.services.DocumentFilter;
import it.brirevio.sara.services.TopDocumentsViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class TopDocumentsBinding3 extends DocumentFilterCardBinding implements ClickListener.ClickHandler {

    // dirty flag
    public long dirtyFlags = -1L;
    // views
    public final MaterialCardView cardView;
    // listeners
    public final ClickListener clickListener;

    public TopDocumentsBinding3(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map: slot 0 is the card root and slot 1 is the title text handed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The views are mapped once and then handed to the superclass.
    private TopDocumentsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public final void setViewModel(TopDocumentsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in none of the masks that executeBindings tests, so a new view model
            // changes no view; onClick reads the field when the click happens.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Both the filter and the view model are read at click time; with no view model the click
        // does nothing.
        DocumentFilter data1 = (DocumentFilter) data;
        TopDocumentsViewModel viewModel = (TopDocumentsViewModel) this.viewModel;
        if (viewModel != null) {
            viewModel.selectFilter(data1);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DocumentFilter data1 = (DocumentFilter) data;
        // 0x13 covers bits 1, 2 and 16, so a selection change, new data or a full invalidation
        // re-read isSelected and restyle the card.
        long selectionDirty = dirtyFlags & 0x13L;
        int titleTextColor = 0;
        Boolean dataIsSelectedGetValue = null;
        String dataTitle;
        if (selectionDirty != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> dataIsSelected;
            if (data1 != null) {
                dataIsSelected = data1.isSelected();
            } else {
                dataIsSelected = null;
            }
            updateLiveDataRegistration(0, dataIsSelected);
            if (dataIsSelected != null) {
                dataIsSelectedGetValue = dataIsSelected.getValue();
            } else {
                dataIsSelectedGetValue = null;
            }
            // A null filter, null LiveData or null value unbox to false. For example, new data
            // whose isSelected holds false picks the unselected colour resource, while the
            // adapters receive the raw Boolean, which may be null.
            boolean selected = ViewDataBinding.safeUnbox(dataIsSelectedGetValue);
            if (selectionDirty != 0L) {
                dirtyFlags |= selected ? 64L : 32L;
            }
            titleTextColor = ViewDataBinding.getColorFromResource(titleText, selected ? 2131100789 : 2131099742);
            // The title is read only under 0x12, which is new data or a full invalidation. A
            // selection-only change leaves it null, and the title text is then not touched.
            dataTitle = (dirtyFlags & 0x12L) != 0L && data1 != null ? data1.getTitle() : null;
        } else {
            dataTitle = null;
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // The click listener is attached only on a full invalidation (bit 16) and stays on the
            // card across later passes.
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((0x13L & dirtyFlags) != 0L) {
            BindingAdapters.setSelectedState(this.cardView, dataIsSelectedGetValue);
            BindingAdapters.setBoldFontByFlag(this.titleText, dataIsSelectedGetValue);
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isSelected LiveData, is observed; field id 0 means its whole value
        // changed and sets bit 1.
        if (localFieldId == 0) {
            androidx.lifecycle.MutableLiveData dataIsSelected = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (58 == variableId) {
            data = (DocumentFilter) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(58);
            requestRebind();
            return true;
        }
        if (56 == variableId) {
            // This variable is reported as handled, but the binding keeps no reference to it.
            LiveEventManager eventManager = (LiveEventManager) variable;
            return true;
        }
        if (173 == variableId) {
            setViewModel((TopDocumentsViewModel) variable);
            return true;
        }
        return false;
    }
}
