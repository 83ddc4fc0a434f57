/*
 * Declares a radio button row with title and subtitle views and four variables: a title, a
 * subtitle, a nullable selected flag and a selection callback. A subclass implements the abstract
 * setters. No local field slots are reserved, so no observable changes are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final RadioButton radioButton;

  public final AppCompatTextView subtitleView;

  public String title;

  public String subtitle;

  /**
   * Boxed, so the selected state can be null as well as true or false.
   */
  public Boolean selected;

  public kotlin.jvm.functions.Function0<kotlin.Unit> onSelect;

  public RadioOptionBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleView, RadioButton radioButton, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.radioButton = radioButton;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(String title);

  public abstract void setOnSelect(kotlin.jvm.functions.Function0<kotlin.Unit> onSelect);

  public abstract void setSelected(Boolean selected);

  public abstract void setSubtitle(String subtitle);
}
