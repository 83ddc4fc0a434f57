package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import it.brirevio.sara.more.NotificationSettingsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

/**
 * Abstract base for the notification settings screen. mHeaderViewModel has no setter in this
 * class.
 */
public abstract class NotificationSettingsBinding extends ViewDataBinding {
    public SecondLevelHeaderViewModel mHeaderViewModel;

    public final SwitchMaterial switchView;

    public NotificationSettingsViewModel mViewModel;

    public final NestedScrollView scrollView;

    public NotificationSettingsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, SwitchMaterial switchView, NestedScrollView scrollView) {
        // 2 is the local field count available to subclasses.
        super(_bindingComponent, _root, 2);
        this.switchView = switchView;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(NotificationSettingsViewModel viewModel);
}
