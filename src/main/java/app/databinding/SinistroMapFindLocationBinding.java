/*
 * Abstract binding holding an address text, a search button and a map icon. The view model is
 * bound by the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroMapFindLocationViewModel;

public abstract class SinistroMapFindLocationBinding extends ViewDataBinding {
  public final AppCompatTextView addressText;

  public final MaterialButton searchButton;

  public final AppCompatImageView mapIcon;

  public SinistroMapFindLocationViewModel mViewModel;

  /**
   * The arguments come in a different order from the base constructor, so the component and root
   * are reordered into the base call, which reserves zero observable slots.
   */
  public SinistroMapFindLocationBinding(View _root, AppCompatImageView mapIcon,
      AppCompatTextView addressText, DataBindingComponent bindingComponent,
      MaterialButton searchButton) {
    super(bindingComponent, _root, 0);
    this.searchButton = searchButton;
    this.mapIcon = mapIcon;
    this.addressText = addressText;
  }

  public abstract void setViewModel(SinistroMapFindLocationViewModel viewModel);
}
