/*
 * Declares the views of a policy row (number, expiry, status, title, a divider and a container)
 * and seven bindable inputs, each with an abstract setter. setLabel is the one concrete method,
 * and it routes into setPolicyNumber.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.PolizzaDTO;

public abstract class PolicyBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView policyNumberView;

  @NonNull
  public final AppCompatTextView expiryView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View container;

  @Bindable
  public PolizzaDTO mPolicy;

  /**
   * The Boolean inputs are boxed, so a setter can receive null as well as true and false.
   */
  @Bindable
  public Boolean mRenewable;

  @Bindable
  public String mExpiryDate;

  @Bindable
  public Boolean mActive;

  @Bindable
  public String mPolicyNumber;

  @Bindable
  public String mStatusText;

  @Bindable
  public Boolean mVisible;

  /**
   * divider and container are typed as plain View, so any view type in the layout fits them.
   */
  public PolicyBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView policyNumberView, AppCompatTextView expiryView, View divider,
      AppCompatTextView statusView, AppCompatTextView titleView, View container) {
    // This binding reserves zero local observable slots.
    super(_bindingComponent, _root, 0);
    this.policyNumberView = policyNumberView;
    this.expiryView = expiryView;
    this.divider = divider;
    this.statusView = statusView;
    this.titleView = titleView;
    this.container = container;
  }

  public abstract void setPolicy(@Nullable PolizzaDTO policy);

  public abstract void setRenewable(@Nullable Boolean renewable);

  public abstract void setExpiryDate(@Nullable String expiryDate);

  public abstract void setActive(@Nullable Boolean active);

  public abstract void setPolicyNumber(@Nullable String policyNumber);

  /** The row's label (polizza: the policy-state card names it so); the label sits in policyNumberView. */
  public void setLabel(@Nullable String label) {
    // The call delegates entirely, so setLabel and setPolicyNumber write the same input and
    // whichever runs later wins.
    setPolicyNumber(label);
  }

  public abstract void setStatusText(@Nullable String statusText);

  public abstract void setVisible(@Nullable Boolean visible);
}
