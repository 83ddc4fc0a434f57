/*
 * Abstract base for a layout that pairs a frame with a fragment container view and carries a
 * LiveEventManager variable, which a subclass binds through setViewModel. The base is told of one
 * observable local field that a subclass can register.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.livedata.LiveEventManager;

public abstract class FragmentContainerBinding4 extends ViewDataBinding {

    public final FrameLayout container;
    public LiveEventManager viewModel;
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding4(DataBindingComponent _bindingComponent, View _root,
            FrameLayout container, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(LiveEventManager viewModel);

}
