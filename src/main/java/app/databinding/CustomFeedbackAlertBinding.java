/*
 * Declares the view references and the view-model field for a generated binding of a feedback
 * alert layout. The layout holds three action buttons, a close button, title and message text
 * views, a MotionLayout and a ConstraintLayout container. Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.alert.CustomFeedbackAlertViewModel;

public abstract class CustomFeedbackAlertBinding extends ViewDataBinding {

    public final MaterialButton closeButton;
    public final ConstraintLayout container;
    /**
     * Not final, unlike the view fields, because it is replaced through setViewModel.
     */
    public CustomFeedbackAlertViewModel viewModel;
    public final MotionLayout motionLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView messageView;

    /**
     * The parameters come in a different order from the fields, so callers must pass views in
     * exactly the positions listed here.
     */
    public CustomFeedbackAlertBinding(DataBindingComponent bindingComponent, View view, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, MaterialButton closeButton,
                                      ConstraintLayout container,
                                      AppCompatTextView titleView, MotionLayout motionLayout, AppCompatTextView messageView) {
        // 9 is the number of observable local field slots reserved for subclasses to register.
        super(bindingComponent, view, 9);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
        this.container = container;
        this.titleView = titleView;
        this.motionLayout = motionLayout;
        this.messageView = messageView;
    }

    public abstract void setViewModel(CustomFeedbackAlertViewModel viewModel);
}
