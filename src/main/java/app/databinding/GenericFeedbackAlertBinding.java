/*
 * Abstract binding for a feedback alert that keeps its button, message and title texts and its
 * MotionLayout. Binding the view model is left to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.alert.GenericFeedbackAlertViewModel;

public abstract class GenericFeedbackAlertBinding extends ViewDataBinding {
  public final AppCompatTextView buttonText;

  public final AppCompatTextView messageText;

  public final MotionLayout motionLayout;

  public final AppCompatTextView titleText;

  public GenericFeedbackAlertViewModel mViewModel;

  public GenericFeedbackAlertBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView buttonText, AppCompatTextView messageText, MotionLayout motionLayout,
      AppCompatTextView titleText) {
    // Reserves eight observable field slots for the subclass to watch.
    super(_bindingComponent, _root, 8);
    this.buttonText = buttonText;
    this.messageText = messageText;
    this.motionLayout = motionLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(GenericFeedbackAlertViewModel viewModel);
}
