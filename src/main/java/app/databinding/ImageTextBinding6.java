/*
 * Abstract binding holding four untyped public fields, two of which receive the image and text
 * views in the first constructor. That constructor derives the observed local field count from
 * variant, while the second passes its count straight through and leaves all four fields null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding6 extends ViewDataBinding {
  public Object mData;

  public Object mExtra;

  public Object image;

  public Object text;

  public ImageTextBinding6(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView image, AppCompatTextView text, int variant) {
    // variant 5 observes no fields, every other variant observes one
    super(_bindingComponent, _root, variant == 5 ? 0 : 1);
    this.image = image;
    this.text = text;
  }

  public ImageTextBinding6(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
