/*
 * Abstract promo detail binding holding the button and container views, plus the promo detail and
 * callback state that subclasses bind through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.network.model.response.PromoDetailDTO;
import it.brirevio.sara.promo.PromoCallbacks;

public abstract class PromoDetailBinding10 extends ViewDataBinding {
  public final MaterialButton button;

  public final ConstraintLayout container;

  public PromoCallbacks mState;

  public PromoDetailDTO mPromoDetail;

  public PromoDetailBinding10(DataBindingComponent _bindingComponent, View _root,
      MaterialButton button, ConstraintLayout container) {
    // Zero observable slots, so the base class tracks no observable fields here.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.container = container;
  }

  public abstract void setState(PromoCallbacks state);

  public abstract void setPromoDetail(PromoDetailDTO promoDetail);
}
