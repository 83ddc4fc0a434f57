/*
 * Abstract binding for a claim summary screen that exposes its views to callers. These are eleven
 * included TextFieldBinding rows, two constraint layouts, title, date, number, amount,
 * description, value and footer texts, three icons, an action button and two dividers. The
 * subclass supplies setViewModel to bind a SinistroSummaryViewModel, kept in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroSummaryViewModel;

public abstract class SinistroSummaryBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel and read by its bindings.
   */
  public SinistroSummaryViewModel mViewModel;

  public SinistroSummaryBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextFieldBinding includeClaimFirst,
      ConstraintLayout summaryLayout, TextFieldBinding includeClaimSecond,
      TextFieldBinding includeClaimThird, TextFieldBinding includeClaimFourth,
      TextFieldBinding includeClaimFifth, TextFieldBinding includeClaimSixth,
      TextFieldBinding includeClaimSeventh, TextFieldBinding includeClaimEighth,
      TextFieldBinding includeClaimNinth, TextFieldBinding includeClaimTenth,
      TextFieldBinding includeClaimEleventh, AppCompatImageView statusIcon,
      AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView numberText,
      AppCompatTextView amountText, AppCompatTextView descriptionText, MaterialButton actionButton,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView valueText,
      View dividerTop, View dividerBottom, AppCompatTextView footerText) {
    // Reserves thirteen local field slots for the sources the subclass observes.
    super(_bindingComponent, _root, 13);
    this.rootLayout = rootLayout;
    // Each included row is itself a binding, so its inner views are reached through the nested
    // TextFieldBinding rather than from this class directly.
    this.includeClaimFirst = includeClaimFirst;
    this.summaryLayout = summaryLayout;
    this.includeClaimSecond = includeClaimSecond;
    this.includeClaimThird = includeClaimThird;
    this.includeClaimFourth = includeClaimFourth;
    this.includeClaimFifth = includeClaimFifth;
    this.includeClaimSixth = includeClaimSixth;
    this.includeClaimSeventh = includeClaimSeventh;
    this.includeClaimEighth = includeClaimEighth;
    this.includeClaimNinth = includeClaimNinth;
    this.includeClaimTenth = includeClaimTenth;
    this.includeClaimEleventh = includeClaimEleventh;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.dateText = dateText;
    this.numberText = numberText;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.actionButton = actionButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.valueText = valueText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.footerText = footerText;
  }

  public final ConstraintLayout rootLayout;

  public final TextFieldBinding includeClaimFirst;

  public final ConstraintLayout summaryLayout;

  public final TextFieldBinding includeClaimSecond;

  public final TextFieldBinding includeClaimThird;

  public final TextFieldBinding includeClaimFourth;

  public final TextFieldBinding includeClaimFifth;

  public final TextFieldBinding includeClaimSixth;

  public final TextFieldBinding includeClaimSeventh;

  public final TextFieldBinding includeClaimEighth;

  public final TextFieldBinding includeClaimNinth;

  public final TextFieldBinding includeClaimTenth;

  public final TextFieldBinding includeClaimEleventh;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView numberText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView descriptionText;

  public final MaterialButton actionButton;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final AppCompatTextView valueText;

  public final View dividerTop;

  public final View dividerBottom;

  public final AppCompatTextView footerText;

  /**
   * Declared abstract on the base so that code holding only this type can still supply the model.
   */
  public abstract void setViewModel(SinistroSummaryViewModel viewModel);
}
