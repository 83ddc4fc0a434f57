/*
 * Abstract binding base with only a root LinearLayout and four variables set by abstract setters:
 * an accordion view model, an accordion handler, a LiveEventManager listener and a PromoDetailDTO.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.ResultListener;

public abstract class PromoDetailBinding2 extends ViewDataBinding {
    public AccordionViewModel accordionViewModel;
    public ResultListener accordionHandler;
    public LiveEventManager listener;
    public PromoDetailDTO promoDetail;
    public final LinearLayout rootLayout;

    public PromoDetailBinding2(androidx.databinding.DataBindingComponent bindingView, View root, LinearLayout linearLayout) {
        // Reserves no local observable slots.
        super(bindingView, root, 0);
        this.rootLayout = linearLayout;
    }

    public abstract void setAccordionViewModel(AccordionViewModel accordionViewModel);

    public abstract void setAccordionHandler(ResultListener resultListener);

    public abstract void setListener(LiveEventManager liveEventManager);

    public abstract void setPromoDetail(PromoDetailDTO promoDetailDTO);
}
