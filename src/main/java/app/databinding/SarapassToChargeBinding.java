/*
 * Declares the abstract binding for a trip row, keeping five text views and the trip and view
 * model slots, and inflates the row layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.SarapassTripDTO;
import it.brirevio.sara.sarapass.SarapassToChargeViewModel;

public abstract class SarapassToChargeBinding
extends ViewDataBinding {
    public final AppCompatTextView arrivalView;
    public final AppCompatTextView departureView;
    public final AppCompatTextView durationView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView statusView;
    /**
     * Both variables start null, and nothing in this class assigns them.
     */
    public SarapassTripDTO trip;
    public SarapassToChargeViewModel viewModel;

    public SarapassToChargeBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView arrivalView, AppCompatTextView departureView, AppCompatTextView durationView, AppCompatTextView priceView, AppCompatTextView statusView) {
        // Zero observable fields are declared at this level.
        super(bindingComponent, view, 0);
        this.arrivalView = arrivalView;
        this.departureView = departureView;
        this.durationView = durationView;
        this.priceView = priceView;
        this.statusView = statusView;
    }

    /** Inflates item_sarapass_trip_to_charge and returns its binding. */
    public static SarapassToChargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return of DataBindingUtil.inflate yields the concrete binding. root supplies
        // the layout params and receives the view only when attachToRoot is true.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.item_sarapass_trip_to_charge, root, attachToRoot);
    }
}
