/*
 * Abstract binding for an image view with title and subtitle text views, bound to a Drawable and
 * two strings through the three abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public Drawable mImage;

  public String mTitle;

  public String mSubtitle;

  public ImageTextBinding4(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
      TextView titleView, TextView subtitleView) {
    // Passes 0 as the local field count, so the base class tracks no observables for this layout;
    // the views are kept as passed.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setImage(Drawable image);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
