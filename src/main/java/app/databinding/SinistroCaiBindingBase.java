/*
 * Abstract base binding for a layout with an image, title and subtitle texts, primary and
 * secondary buttons and three included option bindings. The constructor only stores the views it
 * is given, and a subclass supplies setViewModel for the SinistroCaiViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroCaiViewModel;

public abstract class SinistroCaiBindingBase extends ViewDataBinding {

   public final AppCompatImageView imageView;
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;

   public final OptionItemBinding firstOption;

   public final OptionItemBinding secondOption;

   public final OptionItemBinding thirdOption;

   /**
    * Not assigned in this class; no constructor argument fills it.
    */
   public SinistroCaiViewModel viewModel;

   public SinistroCaiBindingBase(DataBindingComponent bindingComponent, View view, AppCompatImageView imageView, MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatTextView subtitleText, OptionItemBinding firstOption, OptionItemBinding secondOption, OptionItemBinding thirdOption, AppCompatTextView titleText) {
      // 9 is the number of observable slots this binding reserves for a subclass to register.
      super(bindingComponent, view, 9);
      this.imageView = imageView;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.subtitleText = subtitleText;
      this.firstOption = firstOption;
      this.secondOption = secondOption;
      this.thirdOption = thirdOption;
      this.titleText = titleText;
   }

   /**
    * Left to a subclass, which receives the view model for this layout.
    */
   public abstract void setViewModel(SinistroCaiViewModel viewModel);
}
