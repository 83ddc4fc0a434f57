/*
 * Base binding for the header shown to users who are not logged in. It keeps the icon, the
 * container and the two text views for a subclass, which implements setViewModel to push the home
 * page view model into them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.homepage.HomePageViewModel;

public abstract class HomeHeaderUnloggedBinding extends ViewDataBinding {
    
    public HomePageViewModel viewModel;
    public final AppCompatImageView iconView;
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    
    public HomeHeaderUnloggedBinding(final DataBindingComponent bindingComponent,
            final View root, final AppCompatImageView iconView,
            final ConstraintLayout container, final AppCompatTextView titleText,
            final AppCompatTextView subtitleText) {
        // Passing 0 means the base class reserves no observable-field slots for this layout.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    
    public abstract void setViewModel(HomePageViewModel viewModel);
}
