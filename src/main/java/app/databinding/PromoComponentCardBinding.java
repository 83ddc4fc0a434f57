/*
 * Abstract binding base for a promotion card with an action button, a group, two dividers and four
 * text views. It carries nullable component, promoDetail and viewModel values that subclasses set
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.livedata.LiveEventManager;
import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;

abstract public class PromoComponentCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final Group group;
    @NonNull
    public final View divider;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    @Nullable
    public ComponenteTemplatePromozione component;

    @Nullable
    public PromoDetailDTO promoDetail;
    @Nullable
    public LiveEventManager viewModel;

    public PromoComponentCardBinding(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, Group group, AppCompatTextView textView, AppCompatTextView textView2, View view2, AppCompatTextView textView3, View view3, AppCompatTextView textView4) {
        // No local field slots are reserved, so this base observes no fields itself.
        super(bindingComponent, view, 0);
        // Parameters are assigned by position: the text views become titleText, subtitleText,
        // priceText and footerText in that order, view2 becomes divider and view3 becomes
        // footerDivider. Subclasses must pass the mapped views in this order.
        this.actionButton = (MaterialButton) materialButton;
        this.group = (Group) group;
        this.titleText = (AppCompatTextView) textView;
        this.subtitleText = (AppCompatTextView) textView2;
        this.divider = (View) view2;
        this.priceText = (AppCompatTextView) textView3;
        this.footerDivider = (View) view3;
        this.footerText = (AppCompatTextView) textView4;
    }


    public abstract void setViewModel(@Nullable LiveEventManager cardItem);

    public abstract void setPromoDetail(@Nullable PromoDetailDTO promoDetailDTO);

    public abstract void setComponent(@Nullable ComponenteTemplatePromozione componenteTemplatePromozione);
}
