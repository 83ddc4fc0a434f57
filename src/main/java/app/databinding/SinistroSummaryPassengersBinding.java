/*
 * Binding base for a passenger summary screen, holding an image, add, remove and save buttons, a
 * RecyclerView list and a title, plus the view model field. It declares three observed local
 * fields, and a subclass must supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroSummaryPassengersViewModel;

public abstract class SinistroSummaryPassengersBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;

  public final MaterialButton addPassengerButton;

  public final MaterialButton removePassengerButton;

  public final MaterialButton saveButton;

  public final RecyclerView passengersList;

  public final AppCompatTextView titleView;

  /**
   * Holds the bound view model; subclasses assign it in setViewModel.
   */
  public SinistroSummaryPassengersViewModel viewModel;

  public abstract void setViewModel(SinistroSummaryPassengersViewModel ViewModel);

  public SinistroSummaryPassengersBinding(DataBindingComponent _bindingComponent,
      View _root, AppCompatImageView imageView,
      MaterialButton addPassengerButton, MaterialButton removePassengerButton,
      MaterialButton saveButton, RecyclerView passengersList, AppCompatTextView titleView) {
    // Three observed local fields, so a subclass may register observables at indexes 0 to 2.
    super(_bindingComponent, _root, 3);
    this.imageView = imageView;
    this.addPassengerButton = addPassengerButton;
    this.removePassengerButton = removePassengerButton;
    this.saveButton = saveButton;
    this.passengersList = passengersList;
    this.titleView = titleView;
  }
}
