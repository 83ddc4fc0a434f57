/*
 * Declares the views of an accordion row, a leading icon, a trailing icon, a title and a subtitle.
 * It holds three variables, an accordion view model, a promo detail and a template component, each
 * set through an abstract setter a subclass implements. Two local field slots are reserved for
 * observables the subclass registers from these values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import it.brirevio.sara.ui.AccordionViewModel;

public abstract class PromoComponentAccordionBinding extends ViewDataBinding {
  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView trailingIcon;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public AccordionViewModel accordionViewModel;

  public PromoDetailDTO promoDetail;

  public ComponenteTemplatePromozione templateComponent;

  public PromoComponentAccordionBinding(View _root, AppCompatImageView leadingIcon,
      AppCompatImageView trailingIcon, AppCompatTextView titleView,
      AppCompatTextView subtitleView, DataBindingComponent _bindingComponent) {
    // The 2 passed here caps how many observables the subclass can register, one per slot index.
    super(_bindingComponent, _root, 2);
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setAccordionViewModel(AccordionViewModel accordionViewModel);

  public abstract void setPromoDetail(PromoDetailDTO promoDetail);

  public abstract void setTemplateComponent(ComponenteTemplatePromozione templateComponent);
}
