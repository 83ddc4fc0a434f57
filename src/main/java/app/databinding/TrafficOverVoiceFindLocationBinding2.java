/*
 * Abstract binding for a location search screen holding a search icon, the text input with its
 * layout, and a results RecyclerView. Subclasses bind the view model through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel;

public abstract class TrafficOverVoiceFindLocationBinding2 extends ViewDataBinding {
  public final AppCompatImageView searchIcon;

  public final TextInputEditText searchInput;

  public final TextInputLayout searchLayout;

  public final RecyclerView resultsList;

  public TrafficOverVoiceFindLocationViewModel mViewModel;

  public TrafficOverVoiceFindLocationBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView searchIcon, TextInputEditText searchInput,
      TextInputLayout searchLayout, RecyclerView resultsList) {
    // Reserves five observable field slots for the subclass to register the fields it watches.
    super(_bindingComponent, _root, 5);
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.resultsList = resultsList;
  }

  public abstract void setViewModel(TrafficOverVoiceFindLocationViewModel viewModel);
}
