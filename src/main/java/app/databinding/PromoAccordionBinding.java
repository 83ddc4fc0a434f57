package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.promo.PromoDetailViewModel;
import it.brirevio.sara.ui.AccordionViewModel;

/**
 * Abstract binding that holds the container, the footer and the scroll view. Concrete subclasses
 * implement the three setters for the view models and the LiveEventManager.
 */
public abstract class PromoAccordionBinding extends ViewDataBinding {
  public final PromoDetailBinding2 container;

  public final PromoDetailBinding10 footer;

  public final NestedScrollView scrollView;

  public PromoDetailViewModel promoDetailViewModel;

  public AccordionViewModel accordionViewModel;

  public LiveEventManager detail;

  public PromoAccordionBinding(DataBindingComponent _bindingComponent, View _root,
      PromoDetailBinding2 container, PromoDetailBinding10 footer, NestedScrollView scrollView) {
    // Three is passed to the superclass. The three child views are final and are set only in this
    // constructor.
    super(_bindingComponent, _root, 3);
    this.container = container;
    this.footer = footer;
    this.scrollView = scrollView;
  }

  public abstract void setPromoDetailViewModel(PromoDetailViewModel promoDetailViewModel);

  public abstract void setAccordionViewModel(AccordionViewModel accordionViewModel);

  public abstract void setDetail(LiveEventManager detail);
}
