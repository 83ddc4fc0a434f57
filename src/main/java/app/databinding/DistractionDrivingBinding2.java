/*
 * Binds a card to a DistrazioneAllaGuidaDTO. The title shows the DTO's getDataScadenzaString
 * value, and the button text is one of two string resources, picked by getUtilizzata. The DTO, a
 * subtitle and a LiveEventManager come in through setters that OR bits into mDirtyFlags. Only the
 * DTO bit (1) and the invalidateAll bit (8) change views. The subtitle and the manager are read
 * only when the button is clicked, where they build a navigation URL event.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.livedata.LiveEventManager;
import app.callback.ClickListener;
import app.deeplink.UrlUtils;
import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.DistrazioneAllaGuidaDTO;

public class DistractionDrivingBinding2 extends DistractionDrivingBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback1;
    /**
     * Bits: 1 distrazione, 2 subtitle, 4 drivingViewModel, 8 first-pass setup from invalidateAll.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.wrapper, 3);
        sViewsWithIds.put(R.id.title_column, 4);
        sViewsWithIds.put(R.id.icon_view, 5);
        sViewsWithIds.put(R.id.headline, 6);
        sViewsWithIds.put(R.id.spacer, 7);
    }

    public DistractionDrivingBinding2(androidx.databinding.DataBindingComponent bindingView, View root) {
        // Asks for 8 slots: tagged views first, then the views mapped by id through sViewsWithIds
        // at indexes 3 to 7.
        this(bindingView, root, ViewDataBinding.mapBindings(bindingView, root, 8, null, sViewsWithIds));
    }

    private DistractionDrivingBinding2(androidx.databinding.DataBindingComponent bindingView, View root, Object[] p) {
        super(root, (View) p[6], (AppCompatTextView) p[1], bindingView, (MaterialButton) p[2]);
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.titleText.setTag(null);
        ((MaterialCardView) p[0]).setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setSubtitle(String str) {
        // Bit 2 gates no view update in executeBindings; the new subtitle is used at the next
        // click.
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setDistrazione(DistrazioneAllaGuidaDTO distrazioneAllaGuidaDTO) {
        this.distrazione = distrazioneAllaGuidaDTO;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setDrivingViewModel(LiveEventManager liveEventManager) {
        // Bit 4 likewise changes no view; the manager is only read inside onClick.
        this.drivingViewModel = liveEventManager;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        DistrazioneAllaGuidaDTO distrazioneAllaGuidaDTO = this.distrazione;
        LiveEventManager liveEventManager = this.drivingViewModel;
        String str = this.subtitle;
        if (liveEventManager == null || distrazioneAllaGuidaDTO == null) {
            return;
        }
        liveEventManager.navigationUrlEvent.setValue(UrlUtils.appendQueryParam(distrazioneAllaGuidaDTO.getNavigationUrl(), "backTitle", str));
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        boolean used;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DistrazioneAllaGuidaDTO distrazioneAllaGuidaDTO = this.distrazione;
        // Mask 9 matches a new DTO (1) or the first pass (8). Example: setDistrazione gives j = 1,
        // so both texts are recomputed but the click listener under bit 8 is not set again.
        long j2 = 9 & j;
        String str3 = null;
        if (j2 != 0) {
            if (distrazioneAllaGuidaDTO != null) {
                used = distrazioneAllaGuidaDTO.getUtilizzata();
                str2 = distrazioneAllaGuidaDTO.getDataScadenzaString();
            } else {
                // A null DTO counts as not used and yields a null title text.
                str2 = null;
                used = false;
            }
            if (used) {
                i = 1;
            } else {
                i = 0;
            }
            if (j2 != 0) {
                if (i != 0) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            // The button's resources resolve the text; a used DTO picks the first id, otherwise
            // the second.
            str3 = this.button.getResources().getString(i != 0 ? 2131887682 : 2131887681);
            str = str2;
        } else {
            str = null;
        }
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.button, str3);
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        // Attached once per invalidateAll; because onClick reads the fields at click time, the
        // listener needs no refresh when they change.
        if ((j & 8) != 0) {
            this.button.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (45 == i) {
            setDistrazione((DistrazioneAllaGuidaDTO) obj);
            return true;
        } else if (12 == i) {
            setSubtitle((String) obj);
            return true;
        } else if (56 == i) {
            setDrivingViewModel((LiveEventManager) obj);
            return true;
        } else {
            return false;
        }
    }
}
