/*
 * Pairs an overlay view with a nested SettingsBinding for an included layout and holds the
 * prompt's view model; setting the model is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.meteo.MeteoEnterBottomPromptViewModel;

public abstract class MeteoPromptBinding2 extends ViewDataBinding {
  public final SettingsBinding includedLayout;

  public final View overlay;

  public MeteoEnterBottomPromptViewModel meteoViewModel;

  public MeteoPromptBinding2(DataBindingComponent _bindingComponent, View _root,
      SettingsBinding includedLayout, View overlay) {
    // One local field slot lets the subclass observe a value from the view model.
    super(_bindingComponent, _root, 1);
    this.includedLayout = includedLayout;
    this.overlay = overlay;
  }

  public abstract void setMeteoViewModel(MeteoEnterBottomPromptViewModel meteoViewModel);
}
