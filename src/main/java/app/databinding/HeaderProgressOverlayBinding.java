/*
 * Abstract binding for an overlay layout made of an image and an included progress header, driven
 * by three view models through abstract setters. The static inflate helper creates it from a
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.R;
import it.brirevio.sara.ui.HeaderOverlayViewModel;
import it.brirevio.sara.ui.ProgressStepViewModel;
import it.brirevio.sara.ui.overlay.OverlayViewModel;

public abstract class HeaderProgressOverlayBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ProgressHeaderBinding contentBinding;
    public HeaderOverlayViewModel headerOverlayViewModel;
    public ProgressStepViewModel progressStepViewModel;
    public OverlayViewModel overlayViewModel;

    public HeaderProgressOverlayBinding(
            DataBindingComponent component,
            View root,
            AppCompatImageView imageView,
            ProgressHeaderBinding contentBinding
    ) {
        // 3 observable slots are reserved for the concrete subclass.
        super(component, root, 3);
        this.imageView = imageView;
        this.contentBinding = contentBinding;
    }

    public abstract void setHeaderOverlayViewModel(HeaderOverlayViewModel headerOverlayViewModel);

    public abstract void setProgressStepViewModel(ProgressStepViewModel progressStepViewModel);

    public abstract void setOverlayViewModel(OverlayViewModel overlayViewModel);

    /** The overlay's layout (fragment_overlay), bound through the app's mapper. */
    public static HeaderProgressOverlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned binding is cast to this type, so the layout must map to a subclass of it or
        // a ClassCastException follows. With attachToRoot false, root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_overlay, root, attachToRoot);
    }

}
