/*
 * Shows an agency's address and name in a clickable row and, on a tap, posts the agency's index to
 * the profile view model's selected event. setVariable stores the agency under id 5 or the view
 * model under id 173; each setter raises its own dirty bit and asks for a rebind. executeBindings
 * then reads the agency and writes both texts. The view model is read only when a click arrives,
 * so changing it never redraws the row. The ClickListener made in the constructor routes taps back
 * into onClick with source id 1.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.more.ProfileViewModel;
import it.brirevio.sara.network.model.response.AgenziaDTO;

public class AgenziaProfileBinding extends QuickActionsBaseBinding implements ClickListener.ClickHandler {

    /**
     * Slots 3 and 4 hold views found by id but bound to nothing; slots 0 to 2 are the root and the
     * two text views.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.relationship_icon, 3);
        sViewIdMap.put(2131361944, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final ClickListener mCallback2;
    // The address and name views (the base's top and bottom texts), the agency and the view model.
    public final TextView container;
    public final TextView title;
    /**
     * Holds the AgenziaDTO set through variable id 5; it is typed Object, so every read casts it
     * back.
     */
    public Object mSecondLabel;
    /**
     * Holds the ProfileViewModel set through variable id 173 or through setProfileViewModel.
     */
    public Object mFirstLabel;

    public AgenziaProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two texts at 1 and 2, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }
    private AgenziaProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 2 becomes the base's top text and slot 1 its bottom text. The two fields alias
        // them, so container shows the address and title shows the name.
        this.container = topText;
        this.title = bottomText;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((TextView) this.container).setTag(null);
        ((TextView) this.title).setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first binding pass has a listener to attach to
        // the root.
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set, which the binding pass treats as a full refresh: the click
                // listener plus both texts.
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            // The cast throws ClassCastException for any other type; null passes, and the next
            // pass then hands null to both text setters.
            this.mSecondLabel = (AgenziaDTO) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (173 == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setProfileViewModel(@Nullable it.brirevio.sara.more.ProfileViewModel ProfileViewModel) {
        this.mFirstLabel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // localize variables for thread safety
        // secondLabel
        AgenziaDTO secondLabel = (AgenziaDTO) mSecondLabel;
        // secondLabel.name
        String secondLabelName = null;
        // secondLabel.address
        String secondLabelAddress = null;

        // Mask 0x5 means bit 0 (agency) or bit 2 (full refresh). After setVariable(5, dto) the
        // flags are 0x1, so the getters run; a view model change alone (0x2) skips them.
        if ((dirtyFlags & 0x5L) != 0) {
                if (secondLabel != null) {
                    // read secondLabel.address
                    secondLabelAddress = secondLabel.getAddress();
                    // read secondLabel.name
                    secondLabelName = secondLabel.getNome();
                }
        }
        // The listener is attached only on a full refresh, because mCallback2 is final and never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.container, secondLabelAddress);
            TextViewBindingAdapter.setText((TextView) this.title, secondLabelName);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // secondLabel
        AgenziaDTO secondLabel = (AgenziaDTO) mSecondLabel;
        // firstLabel
        ProfileViewModel firstLabel = (ProfileViewModel) mFirstLabel;
        // secondLabel.index
        Integer secondLabelIndex = null;

        // secondLabel != null
        boolean secondLabelJavaLangObjectNull = (secondLabel) != (null);
        // firstLabel != null
        boolean firstLabelJavaLangObjectNull = (firstLabel) != (null);
        // Both the view model and the agency must be set, or the tap does nothing; postValue hands
        // the index to the LiveData from any thread.
        if ((firstLabelJavaLangObjectNull) && (secondLabelJavaLangObjectNull)) {
            secondLabelIndex = secondLabel.getIndex();
            firstLabel.getSelectedEvent().postValue(secondLabelIndex);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondLabel
        flag 1 (0x2L): firstLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
