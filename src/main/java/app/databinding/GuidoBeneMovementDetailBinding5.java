/*
 * Base binding for a movement detail screen. The screen is a single FragmentContainerView with a
 * nullable full-detail view model, whose setter a subclass implements. The base ViewDataBinding is
 * set up to track one observed local field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullViewModel;

public abstract class GuidoBeneMovementDetailBinding5 extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    @Nullable
    public GuidoBeneMovementDetailFullViewModel viewModel;

    public GuidoBeneMovementDetailBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root, FragmentContainerView fragmentContainerView) {
        super(bindingComponent, root, 1);
        this.fragmentContainer = fragmentContainerView;
    }

    public abstract void setViewModel(@Nullable GuidoBeneMovementDetailFullViewModel guidoBeneMovementDetailFullViewModel);
}
