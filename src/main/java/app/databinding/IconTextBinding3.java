/*
 * Declares an icon view and a text view with three variables, a drawable, a string and a click
 * callback. A subclass implements the abstract setters to store each value and apply it. Zero
 * local field slots are reserved, so no observable is tracked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView textView;

  public Drawable icon;

  public String text;

  public kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

  public IconTextBinding3(View _root, AppCompatImageView iconView, AppCompatTextView textView,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setIcon(Drawable icon);

  public abstract void setText(String text);

  public abstract void setOnClick(kotlin.jvm.functions.Function0<kotlin.Unit> onClick);
}
