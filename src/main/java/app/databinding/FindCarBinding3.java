/*
 * Abstract base binding for a find-car screen: it holds the bottom bar child binding, a floating
 * action button, an icon and a fragment container, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.brirevio.sara.findcar.FindCarViewModel;

public abstract class FindCarBinding3 extends ViewDataBinding {
    public final FindCarBinding bottomBar;
    public final FloatingActionButton fab;
    public final AppCompatImageView icon;
    public final FragmentContainerView fragmentContainer;

    public FindCarViewModel viewModel;

    public FindCarBinding3(
            DataBindingComponent bindingComponent,
            View view,
            FindCarBinding bottomBar,
            AppCompatImageView icon,
            FloatingActionButton fab,
            FragmentContainerView fragmentContainer) {
        // The third argument reserves one local field id that a subclass may register for change
        // tracking.
        super(bindingComponent, view, 1);
        this.bottomBar = bottomBar;
        this.icon = icon;
        this.fab = fab;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(FindCarViewModel findCarViewModel);
}
