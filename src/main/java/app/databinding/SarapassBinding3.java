/*
 * Binds three text views of the pass screen to three String LiveData values from the view model:
 * the title, the subtitle and a value read from getVisibleDocuments. Each LiveData has its own
 * observable slot and dirty bit, so a change to one rewrites only its own text view. A new view
 * model or a full invalidation rewrites all three. Setters and callbacks only set bits and request
 * a rebind; executeBindings copies and clears those bits, then applies the texts.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import it.brirevio.sara.sarapass.SarapassViewModel;

public class SarapassBinding3 extends SarapassBinding2 {

    /**
     * Ids of views with no bound expressions, placed at indexes 4 to 6 so that mapBindings still
     * returns them.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bits of the bindings that still have to be executed.
    public long dirtyFlags = -1L;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361926, 4);
        sViewsWithIds.put(2131361931, 5);
        sViewsWithIds.put(2131362314, 6);
    }

    public SarapassBinding3(DataBindingComponent component, View root) {
        // Seven slots: index 0 is the root, 1 to 3 are the three bound text views, and 4 to 6 come
        // from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    // The mapped views have to exist before the superclass can be built from them.
    private SarapassBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Indexes 1 to 3 are the three text views, passed to the superclass fields.
        super(component, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);

        titleText.setTag(null);

        subtitleText.setTag(null);

        valueText.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root for DataBindingUtil lookups, then forces a first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SarapassViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three text masks, so a new view model re-reads and re-registers
            // every LiveData.
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(173);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SarapassViewModel viewModel = this.mViewModel;

        String titleTextTextValue = null;
        String valueTextTextValue = null;
        String subtitleTextTextValue = null;

        // Bits: 0x1 title, 0x2 value, 0x4 subtitle, 0x8 view model, 0x10 first pass; 0x1f covers
        // them all.
        if ((dirtyFlags & 0x1fL) != 0L) {

            if ((dirtyFlags & 0x19L) != 0) {

                String title = null;
                LiveData titleLiveData = null;

                if (viewModel != null) {
                    titleLiveData = viewModel.getTitle();
                }

                // Slot 0 observes the title; a null view model unregisters it and sets the title
                // text to null.
                updateLiveDataRegistration(0, titleLiveData);

                if (titleLiveData != null) {
                    // The cast requires each LiveData to hold a String or null.
                    title = (String) titleLiveData.getValue();
                }

                titleTextTextValue = title;
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                String value = null;
                LiveData valueLiveData = null;

                if (viewModel != null) {
                    valueLiveData = viewModel.getVisibleDocuments();
                }

                // Slot 1 observes the visible-documents value shown in valueText, and its changes
                // return as bit 0x2.
                updateLiveDataRegistration(1, valueLiveData);

                if (valueLiveData != null) {
                    value = (String) valueLiveData.getValue();
                }

                valueTextTextValue = value;
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                String subtitle = null;
                LiveData subtitleLiveData = null;

                if (viewModel != null) {
                    subtitleLiveData = viewModel.getSubtitle();
                }

                // Slot 2 observes the subtitle, and its changes return as bit 0x4.
                updateLiveDataRegistration(2, subtitleLiveData);

                if (subtitleLiveData != null) {
                    subtitle = (String) subtitleLiveData.getValue();
                }

                subtitleTextTextValue = subtitle;
            }
        }
        // Example: with only the subtitle changed, the flags are 0x4; masks 0x19 and 0x1a miss and
        // 0x1c matches, so only subtitleText is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(titleText, titleTextTextValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(subtitleText, subtitleTextTextValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(valueText, valueTextTextValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateLiveDataRegistration; only fieldId 0 marks a
        // change, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0: {
                LiveData title = (LiveData) object;
                return onChangeViewModelTitle(fieldId);
            }
            case 1: {
                LiveData value = (LiveData) object;
                return onChangeViewModelValue(fieldId);
            }
            case 2: {
                LiveData subtitle = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Slot 0, the title, marks bit 0x1.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot 1, the value text, marks bit 0x2.
     */
    public final boolean onChangeViewModelValue(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so this binding's own bits decide alone.
            if (dirtyFlags != 0)
                return true;

        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 replaces any pending bits and matches every text mask.
            dirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 173 matches the id that setViewModel notifies; any other id returns false.
        switch (variableId) {
            case 173 :
                setViewModel((SarapassViewModel) variable);
                return true;
        }
        return false;
    }
}
