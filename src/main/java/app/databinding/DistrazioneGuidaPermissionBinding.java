/*
 * Declares the view references and the view-model field for a permission screen binding, and
 * leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityViewModel;

public abstract class DistrazioneGuidaPermissionBinding extends ViewDataBinding {

    public final AppCompatImageView image;

    public final MaterialButton button;

    public final AppCompatTextView text;

    /**
     * Starts as null until something assigns it.
     */
    public DistrazioneGuidaPermissionActivityViewModel viewModel;

    /**
     * The views arrive in a different order from the field declarations, so callers must pass text
     * before the component and pass button last.
     */
    public DistrazioneGuidaPermissionBinding(View _root, AppCompatImageView image, AppCompatTextView text, DataBindingComponent _bindingComponent, MaterialButton button) {
        // No observed-field slots are reserved, so this binding registers no LiveData or
        // observable fields by slot.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.button = button;
        this.text = text;
    }

    public abstract void setViewModel(DistrazioneGuidaPermissionActivityViewModel viewModel);
}
