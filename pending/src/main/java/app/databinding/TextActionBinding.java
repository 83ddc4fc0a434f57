package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base with a single title view. 0 LiveData slots are observed; clickAction and counter
 * are set through the abstract setters.
 */
public abstract class TextActionBinding
  extends ViewDataBinding
{
  public Y8.a_2<N8.t_2> clickAction;
  public Integer counter;
  public final AppCompatTextView titleView;
  
  public TextActionBinding(DataBindingComponent paramDataBindingComponent, View paramView, AppCompatTextView paramAppCompatTextView)
  {
    super(paramDataBindingComponent, paramView, 0);
    this.titleView = paramAppCompatTextView;
  }
  
  public abstract void setClickAction(Y8.a_2<N8.t_2> paramClickAction);
  
  public abstract void setCounter(Integer paramInteger);
}
