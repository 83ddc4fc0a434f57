/*
 * Abstract binding for a layout whose only captured view is a fragment container. It passes 1 as
 * the local observable field count to ViewDataBinding, and the view model arrives through an
 * abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFullViewModel;

public abstract class DistrazioneGuidaDetailBinding2 extends ViewDataBinding {

    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    public DistrazioneGuidaDetailBinding2(DataBindingComponent _bindingComponent, View _root, androidx.fragment.app.FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, 1);

        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(DistrazioneGuidaMovementDetailFullViewModel item);

    public DistrazioneGuidaMovementDetailFullViewModel fieldViewModel;
}
