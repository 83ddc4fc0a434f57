/*
 * Declares an abstract data-binding class for a bottom prompt layout. It holds final references to
 * the prompt's container, icon, title, message and confirm button, plus a view model slot that a
 * concrete subclass fills through setViewModel. Its static inflate method hands layout creation
 * and binding lookup to DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.meteo.MeteoDeactivateBottomPromptViewModel;

public abstract class MeteoDeactivateBottomPromptBinding
    extends ViewDataBinding {
  public final View container;

  public final AppCompatImageView iconView;

  public final AppCompatTextView messageText;

  public final AppCompatTextView titleText;

  public final MaterialButton confirmButton;

  public MeteoDeactivateBottomPromptViewModel mViewModel;

  public MeteoDeactivateBottomPromptBinding(View root, View container,
      AppCompatImageView iconView, AppCompatTextView titleText,
      AppCompatTextView messageText, androidx.databinding.DataBindingComponent component,
      MaterialButton confirmButton) {
    // The trailing 0 is the number of observable local-field slots, so this base class reserves
    // none for registered LiveData or observables.
    super(component, root, 0);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.iconView = iconView;
    this.container = container;
    this.messageText = messageText;
  }

  public abstract void setViewModel(MeteoDeactivateBottomPromptViewModel viewModel);

    /** Inflates fragment_meteo_deactivate_bottom_prompt and returns its binding. */
    public static MeteoDeactivateBottomPromptBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_meteo_deactivate_bottom_prompt, root, attachToRoot);
    }
}
