package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.more.ProfilePhotoPreviewViewModel;

/**
 * Base of the fragment_profile_photo_preview binding: the picked photo and the clickable title
 * that closes the preview, bound to ProfilePhotoPreviewViewModel.
 */
public abstract class ProfilePhotoPreviewBinding2 extends ViewDataBinding {
    public final AppCompatImageView pickImage;
    public final AppCompatTextView closeImage;
    public ProfilePhotoPreviewViewModel viewModel;

    public ProfilePhotoPreviewBinding2(View root, AppCompatImageView pickImage, AppCompatTextView closeImage,
                                       DataBindingComponent bindingComponent) {
        // One observed field: the photo's file path.
        super(bindingComponent, root, 1);
        this.pickImage = pickImage;
        this.closeImage = closeImage;
    }

    public abstract void setViewModel(ProfilePhotoPreviewViewModel viewModel);
}
