/*
 * Binding contract for an appointment detail screen. The constructor fixes a nested text-field
 * binding, back image and title, a title view, seven detail text views, a phone button, a next
 * button and five dividers. A concrete binding fills these views from the view model passed to
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AppointmentDetailsBinding extends ViewDataBinding {

    /**
     * Another binding held as a single field, so the date-time field's own views are reached
     * through it.
     */
    public final TextFieldBinding dateTimeField;

    public final AppCompatImageView backImage;

    public final AppCompatTextView backTitleView;

    public final AppCompatTextView detailAgency;

    public final AppCompatTextView detailNotes;

    public final AppCompatTextView detailNotesMail;

    public final AppCompatTextView detailNotesPhone;

    public final AppCompatTextView detailReason;

    public final AppCompatTextView detailType;

    public final AppCompatTextView detailValue;

    public final com.google.android.material.button.MaterialButton nextButton;

    public final AppCompatImageView phoneButton;

    public final AppCompatTextView titleView;

    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;

    public final View dividerFive;

    public it.brirevio.sara.more.AppointmentDetailsViewModel viewModel;

    /**
     * Arguments are assigned by parameter position, so callers must pass the views in exactly this
     * sequence, with the five dividers last.
     */
    public AppointmentDetailsBinding(DataBindingComponent _bindingComponent, View _root,
            TextFieldBinding dateTimeField, AppCompatImageView backImage,
            AppCompatTextView backTitleView, AppCompatTextView detailAgency,
            AppCompatTextView detailNotes, AppCompatTextView detailNotesMail,
            AppCompatTextView detailNotesPhone, AppCompatTextView detailReason,
            AppCompatTextView detailType, AppCompatTextView detailValue,
            com.google.android.material.button.MaterialButton nextButton,
            AppCompatImageView phoneButton, AppCompatTextView titleView, View dividerOne,
            View dividerTwo, View dividerThree, View dividerFour, View dividerFive) {
        // Reserves four observable-field slots, so the concrete binding can watch up to four
        // observable values and rebind when one of them changes.
        super(_bindingComponent, _root, 4);
        this.dateTimeField = dateTimeField;
        this.backImage = backImage;
        this.backTitleView = backTitleView;
        this.detailAgency = detailAgency;
        this.detailNotes = detailNotes;
        this.detailNotesMail = detailNotesMail;
        this.detailNotesPhone = detailNotesPhone;
        this.detailReason = detailReason;
        this.detailType = detailType;
        this.detailValue = detailValue;
        this.nextButton = nextButton;
        this.phoneButton = phoneButton;
        this.titleView = titleView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
    }

    /**
     * The single bindable variable declared by this contract.
     */
    public abstract void setViewModel(
            it.brirevio.sara.more.AppointmentDetailsViewModel viewModel);

}
