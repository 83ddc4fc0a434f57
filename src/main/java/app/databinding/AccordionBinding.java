/*
 * Binding contract for a layout rooted in a NestedScrollView. The scroll view is fixed at
 * construction. The accordion and second-level header view models arrive later through abstract
 * setters that a concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class AccordionBinding extends ViewDataBinding {

  public final androidx.core.widget.NestedScrollView scrollView;

  public it.brirevio.sara.ui.AccordionViewModel accordionViewModel;

  public it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel headerViewModel;

  public AccordionBinding(
      DataBindingComponent _bindingComponent, View _root, androidx.core.widget.NestedScrollView scrollView) {
    // Passes zero observable-field slots, so the base class watches no observable fields for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
  }

  public abstract void setHeaderViewModel(
      SecondLevelHeaderViewModel headerViewModel);

  public abstract void setAccordionViewModel(
      AccordionViewModel accordionViewModel);
}
