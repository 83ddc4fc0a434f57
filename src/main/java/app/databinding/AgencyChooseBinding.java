/*
 * Abstract data-binding holder for an agency-choice screen. It keeps final references to the icon,
 * three buttons, a RecyclerView, an empty-state text and a title, plus an
 * AppointmentChooseAgencyViewModel variable. A concrete subclass implements setViewModel and
 * pushes the model into these views, and callers get an instance through inflate.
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

import it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel;

public abstract class AgencyChooseBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final AppCompatTextView titleText;

  /**
   * Null until assigned; storing the model here is left to the subclass's setViewModel.
   */
  public AppointmentChooseAgencyViewModel mViewModel;

  public AgencyChooseBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, MaterialButton firstButton,
      MaterialButton secondButton, MaterialButton thirdButton, RecyclerView recyclerView,
      TextView emptyText, AppCompatTextView titleText) {
    // The 2 tells ViewDataBinding how many observable local fields a subclass may register, so it
    // sizes its listener slots to that count.
    super(_bindingComponent, _root, 2);
    this.iconView = iconView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(
      AppointmentChooseAgencyViewModel viewModel);

    /** Inflates fragment_appointment_choose_agency and returns its binding. */
    public static AgencyChooseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the generated subclass registered for this layout; with
        // attachToRoot false, root only supplies layout params and the view is returned detached.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_appointment_choose_agency, root, attachToRoot);
    }
}
