/*
 * Gives typed access to eight views of the fragment_sinistro_search_address layout (search button,
 * locate image, address input and its layout, marker image, suggestions list, title and subtitle)
 * plus a SinistroFindLocationViewModel field. The constructor stores the views a subclass passes
 * in and reserves two observed-field slots in ViewDataBinding. inflate is the creation path. It
 * returns whichever concrete binding class the data binding library maps to that layout, while
 * setViewModel is left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.sinistro.SinistroFindLocationViewModel;

public abstract class SinistroFindLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final AppCompatImageView locateImage;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextInputLayout addressLayout;

  public SinistroFindLocationViewModel mViewModel;

  public SinistroFindLocationBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton searchButton, AppCompatImageView locateImage, TextInputEditText addressInput,
      ImageView markerImage, RecyclerView suggestionsList, AppCompatTextView titleText,
      AppCompatTextView subtitleText, TextInputLayout addressLayout) {
    // The 2 is the number of local observable-field slots reserved for the subclass's observer
    // registrations.
    super(_bindingComponent, _root, 2);
    this.searchButton = searchButton;
    this.locateImage = locateImage;
    this.addressInput = addressInput;
    this.markerImage = markerImage;
    this.suggestionsList = suggestionsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.addressLayout = addressLayout;
  }

  public abstract void setViewModel(@Nullable SinistroFindLocationViewModel viewModel);

    /** Inflates fragment_sinistro_search_address and returns its binding. */
    public static SinistroFindLocationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class for the layout id, and the result is returned as
        // this type. With attachToRoot false, root only supplies layout parameters and the new
        // view is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_sinistro_search_address, root, attachToRoot);
    }
}
