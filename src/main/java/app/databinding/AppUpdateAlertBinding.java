/*
 * Declares the abstract binding that holds one update button and the alert's view model, which a
 * concrete subclass assigns in setViewModel; the zero passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.alert.AppUpdateAlertViewModel;

public abstract class AppUpdateAlertBinding extends ViewDataBinding {
    public AppUpdateAlertBinding(DataBindingComponent component, View view,
            MaterialButton updateButton ) {
        super(component, view, 0);
        this.updateButton= updateButton;
    }

    public final MaterialButton updateButton;
    public AppUpdateAlertViewModel viewModel;

    public abstract void setViewModel(AppUpdateAlertViewModel viewModel);
}
