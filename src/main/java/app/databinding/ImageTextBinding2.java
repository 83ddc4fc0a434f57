/*
 * Abstract binding for a banner row with an image, a title and a subtitle. A subclass implements
 * the item and detail setters; the three view references are fixed when the object is built.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import app.ui.model.Banner;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatImageView image;

  public final AppCompatTextView subtitleText;

  public Banner item;

  public LiveEventManager detail;

  /**
   * Unlike item and detail, text has no abstract setter here.
   */
  public String text;

  /**
   * The parameters come in a different order from the fields: root, image, title, subtitle, then
   * the binding component.
   */
  public ImageTextBinding2(View _root, AppCompatImageView image, AppCompatTextView titleText,
      AppCompatTextView subtitleText, DataBindingComponent _bindingComponent) {
    // No observed-field slots are reserved.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.image = image;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(Banner item);

  public abstract void setDetail(LiveEventManager detail);
}
