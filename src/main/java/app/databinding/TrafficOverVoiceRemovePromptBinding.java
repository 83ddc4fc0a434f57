/*
 * Declares the view holder for a bottom prompt with title and message texts, a divider and a
 * confirm button. A subclass binds the prompt's view model, and the static inflate method creates
 * the binding from its layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteRemoveBottomPromptViewModel;

public abstract class TrafficOverVoiceRemovePromptBinding extends ViewDataBinding {

    // Field
    public final AppCompatTextView titleText;
    public final MaterialButton confirmButton;
    public final View divider;
    public final AppCompatTextView messageText;

    // Variable
    public TrafficOverVoiceFavouriteRemoveBottomPromptViewModel viewModel;

    public TrafficOverVoiceRemovePromptBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleText, MaterialButton confirmButton, View divider, AppCompatTextView messageText) {
        // No observable slots are reserved, so changes come through setViewModel.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.messageText = messageText;
    }

    public abstract void setViewModel(TrafficOverVoiceFavouriteRemoveBottomPromptViewModel viewModel);

    /** Inflates fragment_traffic_over_voice_favourite_remove_bottom_prompt and returns its binding. */
    public static TrafficOverVoiceRemovePromptBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding registered for that layout, cast to this
        // type. With attachToRoot false the view is not added to root, but a non-null root still
        // supplies its layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_traffic_over_voice_favourite_remove_bottom_prompt, root, attachToRoot);
    }
}
