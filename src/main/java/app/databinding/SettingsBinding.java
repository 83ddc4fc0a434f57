/*
 * Abstract binding for a settings row with an icon and a label. It holds seven row values
 * (enabled, icon and label resources, click action, visibility, subtitle and order) that a
 * subclass's setters store and bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * The boxed Boolean and Integer fields can also hold null, not just a value.
   */
  public Boolean mEnabled;

  public Integer mIconRes;

  public Integer mLabelRes;

  public kotlin.jvm.functions.Function0<Unit> mClickEvent;

  public Boolean mVisible;

  public String mSubtitle;

  public Integer mOrder;

  public SettingsBinding(View root, AppCompatImageView icon, AppCompatTextView label,
                         DataBindingComponent _bindingComponent) {
    // With no local fields, none of these values is observed for changes; each one reaches the
    // views only through its setter.
    super(_bindingComponent, root, 0);
    this.icon = icon;
    this.label = label;
  }

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public abstract void setEnabled(Boolean enabled);

  public abstract void setIconRes(Integer iconRes);

  public abstract void setLabelRes(Integer labelRes);

  public abstract void setClickEvent(kotlin.jvm.functions.Function0<Unit> clickEvent);

  public abstract void setVisible(Boolean visible);

  public abstract void setSubtitle(String subtitle);

  public abstract void setOrder(Integer order);
}
