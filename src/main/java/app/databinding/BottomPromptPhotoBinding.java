/*
 * Abstract holder for a layout with two included SettingsBinding action rows and a plain separator
 * view. A concrete subclass supplies the views through the constructor and binds its view model
 * through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import it.brirevio.sara.operations.BottomPromptPhotoViewModel;

public abstract class BottomPromptPhotoBinding extends ViewDataBinding {
    public final SettingsBinding firstAction;

    public final SettingsBinding secondAction;

    public final View separator;

    public BottomPromptPhotoViewModel viewModel;

    public BottomPromptPhotoBinding(DataBindingComponent bindingComponent, View view, SettingsBinding settingsBinding, SettingsBinding settingsBinding2, View separator) {
        // The 2 tells the base class how many observable local fields a subclass may register.
        super(bindingComponent, view, 2);
        this.firstAction = settingsBinding;
        this.secondAction = settingsBinding2;
        this.separator = separator;
    }

    public abstract void setViewModel(BottomPromptPhotoViewModel viewModel);
}
