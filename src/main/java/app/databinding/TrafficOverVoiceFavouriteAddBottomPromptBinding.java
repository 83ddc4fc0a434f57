/*
 * Declares the base binding for a layout with a title, a subtitle, an add button and a divider,
 * tied to a TrafficOverVoiceFavouriteAddBottomPromptViewModel through an abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteAddBottomPromptViewModel;

public abstract class TrafficOverVoiceFavouriteAddBottomPromptBinding extends ViewDataBinding {

    public final MaterialButton addButton;

    /**
     * Typed as a plain View, so only View methods apply to it.
     */
    public final View divider;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public TrafficOverVoiceFavouriteAddBottomPromptViewModel viewModel;

    public TrafficOverVoiceFavouriteAddBottomPromptBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleText, MaterialButton addButton, View divider, AppCompatTextView subtitleText) {
        // No observable slots are reserved; the constructor takes titleText, addButton, divider
        // and subtitleText in that order.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.addButton = addButton;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(TrafficOverVoiceFavouriteAddBottomPromptViewModel viewModel);
}
