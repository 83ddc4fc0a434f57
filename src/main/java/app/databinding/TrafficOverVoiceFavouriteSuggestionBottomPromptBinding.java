/*
 * Declares the view references and the view-model field for a binding of a bottom prompt with a
 * backdrop view, a title and a confirm button. Subclasses implement setViewModel, and the 0 passed
 * to super reserves no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel;

public abstract class TrafficOverVoiceFavouriteSuggestionBottomPromptBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel viewModel;
    public final View backdrop;
    public final AppCompatTextView titleView;

    /**
     * The parameters come in a different order from the fields: root view, backdrop, title,
     * component, then the button.
     */
    public TrafficOverVoiceFavouriteSuggestionBottomPromptBinding(View view, View backdrop, AppCompatTextView titleView, DataBindingComponent bindingComponent, MaterialButton confirmButton) {
        super(bindingComponent, view, 0);
        this.confirmButton = confirmButton;
        this.backdrop = backdrop;
        this.titleView = titleView;
    }

    public abstract void setViewModel(TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel viewModel);
}
