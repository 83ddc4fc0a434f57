/*
 * Abstract binding for a title and subtitle row with two labels, an icon, a divider and a footer.
 * Two constructor shapes fill the same fields: one with nested bindings and plain views, and one
 * with text views only. The wider field types let both shapes fit, so code reading them has to
 * cast to whichever shape it built.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  /**
   * Holds a nested PolicyBinding2 or an AppCompatTextView, depending on which constructor ran.
   */
  public final Object labelOne;

  public final Object labelTwo;

  public final View icon;

  public final AppCompatTextView titleText;

  public final View divider;

  public final AppCompatTextView subtitleText;

  public final View footer;

  public Object data;

  /**
   * Nested-label shape: it reserves two observed-field slots for the subclass.
   */
  public TextPairBinding(DataBindingComponent _bindingComponent, View _root,
      PolicyBinding2 labelOne, PolicyBinding2 labelTwo, View icon, AppCompatTextView titleText,
      View divider, AppCompatTextView subtitleText, View footer) {
    super(_bindingComponent, _root, 2);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.icon = icon;
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.footer = footer;
  }

  /**
   * All-text shape: every view is an AppCompatTextView and no observed-field slots are reserved.
   */
  public TextPairBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView icon, AppCompatTextView divider,
      AppCompatTextView footer) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.icon = icon;
    this.divider = divider;
    this.footer = footer;
  }
}
