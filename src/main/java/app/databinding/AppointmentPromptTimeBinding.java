/*
 * Abstract binding for an appointment prompt where the user picks a date and a time from two
 * recycler lists, then confirms or cancels. A concrete subclass resolves the views, passes them to
 * this constructor and implements the view model setter; this class only keeps the view references
 * and the view model slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.appointment.AppointmentPromptTimeViewModel;

public abstract class AppointmentPromptTimeBinding extends ViewDataBinding {
  public final TextView title;

  public final MaterialButton confirmButton;

  public final MaterialButton cancelButton;

  public final AppCompatImageView icon;

  public final TextView subtitle;

  public final View divider;

  public final RecyclerView timeList;

  public final RecyclerView dateList;

  public final AppCompatTextView hintText;

  /**
   * Filled in by the subclass's setter; nothing in this class reads it.
   */
  public AppointmentPromptTimeViewModel appointmentPromptTimeViewModel;

  public AppointmentPromptTimeBinding(DataBindingComponent _bindingComponent, View _root,
      TextView title, MaterialButton confirmButton, MaterialButton cancelButton,
      AppCompatImageView icon, TextView subtitle, View divider, RecyclerView timeList,
      RecyclerView dateList, AppCompatTextView hintText) {
    // The 3 sizes the base class's table of observed fields, so the subclass can register
    // observable slots 0 to 2.
    super(_bindingComponent, _root, 3);
    this.title = title;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.icon = icon;
    this.subtitle = subtitle;
    this.divider = divider;
    this.timeList = timeList;
    this.dateList = dateList;
    this.hintText = hintText;
  }

  public abstract void setAppointmentPromptTimeViewModel(
      AppointmentPromptTimeViewModel appointmentPromptTimeViewModel);
}
