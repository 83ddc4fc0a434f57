/*
 * Binds one Sarapass trip row. setTrip stores a trip and requests a rebind, and executeBindings()
 * copies the trip's route label, stations, date and original amount into text views. The initial
 * pass from invalidateAll() also writes the fixed separator and currency texts and removes the
 * line limit on the two station texts. The trip is the only variable and nothing is observed, so
 * the view changes only through setTrip or setVariable(169).
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.SarapassTripDTO;

public class SarapassTripDetailBindingImpl extends SarapassTripDetailBinding {

    /**
     * Lists views that have an id but no expression, at slots 8 to 17 of the views array.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        SparseIntArray viewsIds;
        viewsIds = new SparseIntArray();
        viewsIds.put(R.id.ivArrowRight, 8);
        viewsIds.put(R.id.viewLeftStationName, 9);
        viewsIds.put(R.id.viewLeftStationNameSeparator, 10);
        viewsIds.put(R.id.viewSeparatorTrips, 11);
        viewsIds.put(R.id.viewStatus, 12);
        viewsIds.put(R.id.viewRightStationName, 13);
        viewsIds.put(R.id.viewRightStationNameSeparator, 14);
        viewsIds.put(R.id.viewId, 15);
        viewsIds.put(R.id.viewRightStationNameRange, 16);
        viewsIds.put(R.id.viewOriginalPriceSeparator1, 17);
        viewIdToIndex = viewsIds;
    }

    /**
     * Dirty bits: 1 trip set, 2 initial pass from invalidateAll().
     */
    public long dirtyFlags = -1L;

    // The base's names for the tagged views (slots 4, 2, 3, 1, 5, 6 and 7).
    private final AppCompatTextView originalPrice = dateText;
    /**
     * Field initializers run after the super constructor, so each alias copies a base field
     * already set from the views array and refers to the same view.
     */
    private final AppCompatTextView viewLeftDate = monthText;
    private final AppCompatTextView originalPriceSeparator = entryText;
    private final AppCompatTextView viewOriginalPriceSeparator = routeText;
    private final AppCompatTextView finalPrice = exitText;
    private final AppCompatTextView viewLeftStationValue = amountText;
    private final AppCompatTextView viewRightStationValue = originalAmountText;

    public SarapassTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View view) {
        // Uses 18 slots, 0 to 17: 0 is the root ConstraintLayout, 1 to 7 are tagged text views,
        // and 8 to 17 come from viewIdToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIdToIndex));
    }

    private SarapassTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View view, Object[] views) {
        // The base constructor receives tagged text views and some untagged views; this order must
        // match its parameters.
        super(bindingComponent, view, (AppCompatTextView) views[4], (AppCompatTextView) views[2], (View) views[12], (AppCompatTextView) views[3],
                (View) views[10], (View) views[14], (View) views[16], (AppCompatTextView) views[1],
                (AppCompatTextView) views[5], (AppCompatTextView) views[6], (AppCompatTextView) views[7]);
        AppCompatTextView originalPriceView = (AppCompatTextView) views[4];
        AppCompatTextView leftDateView = (AppCompatTextView) views[2];
        AppCompatImageView arrowRightView = (AppCompatImageView) views[8];
        View statusView = (View) views[12];
        AppCompatTextView separatorTripsView = (AppCompatTextView) views[11];
        AppCompatTextView idView = (AppCompatTextView) views[15];
        AppCompatTextView originalPriceSeparator1View = (AppCompatTextView) views[17];
        AppCompatTextView priceSeparatorView = (AppCompatTextView) views[3];
        View leftStationNameSeparatorView = (View) views[10];
        View rightStationNameSeparatorView = (View) views[14];
        View rightStationNameRangeView = (View) views[16];
        AppCompatTextView routeView = (AppCompatTextView) views[1];
        AppCompatTextView leftStationNameView = (AppCompatTextView) views[9];
        AppCompatTextView finalPriceView = (AppCompatTextView) views[5];
        AppCompatTextView rightStationNameView = (AppCompatTextView) views[13];
        // Clears the tags that mapBindings used to find the bound views; the root gets its binding
        // tag from setRootTag.
        this.originalPrice.setTag(null);
        this.viewLeftDate.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.originalPriceSeparator.setTag(null);
        this.viewOriginalPriceSeparator.setTag(null);
        this.finalPrice.setTag(null);
        this.viewLeftStationValue.setTag(null);
        this.viewRightStationValue.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setTrip(SarapassTripDTO object) {
        this.trip = object;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 169 is the trip's property id, matching setVariable.
        this.notifyPropertyChanged(169);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SarapassTripDTO trip = this.trip;
        String dateString = null;
        String globalTittle = null;
        String localizedGlobalTittle = null;
        String localizedTittle = null;
        // Mask 3 covers bit 1 (trip set) and bit 2 (initial pass).
        long l2 = l & 3L;
        String date = null;
        // With a null trip every string stays null, so the five texts are cleared.
        if (l2 != 0L && trip != null) {
            // For example, a trip with entry station A and exit station B puts A in
            // viewLeftStationValue and B in viewRightStationValue.
            date = trip.formatDataUscita();
            localizedGlobalTittle = trip.getStazioneIngresso();
            localizedTittle = trip.getStazioneUscita();
            dateString = trip.getImportoOriginale();
            globalTittle = trip.getRouteLabel();
        }
        if ((l & 3L) != 0L) {
            // TextViewBindingAdapter.setText skips the update when the text content is unchanged.
            TextViewBindingAdapter.setText(this.originalPrice, dateString);
            TextViewBindingAdapter.setText(this.viewLeftDate, date);
            TextViewBindingAdapter.setText(this.viewOriginalPriceSeparator, globalTittle);
            TextViewBindingAdapter.setText(this.viewLeftStationValue, localizedGlobalTittle);
            TextViewBindingAdapter.setText(this.viewRightStationValue, localizedTittle);
        }
        // Bit 2 comes only from invalidateAll(), so these constants are written on the first pass
        // and after each later invalidateAll().
        if ((l & 2L) != 0L) {
            TextViewBindingAdapter.setText(this.originalPriceSeparator, "·");
            TextViewBindingAdapter.setText(this.finalPrice, "€");
            // Integer.MAX_VALUE leaves the station texts with no line limit.
            this.viewLeftStationValue.setMaxLines(Integer.MAX_VALUE);
            this.viewRightStationValue.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 2; the mask 3 check then also rebinds the trip texts.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (169 == n) {
            this.setTrip((SarapassTripDTO) object);
            return true;
        }
        return false;
    }
}
