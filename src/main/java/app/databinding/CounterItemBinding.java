/*
 * Declares the views of a row with an icon, a title and a subtitle. It also holds four variables,
 * a count, a subtitle, a title and an action callback, each set through an abstract setter that a
 * subclass implements. With zero local field slots, none of these values is observed for changes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CounterItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * Boxed, so a count may be null.
   */
  public Integer count;

  public String subtitle;

  public String title;

  public kotlin.jvm.functions.Function0<kotlin.Unit> onAction;

  public CounterItemBinding(View _root, AppCompatImageView iconView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setCount(Integer count);

  public abstract void setSubtitle(String subtitle);

  public abstract void setOnAction(kotlin.jvm.functions.Function0<kotlin.Unit> onAction);

  public abstract void setTitle(String title);
}
