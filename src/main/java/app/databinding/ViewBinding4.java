/*
 * Abstract binding base holding three included settings bindings, a divider view and a
 * driving-distraction bottom-prompt view model, whose setter each subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaBottomPromptViewModel;

public abstract class ViewBinding4 extends ViewDataBinding {

    @NonNull
    public final SettingsBinding includedLayoutOne;

    @NonNull
    public final SettingsBinding includedLayoutTwo;

    @NonNull
    public final SettingsBinding includedLayoutThree;

    @NonNull
    public final View divider;

    public DistrazioneGuidaBottomPromptViewModel viewModel;

    public ViewBinding4(@NonNull DataBindingComponent databindingComponent, @NonNull View root, SettingsBinding includedLayoutOne, SettingsBinding includedLayoutTwo, SettingsBinding includedLayoutThree, View divider) {
        // The 4 reserves four observer slots for subclasses to register LiveData or bindings on.
        super(databindingComponent, root, 4);
        this.includedLayoutOne = includedLayoutOne;
        this.includedLayoutTwo = includedLayoutTwo;
        this.includedLayoutThree = includedLayoutThree;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable DistrazioneGuidaBottomPromptViewModel viewModel);

}
