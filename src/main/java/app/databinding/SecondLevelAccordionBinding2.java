/*
 * Abstract binding for a layout rooted in a NestedScrollView. It holds two bindable view models,
 * one for the accordion and one for the second-level header, and a subclass implements both
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class SecondLevelAccordionBinding2
  extends ViewDataBinding
{
  public AccordionViewModel accordionViewModel;
  public SecondLevelHeaderViewModel headerViewModel;
  public final NestedScrollView scrollView;
  
  public SecondLevelAccordionBinding2(DataBindingComponent paramDataBindingComponent, View paramView, NestedScrollView paramNestedScrollView)
  {
    // Reserves no observable field slots, so this binding watches no LiveData or observable fields
    // of its own.
    super(paramDataBindingComponent, paramView, 0);
    this.scrollView = paramNestedScrollView;
  }
  
  public abstract void setAccordionViewModel(AccordionViewModel paramAccordionViewModel);
  
  public abstract void setHeaderViewModel(SecondLevelHeaderViewModel paramSecondLevelHeaderViewModel);
}
