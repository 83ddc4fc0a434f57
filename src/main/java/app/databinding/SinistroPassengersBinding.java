/*
 * Abstract binding for a passengers step with a back icon, add and remove buttons, a title and two
 * OptionItemBinding rows, plus a view-model field applied through the abstract setViewModel. The
 * constructor passes 7 as the local field count, which gives a subclass observer slots 0 to 6.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroPassengersViewModel;

public abstract class SinistroPassengersBinding extends ViewDataBinding {
  public SinistroPassengersViewModel mViewModel;

  public SinistroPassengersBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView backIcon, MaterialButton addButton,
      MaterialButton removeButton, OptionItemBinding firstPassengerItem,
      OptionItemBinding secondPassengerItem, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 7);
    this.backIcon = backIcon;
    this.addButton = addButton;
    this.removeButton = removeButton;
    // The two passenger rows are held as their own bindings, so their contents are set through
    // those objects rather than as plain views.
    this.firstPassengerItem = firstPassengerItem;
    this.secondPassengerItem = secondPassengerItem;
    this.titleText = titleText;
  }

  public final AppCompatImageView backIcon;

  public final MaterialButton addButton;

  public final MaterialButton removeButton;

  public final OptionItemBinding firstPassengerItem;

  public final OptionItemBinding secondPassengerItem;

  public final AppCompatTextView titleText;

  public abstract void setViewModel(SinistroPassengersViewModel viewModel);
}
