/*
 * Binds a notifications card layout to a ComunicazioniCardViewModel. It shows or hides the whole
 * card from the view model's hasNotifications LiveData and sends two clicks back to the view
 * model. All pending work sits in one bitmask, mDirtyFlags: setVariable, onFieldChange and
 * invalidateAll set bits under a lock, and executeBindings reads and clears them before it touches
 * views. Bit 1 means the LiveData changed, bit 2 means the view model was replaced, and bit 4
 * means a full rebind. The constructor calls invalidateAll, so the first pass installs the click
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.ui.ComunicazioniCardViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ComunicazioniCardBinding extends ComunicazioniCardBindingBase implements ClickListener.ClickHandler {

    /**
     * Views that have ids but no binding expression, mapped to slots 4 to 6 of the array that
     * mapBindings fills; they get no fields here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.actionTextView, 5);
        sViewsWithIds.put(R.id.barrierButton, 6);
    }

    public final ClickListener onContentClickCallback;
    public final ClickListener onCardClickCallback;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView cardView;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 4
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ComunicazioniCardBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills a 7-slot array with the tagged views: 0 is the card, 1 the content
        // layout, 2 the icon and 3 the title; slots 4 to 6 come from sViewsWithIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, null, sViewsWithIds));
    }

    private ComunicazioniCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], dataBindingComponent);
        ((AppCompatImageView) this.iconView).setTag((Object) null);
        this.cardView = (MaterialCardView) bindings[0];
        // Clearing the tag drops the marker the layout used to locate this view once its slot has
        // been read.
        this.cardView.setTag((Object) null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(root);
        // The number is the source id that onClick receives, so the icon listener reports 2 and
        // the content layout listener reports 1.
        this.onContentClickCallback = new ClickListener(this, 2);
        this.onCardClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    // Source 1 is the content layout, source 2 the icon.
    @Override
    public final void onClick(int sourceId) {
        // Any id other than 1 or 2, or a null view model, falls through with no effect.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ComunicazioniCardViewModel viewModel = (ComunicazioniCardViewModel) this.mViewModel;
                if (viewModel != null) {
                    // Nothing in this binding reads isDismissed; hiding the card is left to
                    // whoever observes that value.
                    viewModel.isDismissed().setValue(Boolean.TRUE);
                    return;
                }
            }
        } else {
            ComunicazioniCardViewModel viewModel2 = (ComunicazioniCardViewModel) this.mViewModel;
            if (viewModel2 != null) {
                // Posts a fixed deep link string to the view model's event manager; whoever
                // observes getDeepLinkEvent acts on it.
                viewModel2.getLiveEventManager().getDeepLinkEvent().setValue("saraconme://view/native/polizzaConsents?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 173 is accepted; for any other id the method returns false and the view
        // model stays as it was.
        if (173 != variableId) {
            return false;
        }
        this.mViewModel = (ComunicazioniCardViewModel) variable;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read hasNotifications from the new view
            // model, which moves the slot 0 registration to its LiveData.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(173);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means bits set during the binding
            // pass are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ComunicazioniCardViewModel viewModel = (ComunicazioniCardViewModel) this.mViewModel;
        long visibilityFlags = dirtyFlags & 7L;
        int hasNotificationsInt = 0;
        if (visibilityFlags != 0L) {
            // A null view model or a null LiveData value unboxes to false, which gives visibility
            // 8 (GONE). For example, after setVariable the dirty value is 2; 2 & 7 is non-zero, so
            // the value is read, and true leaves visibility 0 (VISIBLE).
            LiveData<Boolean> cardVisibleData = viewModel != null ? (LiveData) viewModel.getHasNotifications() : null;
            // Registering in slot 0 means a later change of this LiveData calls onFieldChange with
            // index 0.
            updateLiveDataRegistration(0, cardVisibleData);
            boolean cardVisible = ViewDataBinding.safeUnbox(cardVisibleData != null ? cardVisibleData.getValue() : null);
            if (visibilityFlags != 0L) {
                dirtyFlags |= cardVisible ? 16L : 8L;
            }
            if (!cardVisible) {
                hasNotificationsInt = 8;
            }
        }
        // Only invalidateAll sets bit 4, so the listeners, strike-through and accessibility roles
        // are applied once per full rebind, not on every data change.
        if ((dirtyFlags & 4L) != 0L) {
            ((AppCompatImageView) this.iconView).setOnClickListener(this.onContentClickCallback);
            BindingAdapters.setAccessibilityRole((AppCompatImageView) this.iconView, null, 2131886108);
            this.contentLayout.setOnClickListener(this.onCardClickCallback);
            BindingAdapters.setStrikeThrough(this.titleView, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(this.titleView, null, 2131886109);
        }
        // Uses the same mask as the read above, so hasNotificationsInt is applied only when it was
        // computed in this pass.
        if ((dirtyFlags & 7L) != 0L) {
            this.cardView.setVisibility(hasNotificationsInt);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit 4 set at construction.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object variable, int variableId) {
        // Index 0 is the only registered slot (hasNotifications). Only variableId 0 marks bit 1,
        // which makes executeBindings re-evaluate card visibility.
        if (index != 0) {
            return false;
        }
        LiveData liveData = (LiveData) variable;
        if (variableId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }
}
