/*
 * Abstract data-binding holder for a layout with an icon, two buttons, two MaterialCardViews, two
 * RadioButtons and a title. A concrete subclass binds these to a SinistroPeriziaDannoViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.sinistro.SinistroPeriziaDannoViewModel;

public abstract class SinistroPeriziaDannoBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialCardView firstCard;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final MaterialCardView secondCard;

  public final AppCompatTextView titleText;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  public SinistroPeriziaDannoViewModel mViewModel;

  public SinistroPeriziaDannoBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, MaterialButton primaryButton,
      MaterialButton secondaryButton, MaterialCardView firstCard, RadioButton firstRadio,
      RadioButton secondRadio, MaterialCardView secondCard, AppCompatTextView titleText) {
    // 3 is the number of observable local fields ViewDataBinding reserves listener slots for.
    super(_bindingComponent, _root, 3);
    this.iconView = iconView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstCard = firstCard;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.secondCard = secondCard;
    this.titleText = titleText;
  }

  public abstract void setViewModel(SinistroPeriziaDannoViewModel viewModel);
}
