/*
 * Declares the base binding for a screen whose layout holds seven CheckableSquareButton sections,
 * four NumberPickers for start and end hour and minute, a confirm button, tabs, a switch and
 * several text views, plus a view model set through the abstract setViewModel. The constructor
 * stores each view reference unchanged and does nothing else, so all rebinding lives in the
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsViewModel;

public abstract class TrafficOverVoiceNotificationsBinding extends ViewDataBinding {
    /**
     * Starts null; the constructor never assigns it.
     */
    public TrafficOverVoiceNotificationsViewModel mViewModel;
    public final LinearLayout rootLayout;
    public final AppCompatImageView iconImage;
    /**
     * Seven buttons of one type, passed to the constructor in order from first to seventh.
     */
    public final CheckableSquareButton firstSection;
    public final CheckableSquareButton secondSection;
    public final CheckableSquareButton thirdSection;
    public final CheckableSquareButton fourthSection;
    public final CheckableSquareButton fifthSection;
    public final CheckableSquareButton sixthSection;
    public final CheckableSquareButton seventhSection;
    public final LinearLayout timeRangeLayout;
    /**
     * Hours and minutes use separate pickers, so a time range spans four values: start hour, start
     * minute, end hour, end minute.
     */
    public final NumberPicker startHourPicker;
    public final NumberPicker startMinutePicker;
    public final NumberPicker endHourPicker;
    public final NumberPicker endMinutePicker;
    public final LinearLayout daysLayout;
    public final LinearLayout optionsLayout;
    public final MaterialButton confirmButton;
    public final View divider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TabLayout tabLayout;
    public final SwitchMaterial enableSwitch;
    public final AppCompatTextView footerText;

    public TrafficOverVoiceNotificationsBinding(final DataBindingComponent _bindingComponent, final View _root,
            final LinearLayout rootLayout,
            final AppCompatImageView iconImage,
            final CheckableSquareButton firstSection,
            final CheckableSquareButton secondSection,
            final CheckableSquareButton thirdSection,
            final CheckableSquareButton fourthSection,
            final CheckableSquareButton fifthSection,
            final CheckableSquareButton sixthSection,
            final CheckableSquareButton seventhSection,
            final LinearLayout timeRangeLayout, final NumberPicker startHourPicker,
            final NumberPicker startMinutePicker, final NumberPicker endHourPicker,
            final NumberPicker endMinutePicker, final LinearLayout daysLayout,
            final LinearLayout optionsLayout, final MaterialButton confirmButton, final View divider,
            final AppCompatTextView titleText,
            final AppCompatTextView subtitleText, final TabLayout tabLayout,
            final SwitchMaterial enableSwitch,
            final AppCompatTextView footerText) {
        // Reserves 20 observable-field slots for the concrete subclass to track.
        super(_bindingComponent, _root, 20);
        // Each parameter is stored as passed; because the seven section buttons and the four
        // pickers share types, a caller that swaps arguments compiles fine and silently binds the
        // wrong view.
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.sixthSection = sixthSection;
        this.seventhSection = seventhSection;
        this.timeRangeLayout = timeRangeLayout;
        this.startHourPicker = startHourPicker;
        this.startMinutePicker = startMinutePicker;
        this.endHourPicker = endHourPicker;
        this.endMinutePicker = endMinutePicker;
        this.daysLayout = daysLayout;
        this.optionsLayout = optionsLayout;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tabLayout = tabLayout;
        this.enableSwitch = enableSwitch;
        this.footerText = footerText;
    }

    /**
     * Implementations receive the view model to bind; this base class itself never reads
     * mViewModel.
     */
    public abstract void setViewModel(TrafficOverVoiceNotificationsViewModel viewModel);
}
