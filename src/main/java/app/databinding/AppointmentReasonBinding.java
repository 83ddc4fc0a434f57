/*
 * Declares the abstract binding for an appointment-reason row. It keeps final references to the
 * row's icon, badge and arrow images, its title, subtitle and value texts and its action button,
 * together with the AppointmentReasonViewModel currently shown. A subclass must implement
 * setViewModel to accept the model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.appointment.AppointmentReasonViewModel;

public abstract class AppointmentReasonBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public AppointmentReasonViewModel viewModel;

    public AppointmentReasonBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView icon, MaterialButton actionButton, AppCompatImageView badgeIcon, AppCompatTextView titleText, AppCompatImageView arrowIcon, AppCompatTextView subtitleText, AppCompatTextView valueText) {
        // The 6 is the local field count handed to ViewDataBinding, so a subclass may register up
        // to six observed values, by slot index 0 to 5.
        super(bindingComponent, view, 6);
        this.icon = icon;
        this.actionButton = actionButton;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(AppointmentReasonViewModel appointmentReasonViewModel);
}
