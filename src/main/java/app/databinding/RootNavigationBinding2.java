/*
 * Declares the base binding for a layout holding a root ConstraintLayout, four
 * RootNavigationBinding3 tabs and one NavbarItemUnselectableBinding in the center slot, plus a
 * RootNavigationViewModel set through the abstract setViewModel. The constructor only stores what
 * it is given; the concrete subclass supplies all binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.main.fragment.RootNavigationViewModel;

public abstract class RootNavigationBinding2 extends ViewDataBinding {

    /**
     * Starts null; the constructor never assigns it.
     */
    public RootNavigationViewModel mViewModel;
    public final ConstraintLayout rootLayout;
    public final RootNavigationBinding3 homeTab;
    public final RootNavigationBinding3 searchTab;
    public final RootNavigationBinding3 profileTab;
    public final NavbarItemUnselectableBinding centerTab;
    public final RootNavigationBinding3 moreTab;

    public RootNavigationBinding2(final DataBindingComponent _bindingComponent, final View _root,
            final ConstraintLayout rootLayout,
            RootNavigationBinding3 homeTab, RootNavigationBinding3 searchTab,
            RootNavigationBinding3 profileTab, NavbarItemUnselectableBinding centerTab,
            RootNavigationBinding3 moreTab) {
        // 10 is the number of observable fields reserved for the concrete subclass to track.
        super(_bindingComponent, _root, 10);
        this.rootLayout = rootLayout;
        this.homeTab = homeTab;
        this.searchTab = searchTab;
        this.profileTab = profileTab;
        this.centerTab = centerTab;
        this.moreTab = moreTab;
    }

    public abstract void setViewModel(RootNavigationViewModel viewModel);
}
