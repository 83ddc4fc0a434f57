/*
 * Abstract binding for a date selection screen that holds the back image, title, calendar and four
 * buttons, plus the view model that a concrete subclass binds to them. Subclasses pass the views
 * in and implement setViewModel so that storing the model also schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.appointment.AppointmentSelectDateViewModel;
import it.brirevio.sara.utils.calendar.MyCalendarView;

public abstract class AppointmentSelectDateBinding extends ViewDataBinding {

    /**
     * Written by setViewModel in the subclass and read both when bindings execute and when a click
     * handler runs.
     */
    public AppointmentSelectDateViewModel viewModel;
    public final AppCompatImageView backImage;
    public final MaterialButton nextButton;
    public final MaterialButton previousButton;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final MyCalendarView calendarView;
    public final AppCompatTextView titleText;

    /**
     * The parameter order (title after back image, calendar last) differs from the field order, so
     * a subclass has to pass its mapped views in exactly this sequence.
     */
    public AppointmentSelectDateBinding(View root,
                                        AppCompatImageView backImage,
                                        AppCompatTextView titleText,
                                        DataBindingComponent bindingComponent,
                                        MaterialButton nextButton,
                                        MaterialButton previousButton,
                                        MaterialButton confirmButton,
                                        MaterialButton cancelButton,
                                        MyCalendarView calendarView) {
        // Reserves five observable local fields, matching the registration ids 0 to 4 that the
        // implementation uses for its LiveData values.
        super(bindingComponent, root, 5);
        this.backImage = backImage;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.calendarView = calendarView;
        this.titleText = titleText;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(AppointmentSelectDateViewModel viewModel);
}
