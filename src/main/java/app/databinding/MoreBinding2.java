/*
 * Binds the More tab's views to a MoreViewModel and a LiveEventManager navigator, and turns taps
 * on its rows and banner into navigation events. Setters and LiveData field changes OR bits into
 * dirtyFlags and request a rebind. executeBindings takes and clears those flags under the lock,
 * then refreshes only the view groups whose bits are set, re-registering each LiveData slot so the
 * current model's data is observed. Every tap reaches onClick with the id given to its
 * ClickListener, and onClick reads the navigator and view model at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import app.ui.model.Banner;
import it.brirevio.sara.more.MoreViewModel;
import it.brirevio.sara.network.model.response.NotificationListResponse;
import it.brirevio.sara.network.model.response.UtenteDTO;

/**
 * fragment_more (0x7f0d0113): the More tab. Slots: 0 root, 1 firstIcon (dot beside the
 * notifications row, shown while some notification is unread), 2 secondIcon (dot beside the
 * policies row, shown while a policy is pending expiry), 3 the customer's name, 4 the promotion
 * banner, 5 the version label, 6-15 the menu rows. Each row posts its page's link on the navigator;
 * the last one logs out.
 */
public class MoreBinding2 extends MoreBinding implements ClickListener.ClickHandler {
    /**
     * Shared query suffix: each link opens a new fragment on the back stack with the right-hand
     * enter animation, without clearing the stack.
     */
    private static final String OPEN = "?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true";
    /** Rows 1-9 in slot order (slots 6-14); slot 15 is the logout row (id 10), the banner is id 11. */
    private static final String[] LINKS = {
        "saraconme://view/native/profile" + OPEN + "&pageTitle=Profilo&backTitle=Altro",
        "saraconme://view/native/polizze" + OPEN + "&backTitle=Altro",
        "saraconme://view/native/expirations" + OPEN + "&pageTitle=Scadenze&backTitle=Altro",
        "saraconme://view/native/appointmentsList" + OPEN + "&backTitle=Altro",
        "saraconme://view/native/agencies" + OPEN + "&backTitle=Altro",
        "saraconme://view/native/promoList" + OPEN + "&backTitle=Altro",
        "saraconme://view/native/notificationList" + OPEN + "&pageTitle=Notifiche&backTitle=Altro",
        "saraconme://view/native/communicationsPreferences" + OPEN + "&pageTitle=Preferenze%20di%20comunicazione&backTitle=Altro",
        "saraconme://view/native/termsAndConditions" + OPEN + "&pageTitle=Termini%20e%20condizioni&backTitle=Altro",
    };

    public final TextView nameText;
    public final TextView bannerText;
    public final TextView versionText;
    /**
     * Rows hold slots 6 to 15, and row i gets click id i + 1, so ids 1 to 9 index LINKS and id 10
     * is the last row.
     */
    private final View[] rows = new View[10];
    /**
     * Id 11 is above both the LINKS range and the logout id, so onClick sends it to its banner
     * branch.
     */
    private final ClickListener bannerCallback = new ClickListener(this, 11);
    /** Bits 1, 2, 4, 8: customer, unread notifications, wallet, banner; 16 navigator, 32 view model, 64 full rebind. */
    private long dirtyFlags = -1;

    public MoreBinding2(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots, 0 to 15, laid out as in the class comment, with no extra views looked up
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, null));
    }

    private MoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        firstIcon.setTag(null);
        secondIcon.setTag(null);
        nameText = (TextView) bindings[3];
        bannerText = (TextView) bindings[4];
        versionText = (TextView) bindings[5];
        // mapBindings has already read the binding tags, so they are cleared here, and slots 1 and
        // 2 were cleared just above.
        for (int i = 3; i < 16; i++) {
            ((View) bindings[i]).setTag(null);
        }
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (View) bindings[6 + i];
            // Listeners are attached once here rather than in executeBindings, because onClick
            // resolves the navigator and view model on each tap.
            rows[i].setOnClickListener(new ClickListener(this, i + 1));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId) {
        LiveEventManager navigator = this.navigator;
        // Without a navigator no event can be posted, so every tap, logout included, is dropped.
        if (navigator == null) {
            return;
        }
        // Example: id 3 reads LINKS[2], the expirations page. The index relies on row ids starting
        // at 1.
        if (sourceId <= LINKS.length) {
            navigator.navigationUrlEvent.setValue(LINKS[sourceId - 1]);
        } else if (sourceId == 10) {
            // MainActivity ends the session and opens the login.
            navigator.logoutEvent.setValue(null);
        } else if (viewModel != null) {
            // The banner URL comes from the LiveData's current value at tap time, and a missing
            // banner or URL posts nothing.
            Banner banner = viewModel.getPromotionBannerState().getValue();
            if (banner != null && banner.getUrl() != null) {
                navigator.navigationUrlEvent.setValue(banner.getUrl());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and bit 64 on its own makes executeBindings treat every
            // group as dirty.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 56 is the navigator, 173 the view model, as in the other bindings.
        if (56 == variableId) {
            setNavigator((LiveEventManager) variable);
        } else if (173 == variableId) {
            setViewModel((MoreViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setNavigator(LiveEventManager navigator) {
        this.navigator = navigator;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(MoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 makes the next pass re-read all four LiveData sources and the version label
            // from the new model.
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) on slots 0 to 3 count, and each slot maps to one
        // bit, so slot 2, the wallet, sets 1 << 2 = 4.
        if (fieldId != 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        MoreViewModel model = this.viewModel;
        // A new view model or a full rebind refreshes every group below; otherwise only the groups
        // whose LiveData fired are refreshed.
        boolean all = (flags & (32 | 64)) != 0;
        if (all || (flags & 1) != 0) {
            LiveData<UtenteDTO> customer = model == null ? null : model.getCustomerData();
            // Registering on every pass moves slot 0's observer to the current model's LiveData,
            // and a null source drops the observation.
            updateLiveDataRegistration(0, customer);
            UtenteDTO utente = customer == null ? null : customer.getValue();
            nameText.setText(utente == null ? null : utente.getDisplayName());
        }
        if (all || (flags & 2) != 0) {
            LiveData<NotificationListResponse> unread = model == null ? null : model.getUnreadNotifications();
            updateLiveDataRegistration(1, unread);
            NotificationListResponse response = unread == null ? null : unread.getValue();
            // The dot shows only when the response, its body and a non-empty notifiche list are
            // all present.
            boolean any = response != null && response.getBody() != null
                && response.getBody().getNotifiche() != null && !response.getBody().getNotifiche().isEmpty();
            firstIcon.setVisibility(any ? View.VISIBLE : View.GONE);
        }
        if (all || (flags & 4) != 0) {
            LiveData<Boolean> wallet = model == null ? null : model.getWalletState();
            updateLiveDataRegistration(2, wallet);
            Boolean pending = wallet == null ? null : wallet.getValue();
            // A null wallet value unboxes to false, which hides the dot.
            secondIcon.setVisibility(ViewDataBinding.safeUnbox(pending) ? View.VISIBLE : View.GONE);
        }
        if (all || (flags & 8) != 0) {
            LiveData<Banner> bannerState = model == null ? null : model.getPromotionBannerState();
            updateLiveDataRegistration(3, bannerState);
            Banner banner = bannerState == null ? null : bannerState.getValue();
            bannerText.setText(banner == null ? null : banner.getTitle());
            // The listener is set on each banner refresh, reusing the same callback instance.
            bannerText.setOnClickListener(bannerCallback);
        }
        // The version label is not LiveData, so it refreshes only when the model changes or on a
        // full rebind.
        if (all) {
            versionText.setText(model == null ? null : model.getVersionLabel());
        }
    }
}
