/*
 * Declares the views and the view-model slot for a layout with a floating action button and a
 * fragment container. A subclass supplies setDistrazioneGuidaViewModel and the binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailViewModel;

public abstract class DistrazioneGuidaDetailBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabAction;

    @NonNull
    public final FragmentContainerView container;

    /**
     * Public and mutable, and null until the subclass's setter stores a value.
     */
    public DistrazioneGuidaMovementDetailViewModel distrazioneGuidaViewModel;

    public DistrazioneGuidaDetailBinding(DataBindingComponent _bindingComponent, View _root,
            FloatingActionButton fabAction, FragmentContainerView container) {
        // Three local field ids are reserved, so the subclass can observe up to three fields.
        super(_bindingComponent, _root, 3);
        this.fabAction = fabAction;
        this.container = container;
    }

    public abstract void setDistrazioneGuidaViewModel(
            @Nullable DistrazioneGuidaMovementDetailViewModel distrazioneGuidaViewModel);
}
