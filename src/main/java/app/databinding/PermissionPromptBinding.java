/*
 * Declares the data binding for a permission settings bottom prompt with a button, icon, title,
 * message and divider, plus a view model variable whose setter a subclass implements. The
 * superclass receives 2 as its count of observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionSettingsBottomPromptViewModel;

public abstract class PermissionPromptBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final View divider;
    public final AppCompatTextView message;

    public DistrazioneGuidaPermissionSettingsBottomPromptViewModel viewModel;

    /**
     * The parameter order differs from the usual binding constructor: the root comes first and the
     * DataBindingComponent sixth, so subclasses must pass arguments in this order.
     */
    public PermissionPromptBinding(View root, View divider, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView message, DataBindingComponent dataBindingComponent, MaterialButton button) {
        super(dataBindingComponent, root, 2);
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.message = message;
    }

    public abstract void setViewModel(DistrazioneGuidaPermissionSettingsBottomPromptViewModel viewModel);
}
