/*
 * Binds one SarapassDocumentGroup as an expandable row with an expander icon, a title and a
 * RecyclerView of its documents, using a SarapassChargedViewModel. The view model's items list
 * holds the indexes of expanded groups, and its position and selectedIndex LiveData carry the most
 * recent expand and collapse. onClick flips a group between these states, and the registered
 * observers bring the LiveData changes back through onFieldChange. executeBindings uses the stored
 * state to pick the icon, set the list's visibility and items, and run the icon, expand and
 * collapse animations for the matching row.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickListener;

import it.brirevio.sara.network.model.response.SarapassDocumentDTO;
import it.brirevio.sara.sarapass.SarapassChargedViewModel;
import it.brirevio.sara.sarapass.SarapassDocumentGroup;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

public class SarapassChargedItemBinding extends ActionRowBinding implements ClickListener.ClickHandler {

    /**
     * Starts with every bit set, but invalidateAll() replaces it with 0x10 at the end of construction. Bits:
     * 0x1 position, 0x2 selectedIndex, 0x4 view model, 0x8 charged item, 0x10 full rebind. Higher
     * bits record which branch a condition took.
     */
    public long mDirtyFlags = -1L;
    /**
     * The single click source, with id 1, attached to the icon view on a full rebind.
     */
    public final ClickListener clickListener;

    public SarapassChargedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: 0 the root ConstraintLayout, 1 the title, 2 the icon, 3 the document
        // list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SarapassChargedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        ((AppCompatImageView) this.iconView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.titleView).setTag(null);
        ((RecyclerView) this.valueView).setTag(null);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for local field 0, which holds the position LiveData; bit 0x1
     * re-evaluates the position match and the expand animation.
     */
    public final boolean onChargedChanged(int fieldId) {
        if (fieldId == it.brirevio.sara.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * The group is kept in the inherited primaryVariable. Bit 0x8 refreshes the title, icon,
     * visibility and document list.
     */
    public final void setChargedItem(@Nullable SarapassDocumentGroup ChargedItem) {
        this.primaryVariable = ChargedItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    // Toggles the expanded state of the group: an expanded one collapses, a collapsed one expands.
    @Override
    public final void onClick(int sourceId) {
        SarapassChargedViewModel viewModel = (SarapassChargedViewModel) this.secondaryVariable;
        SarapassDocumentGroup chargedItem = (SarapassDocumentGroup) this.primaryVariable;
        if (viewModel != null && chargedItem != null) {
            // Example: group index 2 with items [2] sets position to null and selectedIndex to 2,
            // then removes 2, leaving []. Clicking again sets position to 2, clears selectedIndex
            // and adds 2 back. Integer.valueOf makes remove delete the element equal to the index
            // rather than the element at that index position.
            int chargedItemIndex = chargedItem.getIndex();
            ArrayList items = viewModel.getItems();
            boolean isExpanded = items.contains(chargedItemIndex);
            MutableLiveData<Integer> selectedIndex = viewModel.getSelectedIndex();
            MutableLiveData<Integer> position = viewModel.getPosition();
            if (isExpanded) {
                position.setValue(null);
                selectedIndex.setValue(chargedItemIndex);
                items.remove(Integer.valueOf(chargedItemIndex));
                return;
            }
            position.setValue(chargedItemIndex);
            selectedIndex.setValue(null);
            items.add(Integer.valueOf(chargedItemIndex));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SarapassChargedViewModel viewModel = (SarapassChargedViewModel) this.secondaryVariable;
        SarapassDocumentGroup chargedItem = (SarapassDocumentGroup) this.primaryVariable;
        // 0x1f covers the LiveData bits, the view model, the group and the full rebind. Any of
        // them re-reads both LiveData values and renews both registrations.
        long viewModelFlags = dirtyFlags & 0x1fL;
        boolean selectedIndexMatches = true;
        Integer viewModelPosition;
        Integer viewModelSelectedIndex;
        boolean viewModelPositionIsValid;
        boolean viewModelSelectedIndexIsValid;
        if (viewModelFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Integer> viewModelPositionContext;
            androidx.lifecycle.MutableLiveData<Integer> viewModelSelectedIndexContext;
            if (viewModel != null) {
                viewModelPositionContext = viewModel.getPosition();
                viewModelSelectedIndexContext = viewModel.getSelectedIndex();
            } else {
                viewModelPositionContext = null;
                viewModelSelectedIndexContext = null;
            }
            updateLiveDataRegistration(0, viewModelPositionContext);
            updateLiveDataRegistration(1, viewModelSelectedIndexContext);
            if (viewModelPositionContext != null) {
                viewModelPosition = viewModelPositionContext.getValue();
            } else {
                viewModelPosition = null;
            }
            if (viewModelSelectedIndexContext != null) {
                viewModelSelectedIndex = viewModelSelectedIndexContext.getValue();
            } else {
                viewModelSelectedIndex = null;
            }
            viewModelPositionIsValid = viewModelPosition != null;
            viewModelSelectedIndexIsValid = viewModelSelectedIndex != null;
            if (viewModelFlags != 0L) {
                // Records whether position is non-null (0x400) or null (0x200). Later code tests
                // 0x400 before it trusts the unboxed position.
                if (viewModelPositionIsValid) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1fL) != 0L) {
                // Likewise records a non-null selectedIndex as 0x1000 and a null one as 0x800.
                if (viewModelSelectedIndexIsValid) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            viewModelPositionIsValid = false;
            viewModelSelectedIndexIsValid = false;
            viewModelPosition = null;
            viewModelSelectedIndex = null;
        }
        // 0x1c means the view model, the group or a full rebind. LiveData-only changes (0x1, 0x2)
        // skip the icon, visibility and list refresh.
        long chargedItemFlags = dirtyFlags & 0x1cL;
        List<SarapassDocumentDTO> chargedItemDocuments;
        int chargedItemIndex;
        int conditionalVisibilityValue;
        int expanderIconRes;
        String chargedItemTitle;
        if (chargedItemFlags != 0L) {
            if (chargedItem != null) {
                chargedItemDocuments = chargedItem.getDocuments();
                chargedItemIndex = chargedItem.getIndex();
            } else {
                chargedItemDocuments = null;
                chargedItemIndex = 0;
            }
            boolean isExpanded;
            if (viewModel != null) {
                Integer chargedItemIndexObject = chargedItemIndex;
                // The int index is boxed so contains compares by value against the Integer entries
                // that onClick adds.
                isExpanded = viewModel.getItems().contains(chargedItemIndexObject);
            } else {
                isExpanded = false;
            }
            if (chargedItemFlags != 0L) {
                // Records the expanded branch (0x140) or the collapsed branch (0xA0) in the local
                // flags.
                dirtyFlags |= isExpanded ? 320L : 160L;
            }
            // An expanded group shows its list (0 is View.VISIBLE) and a collapsed one hides it (8
            // is View.GONE). Each state also picks its own icon drawable.
            conditionalVisibilityValue = isExpanded ? 0 : 8;
            expanderIconRes = isExpanded ? 2131231085 : 2131231081;
            // The title is fetched only when the group or a full rebind is dirty (0x18), and it is
            // null without a group.
            chargedItemTitle = (dirtyFlags & 0x18L) != 0L && chargedItem != null ? chargedItem.getTitle() : null;
        } else {
            chargedItemDocuments = null;
            chargedItemTitle = null;
            conditionalVisibilityValue = 0;
            chargedItemIndex = 0;
            expanderIconRes = 0;
        }
        long positionFlags = dirtyFlags & 0x400L;
        // The position is unboxed only when it was recorded as non-null; otherwise 0 is used.
        int viewModelPositionInt = positionFlags != 0L ? ViewDataBinding.safeUnbox(viewModelPosition) : 0;
        boolean positionMatches;
        if ((dirtyFlags & 0x1400L) != 0L) {
            if (chargedItem != null) {
                chargedItemIndex = chargedItem.getIndex();
            }
            // Example: position 3 and group index 3 give true, while position 3 and index 4 give
            // false. The index is re-read from the group in case the 0x1c block did not run.
            positionMatches = positionFlags != 0L && viewModelPositionInt == chargedItemIndex;
        } else {
            positionMatches = false;
        }
        // selectedIndexMatches stays true only when selectedIndex was recorded as non-null and
        // equals the group's index.
        if ((dirtyFlags & 0x1000L) == 0L || ViewDataBinding.safeUnbox(viewModelSelectedIndex) != chargedItemIndex) {
            selectedIndexMatches = false;
        }
        long bindingFlags = dirtyFlags & 0x1fL;
        // When nothing in 0x1f is dirty, both matches are forced false, so no animation below
        // reads a stale result.
        if (bindingFlags != 0L) {
            if (!viewModelPositionIsValid) {
                positionMatches = false;
            }
            if (!viewModelSelectedIndexIsValid) {
                selectedIndexMatches = false;
            }
        } else {
            positionMatches = false;
            selectedIndexMatches = false;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            ((AppCompatImageView) this.iconView).setOnClickListener(clickListener);
        }
        // Passes the documents, an item layout resource and the view model to the RecyclerView
        // adapter helper; a null group passes null documents.
        if ((dirtyFlags & 0x1cL) != 0L) {
            ((AppCompatImageView) this.iconView).setImageResource(expanderIconRes);
            ((RecyclerView) this.valueView).setVisibility(conditionalVisibilityValue);
            BindingAdapters.setRecyclerItems((RecyclerView) this.valueView, chargedItemDocuments, 2131558881, null, viewModel);
        }
        if (bindingFlags != 0L) {
            // Receives both match results, so only the row whose index equals position or
            // selectedIndex is told to animate its icon.
            BindingAdapters.animateIcon((AppCompatImageView) this.iconView, positionMatches, selectedIndexMatches);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.titleView, chargedItemTitle);
        }
        // 0x1d leaves out 0x2, so a change to selectedIndex alone does not rerun the expand
        // animation.
        if ((dirtyFlags & 0x1dL) != 0L) {
            BindingAdapters.animateHeightExpand((RecyclerView) this.valueView, positionMatches);
        }
        // 0x1e leaves out 0x1, so a change to position alone does not rerun the collapse
        // animation.
        if ((dirtyFlags & 0x1eL) != 0L) {
            BindingAdapters.animateHeightCollapse((RecyclerView) this.valueView, selectedIndexMatches);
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
            // 0x10 lies within every apply mask, so a full pass re-reads all inputs and reattaches
            // the listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is position (bit 0x1) and field 1 is selectedIndex (bit 0x2). Only BR._all
        // changes mark them, and any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChargedChanged(fieldId);
            case 1:
                if (fieldId == it.brirevio.sara.BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 173 stores the view model in secondaryVariable with bit 0x4, id 46 goes through
        // setChargedItem, and other ids return false.
        if (173 == variableId) {
            this.secondaryVariable = (SarapassChargedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(173);
            requestRebind();
            return true;
        }
        if (46 == variableId) {
            setChargedItem((SarapassDocumentGroup) variable);
            return true;
        }
        return false;
    }
}
