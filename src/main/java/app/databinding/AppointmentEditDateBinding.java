/*
 * Declares the views and the view model slot of the date-change screen, and inflates
 * fragment_appointment_edit_date through DataBindingUtil, which chooses the concrete binding class
 * for that layout. Callers reach the close icon, title, day buttons and calendar through the final
 * fields. A view model is handed over with setViewModel, and the work of that call is done in the
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.R;
import it.brirevio.sara.appointment.AppointmentEditDateViewModel;
import it.brirevio.sara.utils.calendar.MyCalendarView;

/**
 * Abstract binding of the date-change layout (fragment_appointment_edit_date): close icon, title,
 * four buttons and the calendar. AppointmentEditDateBinding2 implements it.
 */
public abstract class AppointmentEditDateBinding extends ViewDataBinding {

    public final AppCompatImageView calendarIcon;
    public final AppCompatTextView calendarTitle;
    public final MaterialButton dayButtonFour;
    public final MaterialButton dayButtonOne;
    public final MaterialButton dayButtonThree;
    public final MaterialButton dayButtonTwo;
    public final MyCalendarView calendarView;

    public AppointmentEditDateViewModel appointmentEditDateViewModel;

    /**
     * The root comes first and the binding component fourth, which is not the order of the super
     * call. The four buttons arrive in the order Four, One, Three, Two, and because they share one
     * type, swapping two of them still compiles.
     */
    public AppointmentEditDateBinding(View root, AppCompatImageView calendarIcon, AppCompatTextView calendarTitle,
                                      DataBindingComponent bindingComponent, MaterialButton dayButtonFour,
                                      MaterialButton dayButtonOne, MaterialButton dayButtonThree,
                                      MaterialButton dayButtonTwo, MyCalendarView calendarView) {
        // Six observed view-model fields (slots 0 to 5 of the implementation).
        super(bindingComponent, root, 6);
        this.calendarIcon = calendarIcon;
        this.calendarTitle = calendarTitle;
        this.dayButtonFour = dayButtonFour;
        this.dayButtonOne = dayButtonOne;
        this.dayButtonThree = dayButtonThree;
        this.dayButtonTwo = dayButtonTwo;
        this.calendarView = calendarView;
    }

    public abstract void setViewModel(AppointmentEditDateViewModel viewModel);

    /**
     * With attachToRoot true the inflated view is added to root. The return type is inferred from
     * this method's signature, so if the layout's generated binding is not an
     * AppointmentEditDateBinding, the cast fails with ClassCastException.
     */
    public static AppointmentEditDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_edit_date, root, attachToRoot);
    }
}
