/*
 * Declares the abstract view holder for a prompt layout with a button, an icon, a divider and a
 * title, plus a SinistroCaiInfoBottomPromptViewModel variable whose setter a concrete subclass
 * implements. The constructor only stores views that the framework has already located.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroCaiInfoBottomPromptViewModel;

public abstract class SinistroCaiInfoBinding extends ViewDataBinding {

    // variables
    public SinistroCaiInfoBottomPromptViewModel caiInfoPromptViewModel;
    // views
    public final MaterialButton button;
    public final AppCompatImageView icon;
    public final View divider;
    public final AppCompatTextView title;

    public SinistroCaiInfoBinding(DataBindingComponent bindingComponent, View root
    , MaterialButton button
    , AppCompatImageView icon
    , View divider
    , AppCompatTextView title
    ) {
        // With zero local observable-field slots, bindings of this layout watch no LiveData or
        // observable through this mechanism.
        super(bindingComponent, root, 0);
        this.button = button;
        this.icon = icon;
        this.divider = divider;
        this.title = title;
    }

    public abstract void setCaiInfoPromptViewModel(SinistroCaiInfoBottomPromptViewModel CaiInfoPromptViewModel);
}
