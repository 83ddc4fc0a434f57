/*
 * Abstract binding base holding an included settings binding, a divider view and a bottom-prompt
 * edit view model, whose setter each subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.operations.BottomPromptEditViewModel;

public abstract class ViewBinding1 extends ViewDataBinding {

    @NonNull
    public final SettingsBinding includedLayout;

    @NonNull
    public final View divider;

    public BottomPromptEditViewModel viewModel;

    public ViewBinding1(@NonNull DataBindingComponent databindingComponent, @NonNull View root, SettingsBinding includedLayout, View divider) {
        // The 1 reserves one observer slot for subclasses to register.
        super(databindingComponent, root, 1);
        this.includedLayout = includedLayout;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable BottomPromptEditViewModel viewModel);

}
