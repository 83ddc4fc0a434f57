/*
 * Abstract binding for a card with an icon and a label, holding the icon resource, title and click
 * callback that a subclass's setters store and bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

public abstract class CardItemBinding4 extends ViewDataBinding {
  public Integer mIconRes;

  public String mTitle;

  public kotlin.jvm.functions.Function0<Unit> mClickEvent;

  public CardItemBinding4(View root, AppCompatImageView icon, AppCompatTextView label,
                          DataBindingComponent _bindingComponent) {
    // A local field count of zero means this base tracks no observable sources.
    super(_bindingComponent, root, 0);
    this.icon = icon;
    this.label = label;
  }

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public abstract void setIconRes(Integer iconRes);

  public abstract void setClickEvent(kotlin.jvm.functions.Function0<Unit> clickEvent);

  public abstract void setTitle(String title);
}
