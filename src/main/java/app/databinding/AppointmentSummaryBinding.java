/*
 * Declares the abstract binding for an appointment summary layout. It holds final references to
 * the layout's views, including a nested text-field binding, and a slot for the view model. A
 * concrete subclass supplies the views through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import it.brirevio.sara.appointment.AppointmentSummaryViewModel;

public abstract class AppointmentSummaryBinding
extends ViewDataBinding {
    /**
     * Binding of an included layout; that layout's views and variables are reached through this
     * object, not through fields of this class.
     */
    public final TextFieldBinding textFieldBinding;
    public final AppCompatImageView logoImage;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView helperText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView footerText;
    public final MaterialButton actionButton;
    public final MaterialCheckBox checkBox;
    public final AppCompatImageView infoIcon;
    public final View dividerTop;
    public final View dividerBottom;
    public final View dividerStart;
    public final View dividerEnd;
    public final View separator;
    public final MaterialTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * Holds whatever a concrete setViewModel stores; it stays null until one is called.
     */
    public AppointmentSummaryViewModel viewModel;

    public AppointmentSummaryBinding(DataBindingComponent bindingComponent, View view, TextFieldBinding textFieldBinding, AppCompatImageView logoImage, AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView statusText, AppCompatTextView noteText, AppCompatTextView helperText, AppCompatTextView priceText, AppCompatTextView footerText, MaterialButton actionButton, MaterialCheckBox checkBox, AppCompatImageView infoIcon, View dividerTop, View dividerBottom, View dividerStart, View dividerEnd, View separator, MaterialTextView titleText, AppCompatTextView subtitleText) {
        // The 5 tells ViewDataBinding how many observable fields a subclass may register by local
        // id (0 to 4). Each remaining argument is stored unchanged in the final field of the same
        // name.
        super(bindingComponent, view, 5);
        this.textFieldBinding = textFieldBinding;
        this.logoImage = logoImage;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.helperText = helperText;
        this.priceText = priceText;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.infoIcon = infoIcon;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Concrete subclasses supply this. In sibling bindings of this package, the same method stores
     * the model, sets a dirty bit and calls requestRebind.
     */
    public abstract void setViewModel(AppointmentSummaryViewModel viewModel);
}
