/*
 * Abstract binding for one text view with two bindable variables, a Kotlin click callback and a
 * counter; a subclass implements both setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding
  extends ViewDataBinding
{
  public kotlin.jvm.functions.Function0<kotlin.Unit> clickAction;
  public Integer counter;
  public final AppCompatTextView titleView;
  
  public TextActionBinding(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatTextView paramAppCompatTextView)
  {
    // Reserves no observable field slots for observers.
    super(paramDataBindingComponent, paramView, 0);
    this.titleView = paramAppCompatTextView;
  }
  
  public abstract void setClickAction(kotlin.jvm.functions.Function0<kotlin.Unit> paramClickAction);
  
  public abstract void setCounter(Integer paramInteger);
}
