/*
 * Abstract binding holding two image views plus MoreViewModel and LiveEventManager variables,
 * whose setters a subclass must implement. It reserves seven local observable slots for that
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.more.MoreViewModel;

public abstract class MoreBinding extends ViewDataBinding {

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;
    public MoreViewModel viewModel;
    public LiveEventManager navigator;

    public MoreBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView firstIcon,
            AppCompatImageView secondIcon) {
        super(bindingComponent, root, 7);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    public abstract void setNavigator(LiveEventManager navigator);

    public abstract void setViewModel(MoreViewModel viewModel);
}
