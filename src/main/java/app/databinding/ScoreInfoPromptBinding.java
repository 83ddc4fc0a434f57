/*
 * Declares a bottom prompt's close button, icon, divider and message views and holds the view
 * model that feeds them. Setting the model is left to a subclass. No local field slots are
 * reserved, so no observables are registered through this base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptViewModel;

public abstract class ScoreInfoPromptBinding extends ViewDataBinding {
  public final MaterialButton closeButton;

  public final AppCompatImageView iconView;

  public final View divider;

  public final AppCompatTextView messageView;

  public DistrazioneGuidaScoreInfoBottomPromptViewModel scoreInfoViewModel;

  public ScoreInfoPromptBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton closeButton, AppCompatImageView iconView, View divider,
      AppCompatTextView messageView) {
    // Zero slots: any LiveData in the view model is not observed through this binding.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.divider = divider;
    this.messageView = messageView;
  }

  public abstract void setScoreInfoViewModel(
      DistrazioneGuidaScoreInfoBottomPromptViewModel scoreInfoViewModel);
}
