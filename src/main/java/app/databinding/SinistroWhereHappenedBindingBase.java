/*
 * Abstract base binding for a layout with an image, a subtitle, primary and secondary buttons, a
 * root ConstraintLayout and three included image-text option bindings. The constructor only stores
 * the views passed in, and a subclass implements setViewModel for the
 * SinistroWhereHappenedViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroWhereHappenedViewModel;

public abstract class SinistroWhereHappenedBindingBase extends ViewDataBinding {

   public final AppCompatImageView imageView;
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView subtitleText;

   public final ImageTextBinding3 firstOption;

   public final ImageTextBinding3 secondOption;

   public final ImageTextBinding3 thirdOption;

   /**
    * Not assigned in this class; no constructor argument fills it.
    */
   public SinistroWhereHappenedViewModel viewModel;

   public SinistroWhereHappenedBindingBase(DataBindingComponent bindingComponent, View view, AppCompatImageView imageView, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout rootLayout, ImageTextBinding3 firstOption, ImageTextBinding3 secondOption, ImageTextBinding3 thirdOption, AppCompatTextView subtitleText) {
      // Reserves nine observable slots for a subclass's LiveData or observable registrations.
      super(bindingComponent, view, 9);
      this.imageView = imageView;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.rootLayout = rootLayout;
      this.firstOption = firstOption;
      this.secondOption = secondOption;
      this.thirdOption = thirdOption;
      this.subtitleText = subtitleText;
   }

   /**
    * Left to a subclass, which receives the view model for this layout.
    */
   public abstract void setViewModel(SinistroWhereHappenedViewModel viewModel);
}
