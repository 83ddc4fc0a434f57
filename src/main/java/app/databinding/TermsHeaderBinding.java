/*
 * Declares a title view and a scrollable content container plus two view models, a header model
 * and a terms model, each with an abstract setter a subclass implements. With zero local field
 * slots, no observables from either model are registered through this base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.more.TermsAndConditionsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class TermsHeaderBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final NestedScrollView contentScroll;

  public SecondLevelHeaderViewModel headerViewModel;

  public TermsAndConditionsViewModel termsViewModel;

  public TermsHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleView, NestedScrollView contentScroll) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.contentScroll = contentScroll;
  }

  public abstract void setHeaderViewModel(SecondLevelHeaderViewModel headerViewModel);

  public abstract void setTermsViewModel(TermsAndConditionsViewModel termsViewModel);
}
