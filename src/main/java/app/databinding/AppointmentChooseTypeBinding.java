/*
 * Abstract binding for the appointment type-choice screen. It exposes a back image, a continue
 * button, a title label and two nested OptionItemBinding instances for the two choices, plus the
 * view-model field that subclasses fill through setViewModel. The static inflate helper is the
 * entry point that builds the view tree and returns this binding for it.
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
import it.brirevio.sara.appointment.AppointmentChooseTypeViewModel;

public abstract class AppointmentChooseTypeBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final MaterialButton continueButton;
    public final OptionItemBinding optionOne;
    public final OptionItemBinding optionTwo;
    public final AppCompatTextView titleLabel;
    public AppointmentChooseTypeViewModel viewModel;

    public AppointmentChooseTypeBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, MaterialButton materialButton, OptionItemBinding optionItemBinding, OptionItemBinding optionItemBinding2, AppCompatTextView appCompatTextView) {
        // Seven observable local field slots are reserved in the base class for the subclass to
        // register view-model data against.
        super(bindingComponent, view, 7);
        this.backButton = appCompatImageView;
        this.continueButton = materialButton;
        this.optionOne = optionItemBinding;
        this.optionTwo = optionItemBinding2;
        this.titleLabel = appCompatTextView;
    }

    public abstract void setViewModel(AppointmentChooseTypeViewModel appointmentChooseTypeViewModel);

    /**
     * DataBindingUtil inflates the fragment layout and returns the binding attached to it. When
     * attachToRoot is false, the root is used only for layout parameters and the view is not added
     * to it.
     */
    public static AppointmentChooseTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_choose_type, root, attachToRoot);
    }
}
