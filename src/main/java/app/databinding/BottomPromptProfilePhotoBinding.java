/*
 * Declares a bottom prompt built from three included option rows, a counter header and a
 * separator, plus a view-model variable set by concrete subclasses. The constructor stores each
 * included binding under a field named by position.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.more.BottomPromptProfilePhotoViewModel;

public abstract class BottomPromptProfilePhotoBinding
        extends ViewDataBinding {

    public BottomPromptProfilePhotoViewModel profilePhotoViewModel;

    @NonNull
    public final SettingsBinding firstOption;
    @NonNull
    public final View separator;
    @NonNull
    public final SettingsBinding thirdOption;
    @NonNull
    public final SettingsBinding secondOption;
    @NonNull
    public final CounterItemBinding header;

    public BottomPromptProfilePhotoBinding(DataBindingComponent
            _bindingComponent, @NonNull View root, @NonNull SettingsBinding cameraOption
            , @NonNull SettingsBinding galleryOption
            , @NonNull SettingsBinding oggiVerrò
            , @NonNull View separator
            , @NonNull CounterItemBinding selfie) {
        // Six observable slots are reserved for the subclass.
        super(_bindingComponent, root, 6);
        // The mapping is: cameraOption goes to firstOption, oggiVerrò to secondOption,
        // galleryOption to thirdOption, and selfie to header.
        this.firstOption = cameraOption;
        this.thirdOption = galleryOption;
        this.secondOption = oggiVerrò;
        this.separator = separator;
        this.header = selfie;
    }

    public abstract void setProfilePhotoViewModel(@Nullable BottomPromptProfilePhotoViewModel profilePhotoViewModel);

}
