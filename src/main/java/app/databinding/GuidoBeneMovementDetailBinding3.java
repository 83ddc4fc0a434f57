/*
 * Base binding for a screen with a floating action button and a fragment container, holding one
 * view-model variable whose setter a concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.brirevio.sara.guidobene.GuidoBeneMovementDetailViewModel;

public abstract class GuidoBeneMovementDetailBinding3 extends ViewDataBinding {
    public GuidoBeneMovementDetailViewModel mViewModel;

    public final FloatingActionButton fab;

    public final FragmentContainerView fragmentContainer;

    public GuidoBeneMovementDetailBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root, FloatingActionButton fab, FragmentContainerView fragmentContainer) {
        // Reserves four local field slots for observable values that a concrete binding may
        // register.
        super(_bindingComponent, _root, 4);
        this.fab = fab;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(GuidoBeneMovementDetailViewModel viewModel);
}
