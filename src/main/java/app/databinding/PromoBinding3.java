/*
 * Binds a promotion card to a PromoDTO. It fills five texts, tints the card and hides two view
 * groups depending on whether the promo is marked used, and it makes the action button post the
 * promo's deep link. Bits 1, 2 and 4 mark title, handler and promo, and bit 8 marks a full
 * refresh; only the promo and the full refresh touch views, while title and handler are read when
 * the button is clicked. Changes are recorded under the instance lock and applied by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.deeplink.UrlUtils;
import app.livedata.LiveEventManager;
import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.PromoDTO;

public class PromoBinding3 extends PromoCardBinding3 implements ClickListener.ClickHandler {

    /**
     * Ids of views without binding expressions, placed at slots 8 to 12 of the mapBindings array;
     * two of them are also passed to the superclass.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageContainer, 8);
        viewIdMap.put(R.id.smallImage, 9);
        viewIdMap.put(R.id.footerLabel, 10);
        viewIdMap.put(R.id.divider, 11);
        viewIdMap.put(R.id.link, 12);
    }

    public final ClickListener mCallback40;
    public long mDirtyFlags;
    public final MaterialCardView cardView;

    public PromoBinding3(DataBindingComponent bindingComponent, View root) {
        // 13 view slots: 0 to 7 for tagged views and 8 to 12 for the ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private PromoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[7],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (Group) bindings[5],
                (Group) bindings[6],
                (View) bindings[11],
                (AppCompatTextView) bindings[3],
                (View) bindings[9],
                (AppCompatTextView) bindings[1]);

        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.topGroup.setTag(null);
        this.bottomGroup.setTag(null);
        // Slot 0 is the root card, kept as a field because its background color is bound.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.footerLabel.setTag(null);
        this.linkView.setTag(null);

        this.setRootTag(root);
        this.mCallback40 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no slot can become dirty.
        return false;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // The title is used only as backTitle in onClick, so bit 1 is in no mask and this
            // rebind changes no view.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public final void setHandler(LiveEventManager handler) {
        this.handler = handler;
        synchronized (this) {
            // Like the title, the handler is read only in onClick; bit 2 is in no mask.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public final void setPromo(PromoDTO promo) {
        this.promo = promo;
        synchronized (this) {
            // Bit 4 is part of mask 12, so a new promo refreshes every bound view.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(128);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 12, 56 and 128 are the variable ids of title, handler and promo; any other id returns
        // false.
        if (12 == variableId) {
            this.setTitle((String) value);
        } else if (56 == variableId) {
            this.setHandler((LiveEventManager) value);
        } else if (128 == variableId) {
            this.setPromo((PromoDTO) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        LiveEventManager handler = this.handler;
        PromoDTO promo = this.promo;
        String promoTitle = this.title;
        // The click needs both a handler and a promo. The title may be null and is passed to
        // appendQueryParam as it is.
        if (handler != null) {
            if (promo != null) {
                handler.navigationUrlEvent.setValue(UrlUtils.appendQueryParam(promo.getDeepLink(), "backTitle", promoTitle));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        int groupVisibility = 0;
        boolean isPromoUsed = false;
        Boolean utilizzata = null;
        String expiryDelta = null;
        int cardColor = 0;
        String btnText = null;
        String promoTitle = null;
        String promoExpiry = null;
        String promoDescription = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PromoDTO promo = this.promo;
        // 12 = 8|4. Example: when getUtilizzata returns null it unboxes to false, giving the
        // unused button text, a white card and both groups visible (0). True gives the used text,
        // pale_lilac and 8, View.GONE.
        if ((dirtyFlags & 12L) != 0L) {
            if (promo != null) {
                expiryDelta = promo.getExpiryDelta();
                promoTitle = promo.getTitolo();
                promoExpiry = promo.getFormattedDataScadenza();
                utilizzata = promo.getUtilizzata();
                promoDescription = promo.getDescrizione();
            }

            isPromoUsed = ViewDataBinding.safeUnbox(utilizzata);
            if ((dirtyFlags & 12L) != 0L) {
                if (isPromoUsed) {
                    dirtyFlags |= 672L;
                } else {
                    dirtyFlags |= 336L;
                }
            }

            // The string is resolved through the button's resources, so it follows that view's
            // current configuration.
            btnText = this.actionButton.getResources().getString(isPromoUsed ? R.string.promosList_button_promoUsed : R.string.promosList_button_promoUnused);
            cardColor = ViewDataBinding.getColorFromResource(this.cardView, isPromoUsed ? R.color.pale_lilac : R.color.white);
            groupVisibility = isPromoUsed ? 8 : 0;
        }

        // The listener is set once, since onClick reads handler, promo and title at click time.
        if ((dirtyFlags & 8L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback40);
        }

        if ((dirtyFlags & 12L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, btnText);
            // titleView receives the description, and further down linkView receives the title and
            // footerLabel the formatted expiry date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, promoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, expiryDelta);
            this.topGroup.setVisibility(groupVisibility);
            this.bottomGroup.setVisibility(groupVisibility);
            this.cardView.setCardBackgroundColor(cardColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkView, promoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerLabel, promoExpiry);
        }
    }
}
