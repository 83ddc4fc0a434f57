/*
 * Abstract view holder for the agency map screen. It keeps final references to a nested content
 * binding, a floating action button, an icon, a fragment container for the map and a title. It
 * also has a view model slot that a concrete subclass fills through setViewModel and uses in its
 * own binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel;

public abstract class AppointmentAgenciesMapBinding3 extends ViewDataBinding {

    public final AppointmentAgenciesMapBinding contentLayout;

    public final FloatingActionButton fab;

    public final AppCompatImageView icon;

    public final FragmentContainerView mapContainer;

    public final AppCompatTextView title;

    public AppointmentAgenciesMapViewModel viewModel;

    public AppointmentAgenciesMapBinding3(DataBindingComponent dataBindingComponent, View view, AppointmentAgenciesMapBinding appointmentAgenciesMapBinding, AppCompatImageView appCompatImageView, FloatingActionButton floatingActionButton, FragmentContainerView fragmentContainerView, AppCompatTextView appCompatTextView) {
        // The 1 tells the base class how many observable fields it tracks for this layout.
        super(dataBindingComponent, view, 1);
        this.contentLayout = appointmentAgenciesMapBinding;
        this.icon = appCompatImageView;
        this.fab = floatingActionButton;
        this.mapContainer = fragmentContainerView;
        this.title = appCompatTextView;
    }

    public abstract void setViewModel(AppointmentAgenciesMapViewModel appointmentAgenciesMapViewModel);
}
