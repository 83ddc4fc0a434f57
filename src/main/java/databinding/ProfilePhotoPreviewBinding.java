/*
 * Abstract base of the profile photo preview binding: it holds the two bound views and the view
 * model, and inflate builds the concrete binding for the layout through the default binding
 * component. getViewModel returns whatever mViewModel holds, which only a subclass's setViewModel
 * sets.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import it.brirevio.sara.R;
import it.brirevio.sara.more.ProfilePhotoPreviewViewModel;
import it.brirevio.sara.more.TouchImageView;

/**
 * Binding of fragment_profile_photo_preview_2, the photo a customer picked for the profile, shown
 * before it is confirmed ({@link it.brirevio.sara.more.ProfilePhotoPreviewFragment}): its title and
 * the picture, bound to the view model's file path.
 */
public abstract class ProfilePhotoPreviewBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final TouchImageView touchImage;
    protected ProfilePhotoPreviewViewModel mViewModel;

    protected ProfilePhotoPreviewBinding(Object bindingComponent, View root, int localFieldCount,
                                         AppCompatTextView titleText, TouchImageView touchImage) {
        // localFieldCount is the number of observables the subclass registers, passed to the base
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.touchImage = touchImage;
    }

    public abstract void setViewModel(@Nullable ProfilePhotoPreviewViewModel viewModel);

    @Nullable
    public ProfilePhotoPreviewViewModel getViewModel() {
        return mViewModel;
    }

    public static ProfilePhotoPreviewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot behaves as in LayoutInflater: with true the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_photo_preview_2, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
