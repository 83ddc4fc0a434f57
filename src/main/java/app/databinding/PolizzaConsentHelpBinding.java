/*
 * Abstract binding for a help prompt with an icon, title, body, divider and close button, bound to
 * a PolizzaConsentHelpBottomPromptViewModel. The static inflate creates the layout's concrete
 * binding, and that subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.polizze.PolizzaConsentHelpBottomPromptViewModel;

public abstract class PolizzaConsentHelpBinding extends ViewDataBinding {
   public final MaterialButton closeButton;
   public final View dividerView;
   public final AppCompatImageView iconView;
   public final AppCompatTextView titleView;
   public final AppCompatTextView bodyView;
   public PolizzaConsentHelpBottomPromptViewModel viewModel;

   public abstract void setViewModel(PolizzaConsentHelpBottomPromptViewModel polizzaConsentHelpBottomPromptViewModel);

   /**
    * The parameter order differs from the field order: the root comes first and the binding
    * component sixth, so callers must pass arguments in exactly this order.
    */
   public PolizzaConsentHelpBinding(View _root, View dividerView, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView bodyView, DataBindingComponent _bindingComponent, MaterialButton closeButton) {
      // Two local fields, so the subclass can track up to two observables for change
      // notifications.
      super(_bindingComponent, _root, 2);
      this.closeButton = closeButton;
      this.iconView = iconView;
      this.titleView = titleView;
      this.dividerView = dividerView;
      this.bodyView = bodyView;
   }

    /** Inflates fragment_consent_help_bottom_prompt and returns its binding. */
    public static PolizzaConsentHelpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the generated binding for the layout, and the generic result is
        // cast to this type at the call site.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_consent_help_bottom_prompt, root, attachToRoot);
    }
}
