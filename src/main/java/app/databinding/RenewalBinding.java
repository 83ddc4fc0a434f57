/*
 * Holds the views of a renewal screen, an action button, an icon, title, subtitle, price, expiry
 * and status texts and a divider, plus a nested StringTextBinding for an included header and the
 * screen's view model. inflate builds the view hierarchy and returns its binding; setting the view
 * model is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.polizze.PolizzaRenewalViewModel;

public abstract class RenewalBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AppCompatImageView icon;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final StringTextBinding includedHeader;

  public final View divider;

  public final AppCompatTextView priceView;

  public final AppCompatTextView expiryView;

  public final AppCompatTextView statusView;

  public PolizzaRenewalViewModel renewalViewModel;

  public RenewalBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton actionButton, AppCompatImageView icon, AppCompatTextView titleView,
      AppCompatTextView subtitleView, StringTextBinding includedHeader, View divider,
      AppCompatTextView priceView, AppCompatTextView expiryView, AppCompatTextView statusView) {
    // Seven local field slots are reserved for observables the subclass registers from the view
    // model.
    super(_bindingComponent, _root, 7);
    this.actionButton = actionButton;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.includedHeader = includedHeader;
    this.divider = divider;
    this.priceView = priceView;
    this.expiryView = expiryView;
    this.statusView = statusView;
  }

  public abstract void setRenewalViewModel(PolizzaRenewalViewModel renewalViewModel);

    /** Inflates fragment_polizza_renewal and returns its binding. */
    public static RenewalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding type is inferred from the return type. Following LayoutInflater rules, with
        // attachToRoot false the root only supplies layout parameters and the view is not added to
        // it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_polizza_renewal, root, attachToRoot);
    }
}
