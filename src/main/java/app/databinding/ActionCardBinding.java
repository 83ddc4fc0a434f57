/*
 * Binding contract for a card with an icon and two text labels. The three views are fixed at
 * construction. The title, subtitle and two click callbacks are bound later through abstract
 * setters that a concrete binding implements to refresh the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ActionCardBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView iconView;

  public final androidx.appcompat.widget.AppCompatTextView primaryLabelView;

  public final androidx.appcompat.widget.AppCompatTextView secondaryLabelView;

  /**
   * A Kotlin no-argument callback. It stays null until a value is assigned.
   */
  public Function0<Unit> onSecondaryClick;

  public String subtitle;

  public String title;

  public Function0<Unit> onPrimaryClick;

  public ActionCardBinding(
      View _root,
      androidx.appcompat.widget.AppCompatImageView iconView,
      androidx.appcompat.widget.AppCompatTextView primaryLabelView,
      androidx.appcompat.widget.AppCompatTextView secondaryLabelView,
      DataBindingComponent _bindingComponent) {
    // Passes zero observable-field slots, so these variables reach the views only through their
    // setters and never through observed fields.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.primaryLabelView = primaryLabelView;
    this.secondaryLabelView = secondaryLabelView;
  }

  public abstract void setOnSecondaryClick(Function0<kotlin.Unit> onSecondaryClick);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public abstract void setOnPrimaryClick(Function0<kotlin.Unit> onPrimaryClick);
}
