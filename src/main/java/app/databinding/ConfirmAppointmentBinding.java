/*
 * Declares an abstract binding that holds three images, two divider views, a button, two labels
 * and a note text view as final fields assigned once in the constructor. It also holds one mutable
 * view-model field. A concrete subclass implements the setter that fills that field and triggers
 * rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.appointment.ConfirmAppointmentViewModel;

public abstract class ConfirmAppointmentBinding extends ViewDataBinding {
    
    public final AppCompatImageView imageFirst;

    public final AppCompatImageView imageSecond;

    public final AppCompatImageView imageThird;

    /**
     * The dividers are typed as plain View, so only View methods such as visibility and layout
     * params can be used on them through this binding.
     */
    public final View dividerFirst;

    public final View dividerSecond;

    public final MaterialButton confirmButton;

    public final TextView labelFirst;

    public final TextView labelSecond;

    public final AppCompatTextView noteView;

    /**
     * The view-model field is public and not final, and the constructor does not set it, so it is
     * null until the setter runs.
     */
    public ConfirmAppointmentViewModel confirmAppointmentViewModel;

    public ConfirmAppointmentBinding(DataBindingComponent bindingComponent, View root,
                               AppCompatImageView imageFirst,
                               AppCompatImageView imageSecond,
                               AppCompatImageView imageThird,
                               View dividerFirst,
                               View dividerSecond,
                               MaterialButton confirmButton,
                               TextView labelFirst,
                               TextView labelSecond,
                               AppCompatTextView noteView) {
        // The 3 is the number of observable local-field slots reserved for subclasses, so a
        // subclass may register field ids 0 to 2.
        super(bindingComponent, root, 3);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.confirmButton = confirmButton;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.noteView = noteView;
    }

    /**
     * Abstract, so the choice of dirty bit and property id to notify is left to the subclass.
     */
    public abstract void setConfirmAppointmentViewModel(ConfirmAppointmentViewModel confirmAppointmentViewModel);
}
