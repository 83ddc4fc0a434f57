/*
 * Holds typed references to eight views of one layout (texts, a confirm button, a floating action
 * button and a fragment container) plus a CarroattrezziMonitorMapViewModel field. The constructor
 * only stores the views a subclass passes in and tells ViewDataBinding to reserve five
 * observed-field slots. Storing the model and the binding work are left to the subclass through
 * the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapViewModel;

public abstract class CarroattrezziMonitorMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView timeText;

  public CarroattrezziMonitorMapViewModel mViewModel;

  public CarroattrezziMonitorMapBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, MaterialButton confirmButton, AppCompatTextView subtitleText,
      AppCompatTextView descriptionText, FloatingActionButton fab, FragmentContainerView mapContainer,
      AppCompatTextView distanceText, AppCompatTextView timeText) {
    // The 5 is the number of local observable-field slots the base class sets up for the
    // subclass's observer registrations.
    super(_bindingComponent, _root, 5);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.fab = fab;
    this.mapContainer = mapContainer;
    this.distanceText = distanceText;
    this.timeText = timeText;
  }

  /**
   * The parameter is annotated as nullable, so subclasses must accept a null model.
   */
  public abstract void setViewModel(@Nullable CarroattrezziMonitorMapViewModel viewModel);
}
