package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel;
import it.brirevio.sara.network.model.response.MovementDTO;

/**
 * Base of item_card_movement: one driving-score trip row (date, start and end address, duration,
 * distance, score) that opens the trip's detail when tapped. No observed fields.
 */
public abstract class MovementItemBaseBinding extends ViewDataBinding {
    public final View rideButton;
    public final AppCompatTextView dateText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView scoreText;
    public final AppCompatTextView startAddressText;
    public final AppCompatTextView endAddressText;
    /** The trip shown (variable 97). */
    public MovementDTO mMovement;
    /** The movement-list view model (variable 173) the row loads the detail through. */
    public GuidoBeneMovementListViewModel mViewModel;

    protected MovementItemBaseBinding(DataBindingComponent bindingComponent, View root, View rideButton,
            AppCompatTextView dateText, AppCompatTextView durationText, AppCompatTextView distanceText,
            AppCompatTextView scoreText, AppCompatTextView startAddressText, AppCompatTextView endAddressText) {
        super(bindingComponent, root, 0);
        this.rideButton = rideButton;
        this.dateText = dateText;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.scoreText = scoreText;
        this.startAddressText = startAddressText;
        this.endAddressText = endAddressText;
    }
}
