/*
 * Base binding for a notification settings screen. It keeps the switch and scroll view found at
 * inflation, two view-model variables, and a static inflate helper that goes through
 * DataBindingUtil for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import it.brirevio.sara.more.NotificationSettingsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class NotificationSettingsBinding extends ViewDataBinding {
    /**
     * This class declares no setter for this variable; only setViewModel is abstract.
     */
    public SecondLevelHeaderViewModel mHeaderViewModel;

    public final SwitchMaterial switchView;

    public NotificationSettingsViewModel mViewModel;

    public final NestedScrollView scrollView;

    public NotificationSettingsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, SwitchMaterial switchView, NestedScrollView scrollView) {
        // Reserves two local field slots for observable values that a concrete binding registers.
        super(_bindingComponent, _root, 2);
        this.switchView = switchView;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(NotificationSettingsViewModel viewModel);

    /** Inflates fragment_notification_settings and returns its binding. */
    public static NotificationSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_notification_settings, root, attachToRoot);
    }
}
