/*
 * Abstract data-binding holder with three text views and a SarapassViewModel variable, which a
 * concrete subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.sarapass.SarapassViewModel;

public abstract class SarapassBinding2 extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public SarapassViewModel mViewModel;

  public SarapassBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView valueText) {
    // 3 sets how many observable local fields ViewDataBinding reserves listener slots for.
    super(_bindingComponent, _root, 3);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setViewModel(SarapassViewModel viewModel);
}
