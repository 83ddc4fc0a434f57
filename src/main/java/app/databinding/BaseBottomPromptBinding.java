package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.operations.BottomPromptEditViewModel;

/** fragment_bottom_prompt_edit: the photo edit sheet, one included action row and its end guideline. */
public abstract class BaseBottomPromptBinding extends ViewDataBinding {
    public final SettingsBinding includedLayout;
    public final View endGuideline;
    public BottomPromptEditViewModel viewModel;

    public BaseBottomPromptBinding(DataBindingComponent bindingComponent, View root, SettingsBinding includedLayout, View endGuideline) {
        // One local field slot: the included row.
        super(bindingComponent, root, 1);
        this.includedLayout = includedLayout;
        this.endGuideline = endGuideline;
    }

    public abstract void setViewModel(BottomPromptEditViewModel viewModel);
}
