/*
 * Declares the abstract binding holding a title, a message, a divider, a confirm button and an
 * included InfoCardBinding row, with a static inflate helper that obtains the concrete binding
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteReplaceBottomPromptViewModel;

public abstract class TrafficOverVoiceFavouriteReplaceBottomPromptBinding extends ViewDataBinding {
    public TrafficOverVoiceFavouriteReplaceBottomPromptBinding(DataBindingComponent component, View view,
            AppCompatTextView title, MaterialButton confirmButton, InfoCardBinding favouriteItem, View divider,
            AppCompatTextView message) {
        // Reserves 3 observable slots in ViewDataBinding for the concrete subclass.
        super(component, view, 3);
        this.title= title;
        this.confirmButton = confirmButton;
        // An included layout arrives as its own binding, so the card's views are reached through
        // this field.
        this.favouriteItem = favouriteItem;
        this.divider = divider;
        this.message = message;
    }
    public final AppCompatTextView title;
    public final MaterialButton confirmButton;
    public final InfoCardBinding favouriteItem;
    public TrafficOverVoiceFavouriteReplaceBottomPromptViewModel viewModel;
    public final View divider;
    public final AppCompatTextView message;

    public abstract void setViewModel(TrafficOverVoiceFavouriteReplaceBottomPromptViewModel viewModel);

    /** Inflates fragment_traffic_over_voice_favourite_replace_bottom_prompt and returns its binding. */
    public static TrafficOverVoiceFavouriteReplaceBottomPromptBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class generated for that layout; with attachToRoot
        // true the inflated view is added to root, and the result is returned as this abstract
        // type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_traffic_over_voice_favourite_replace_bottom_prompt, root, attachToRoot);
    }
}
