/*
 * Declares the abstract binding for the agencies map layout. It keeps the title, subtitle, icon,
 * divider, button and map container views as final fields, and leaves applying the view model to a
 * subclass through setViewModel(). The view model field is not set by this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel;

public abstract class AppointmentAgenciesMapBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final View divider;
    public final AppCompatImageView icon;
    public final ConstraintLayout mapContainer;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public AppointmentAgenciesMapViewModel viewModel;

    public AppointmentAgenciesMapBinding(DataBindingComponent component, View view, AppCompatTextView titleText, ConstraintLayout mapContainer, MaterialButton button, View divider, AppCompatImageView icon, AppCompatTextView subtitleText) {
        // The 4 tells ViewDataBinding how many local fields a subclass may observe, each in its
        // own slot.
        super(component, view, 4);
        this.titleText = titleText;
        this.mapContainer = mapContainer;
        this.button = button;
        this.divider = divider;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(AppointmentAgenciesMapViewModel appointmentAgenciesMapViewModel);
}
