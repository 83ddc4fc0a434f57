package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the appointment details layout. Every view reference is final and set once
 * here, while the view model arrives through setViewModel.
 */
public abstract class AppointmentDetailsBinding extends ViewDataBinding {

    /**
     * An included layout, exposed as its own binding rather than a plain view.
     */
    public final TextFieldBinding textField;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView dateView;

    public final AppCompatTextView timeView;

    public final AppCompatTextView addressView;

    public final AppCompatTextView phoneView;

    public final AppCompatTextView emailView;

    public final AppCompatTextView noteView;

    public final com.google.android.material.button.MaterialButton confirmButton;

    public final AppCompatImageView statusIcon;

    public final AppCompatTextView statusView;

    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;

    public final View dividerFive;

    public it.brirevio.sara.more.AppointmentDetailsViewModel viewModel;

    public AppointmentDetailsBinding(DataBindingComponent _bindingComponent, View _root,
            TextFieldBinding textField, AppCompatImageView iconView,
            AppCompatTextView titleView, AppCompatTextView subtitleView,
            AppCompatTextView dateView, AppCompatTextView timeView,
            AppCompatTextView addressView, AppCompatTextView phoneView,
            AppCompatTextView emailView, AppCompatTextView noteView,
            com.google.android.material.button.MaterialButton confirmButton,
            AppCompatImageView statusIcon, AppCompatTextView statusView, View dividerOne,
            View dividerTwo, View dividerThree, View dividerFour, View dividerFive) {
        // The last argument tells ViewDataBinding how many observable local fields this binding
        // tracks, here 4.
        super(_bindingComponent, _root, 4);
        this.textField = textField;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.addressView = addressView;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.noteView = noteView;
        this.confirmButton = confirmButton;
        this.statusIcon = statusIcon;
        this.statusView = statusView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
    }

    public abstract void setViewModel(
            it.brirevio.sara.more.AppointmentDetailsViewModel viewModel);

}
