/*
 * Abstract binding for an icon with title and subtitle text views, whose variables are two strings
 * and two Kotlin callbacks, one for confirm and one for cancel; implementations provide the four
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class ImageTextActionBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Function0<Unit> is a Kotlin lambda that takes no arguments and returns Unit.
   */
  public kotlin.jvm.functions.Function0<kotlin.Unit> mOnConfirm;

  public kotlin.jvm.functions.Function0<kotlin.Unit> mOnCancel;

  public String mTitle;

  public String mSubtitle;

  public ImageTextActionBinding(DataBindingComponent _bindingComponent, View _root, ImageView iconView,
      TextView titleView, TextView subtitleView) {
    // Zero local fields: the base class reserves no observer slots.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setOnConfirm(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm);

  public abstract void setOnCancel(kotlin.jvm.functions.Function0<kotlin.Unit> onCancel);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
