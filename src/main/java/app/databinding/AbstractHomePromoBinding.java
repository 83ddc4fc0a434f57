/*
 * Declares the views and bound variables shared by home promo layout bindings: a button, an image,
 * a MotionLayout, two dividing views and four text views, plus slots for a promo, a promo code
 * string and the home page view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.network.model.response.PromoDTO;
import it.brirevio.sara.homepage.HomePageViewModel;

public abstract class AbstractHomePromoBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final MotionLayout motionLayout;

  public final View divider;

  public final AppCompatTextView priceText;

  public final View separator;

  public final AppCompatTextView footerText;

  public PromoDTO mPromo;

  public String mPromoCode;

  public HomePageViewModel mViewModel;

  public AbstractHomePromoBinding(DataBindingComponent bindingComponent, View root,
      MaterialButton actionButton, AppCompatImageView imageView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, MotionLayout motionLayout, View divider,
      AppCompatTextView priceText, View separator, AppCompatTextView footerText) {
    // A local field count of 0 gives the base class no observer slots for LiveData or observable
    // fields at this level; the nine views are stored exactly as passed, with no null checks.
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.motionLayout = motionLayout;
    this.divider = divider;
    this.priceText = priceText;
    this.separator = separator;
    this.footerText = footerText;
  }
}
