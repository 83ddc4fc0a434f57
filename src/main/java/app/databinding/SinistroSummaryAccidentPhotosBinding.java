/*
 * Gives typed access to four views of one layout (a photo image, add and take buttons, and a
 * photos list) plus a SinistroSummaryAccidentPhotosViewModel field. The constructor stores the
 * views a subclass passes in and reserves three observed-field slots in ViewDataBinding, while
 * setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosViewModel;

public abstract class SinistroSummaryAccidentPhotosBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final MaterialButton addPhotoButton;

  @NonNull
  public final MaterialButton takePhotoButton;

  @NonNull
  public final RecyclerView photosList;

  public SinistroSummaryAccidentPhotosViewModel mViewModel;

  public SinistroSummaryAccidentPhotosBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView photoImage, MaterialButton addPhotoButton,
      MaterialButton takePhotoButton, RecyclerView photosList) {
    // The 3 is the number of local observable-field slots the base class prepares for the
    // subclass.
    super(_bindingComponent, _root, 3);
    this.photoImage = photoImage;
    this.addPhotoButton = addPhotoButton;
    this.takePhotoButton = takePhotoButton;
    this.photosList = photosList;
  }

  public abstract void setViewModel(@Nullable SinistroSummaryAccidentPhotosViewModel viewModel);
}
