/*
 * Binds a home-page promo card to a PromoDTO. The title, description and expiry texts come from
 * the promo, and the action button shows a used or not-used label. Tapping the action button posts
 * the promo deep link, with a backTitle query parameter set to the promo code, to the navigator's
 * navigation event. Setters for the promo code, navigator, promo and view model OR a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock and refreshes the
 * texts only on the promo or full-rebind bit.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.deeplink.UrlUtils;
import app.livedata.LiveEventManager;
import app.callback.ClickListener;
import it.brirevio.sara.homepage.HomePageViewModel;
import it.brirevio.sara.network.model.response.PromoDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class HomePromoBinding extends AbstractHomePromoBinding implements ClickListener.ClickHandler {

    /**
     * Maps eight view ids to slots 7 to 14 of the fifteen-slot bindings array; slots 0 to 6 hold
     * the views passed to the superclass.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();

    static {
        idIndexes.put(2131361965, 7);
        idIndexes.put(2131362577, 8);
        idIndexes.put(2131363167, 9);
        idIndexes.put(2131363117, 10);
        idIndexes.put(2131362581, 11);
        idIndexes.put(2131362465, 12);
        idIndexes.put(2131362547, 13);
        idIndexes.put(2131362543, 14);
    }

    // Flags: 1 promo code, 2 navigator, 4 promo, 8 view model, 16 full rebind
    public long dirtyFlags = -1L;
    public final ClickListener imageViewandroidOnClick;
    public final ClickListener actionButtonandroidOnClick;

    public HomePromoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, idIndexes));
    }

    private HomePromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[6], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (MotionLayout) bindings[0],
                (View) bindings[11], (AppCompatTextView) bindings[4], (View) bindings[9],
                (AppCompatTextView) bindings[2]);
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.motionLayout.setTag(null);
        this.priceText.setTag(null);
        this.footerText.setTag(null);
        this.setRootTag(root);
        // A tap on the image arrives as id 1, which onClick ignores. Only id 2, the action button,
        // triggers navigation.
        this.imageViewandroidOnClick = new ClickListener(this, 1);
        this.actionButtonandroidOnClick = new ClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Read at click time by onClick; while it is null, a tap on the action button posts nothing.
     */
    public LiveEventManager navigator;

    public final void setNavigator(LiveEventManager navigator) {
        this.navigator = navigator;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    public final void setPromo(PromoDTO promo) {
        this.mPromo = promo;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(128);
        this.requestRebind();
    }

    public final void setViewModel(HomePageViewModel viewModel) {
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1 && sourceId == 2) {
            LiveEventManager navigator = this.navigator;
            PromoDTO promo = this.mPromo;
            String promoCode = this.mPromoCode;
            // Both navigator and promo must be set. The promo code may be null and is handed to
            // appendQueryParam as is.
            if (navigator != null && promo != null) {
                navigator.navigationUrlEvent.postValue(UrlUtils.appendQueryParam(promo.getDeepLink(), "backTitle", promoCode));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PromoDTO promo = this.mPromo;
        // Mask 20 is 4 (promo) plus 16 (full rebind). Changes to the promo code, navigator or view
        // model leave the texts untouched.
        long promoFlags = dirtyFlags & 20L;
        String expiryDelta;
        String titolo;
        String formattedDataScadenza;
        String descrizione;
        String statusText;
        if (promoFlags != 0L) {
            Boolean utilizzata;
            if (promo != null) {
                expiryDelta = promo.getExpiryDelta();
                titolo = promo.getTitolo();
                formattedDataScadenza = promo.getFormattedDataScadenza();
                utilizzata = promo.getUtilizzata();
                descrizione = promo.getDescrizione();
            } else {
                descrizione = null;
                expiryDelta = null;
                titolo = null;
                formattedDataScadenza = null;
                utilizzata = null;
            }

            // A null promo or a null flag unboxes to false, which selects the not-used label.
            boolean used = ViewDataBinding.safeUnbox(utilizzata);
            if (promoFlags != 0L) {
                if (used) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // For example, utilizzata true picks the first string resource, while false or null
            // picks the second.
            statusText = this.actionButton.getResources().getString(used ? 2131887676 : 2131887675);
        } else {
            descrizione = null;
            statusText = null;
            expiryDelta = null;
            titolo = null;
            formattedDataScadenza = null;
        }

        if ((dirtyFlags & 20L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, statusText);
            // Note the pairing: titleText receives descrizione, subtitleText the expiry delta,
            // priceText the formatted expiry date and footerText titolo.
            TextViewBindingAdapter.setText(this.titleText, descrizione);
            TextViewBindingAdapter.setText(this.subtitleText, expiryDelta);
            TextViewBindingAdapter.setText(this.priceText, formattedDataScadenza);
            TextViewBindingAdapter.setText(this.footerText, titolo);
        }

        // Listeners and the accessibility role never change, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 16L) != 0L) {
            this.actionButton.setOnClickListener(this.actionButtonandroidOnClick);
            this.imageView.setOnClickListener(this.imageViewandroidOnClick);
            BindingAdapters.setAccessibilityRole(this.imageView, null, 2131886108);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16. That bit lies inside mask 20, so the texts are refreshed
            // as well.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Id 12 carries the promo code. It is stored without a setter and is read only when the
        // action button is tapped.
        if (12 == variableId) {
            this.mPromoCode = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(12);
            this.requestRebind();
            handled = true;
        } else if (56 == variableId) {
            this.setNavigator((LiveEventManager) variable);
            handled = true;
        } else if (128 == variableId) {
            this.setPromo((PromoDTO) variable);
            handled = true;
        } else if (173 == variableId) {
            this.setViewModel((HomePageViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
