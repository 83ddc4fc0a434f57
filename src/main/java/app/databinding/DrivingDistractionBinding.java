/*
 * Shows a journey's distance and duration from a DistrazioneGuidaMovementDetail in two text views.
 * setViewModel marks bit 0x1 and invalidateAll sets bit 0x2. executeBindings formats both strings
 * when either bit is set, and it clears both texts when no view model is present.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import java.util.Locale;

import it.brirevio.sara.R;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetail;

public class DrivingDistractionBinding extends DistractionBinding {

    /**
     * Ids listed here get fixed slots 3, 4 and 5; the constructor passes slot 4 to the base class
     * as a plain View.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.divider, 3);
        VIEW_INDEXES.put(R.id.driving, 5);
        VIEW_INDEXES.put(R.id.flow, 4);
    }

    /**
     * 0x1 means the view model changed, 0x2 the pass requested by invalidateAll.
     */
    public long dirtyFlags = -1;

    public DrivingDistractionBinding(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 6, null, VIEW_INDEXES));
    }

    private DrivingDistractionBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, (View) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(DistrazioneGuidaMovementDetail viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x1;
        }

        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the detail object shows only
        // after setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 97 is the only variable id accepted.
        if (97 == variableId) {
            setViewModel((DistrazioneGuidaMovementDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DistrazioneGuidaMovementDetail viewModel = this.viewModel;
        long viewModelFlags = dirtyFlags & 0x3L;
        String valueRFormatKmViewModelJourneyGetDistanceKilometers;
        String valueRFormatStArraysCopyOfObject2StringLong6000060;

        if (viewModelFlags != 0 && viewModel != null) {
            // The Italian locale uses a comma as the decimal separator: a distance of 12.34 prints
            // as "12,3 km".
            Locale locale = Locale.ITALIAN;
            valueRFormatKmViewModelJourneyGetDistanceKilometers = String.format(locale, "%.1f km", Double.valueOf(viewModel.getJourney().getDistance().kilometers));
            // Integer division drops the remainder: 150000 gives 2, shown as "2 min", and any
            // value under 60000 shows "0 min".
            valueRFormatStArraysCopyOfObject2StringLong6000060 = String.format(locale, "%1s min", Long.valueOf(viewModel.getJourney().getDuration() / 60000));
        } else {
            valueRFormatKmViewModelJourneyGetDistanceKilometers = null;
            valueRFormatStArraysCopyOfObject2StringLong6000060 = null;
        }
        // Both views share one mask, so a pass with a null view model empties both.
        if (viewModelFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, valueRFormatStArraysCopyOfObject2StringLong6000060);
            TextViewBindingAdapter.setText(this.titleText, valueRFormatKmViewModelJourneyGetDistanceKilometers);
        }
    }

}
