/*
 * Renders a two-row card for an Asset's active options: the top row shows a driving score and a
 * price split into integer and decimal parts, and the bottom row is hidden unless the options
 * report isGuidoBene. Each setter stores its value, raises one dirty bit and requests a rebind,
 * but only the detail bit (0x4) and the full bit (0x10) change views; title, item and subtitle are
 * read only when a row is tapped. Taps reach onClick through two ClickListeners with ids 1 and 2,
 * and onClick posts a built navigation string to the item's navigationUrlEvent.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import app.deeplink.UrlUtils;
import app.ui.model.Asset;
import app.livedata.LiveEventManager;
import it.brirevio.sara.network.model.response.OpzioniAttiveDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;
import kotlin.text.StringsKt;

public class GuidoBeneBinding3 extends ExtendedInfoBinding implements ClickListener.ClickHandler {
    /**
     * Maps ids to slots 6 to 9, the row images and labels; slots 0 to 5 are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 title, 0x2 item, 0x4 detail, 0x8 subtitle, 0x10 full rebind; the initial -1 sets
     * them all until the constructor's invalidateAll narrows them to 0x10.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView constraintBackgroundTextView;
    public final ClickListener bottomClickListener;
    public final ClickListener topClickListener;

    static {
        sViewsWithIds.put(2131361946, 6);
        sViewsWithIds.put(2131362551, 7);
        sViewsWithIds.put(2131361948, 8);
        sViewsWithIds.put(2131362554, 9);
    }

    public GuidoBeneBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private GuidoBeneBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the two row containers (slots 1 and 3) and the two text views
        // (slots 2 and 4).
        super(bindingComponent, root, (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]);
        AppCompatImageView topImage = (AppCompatImageView) bindings[6];
        AppCompatImageView bottomImage = (AppCompatImageView) bindings[8];
        AppCompatTextView topLabel = (AppCompatTextView) bindings[7];
        AppCompatTextView bottomLabel = (AppCompatTextView) bindings[9];
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 5 receives the decimal part of the price in executeBindings.
        this.constraintBackgroundTextView = (AppCompatTextView) bindings[5];
        this.constraintBackgroundTextView.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 are what onClick sees for the bottom and top rows.
        bottomClickListener = new ClickListener(this, 2);
        topClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setTitle(String backTitle) {
        this.backTitle = backTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setDetail(Asset casaInfo) {
        this.casaInfo = casaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setItem(LiveEventManager linkHandler) {
        this.linkHandler = linkHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 (top row) builds the page=0 string with id, target and backTitle; id 2 (bottom row)
        // builds the page=1 string with id and backTitle; any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                Asset casaInfo = this.casaInfo;
                LiveEventManager linkHandler = this.linkHandler;
                String backTitle = this.backTitle;
                // Without both a handler and an asset the tap is ignored; backTitle may still be
                // null when it is passed on.
                if (linkHandler != null && casaInfo != null) {
                    linkHandler.navigationUrlEvent.setValue(UrlUtils.appendQueryParam(UrlUtils.appendQueryParam("saraconme://view/native/guidoBene?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&page=1",
                            "id", casaInfo.getId()), "backTitle", backTitle));
                    return;
                }
            }
        } else {
            Asset casaInfo = this.casaInfo;
            LiveEventManager linkHandler = this.linkHandler;
            String subtitle = this.mSubtitle;
            String backTitle = this.backTitle;
            if (linkHandler != null && casaInfo != null) {
                // Parameters are appended innermost first, so the query gains id, then target (the
                // subtitle), then backTitle.
                linkHandler.navigationUrlEvent.setValue(UrlUtils.appendQueryParam(UrlUtils.appendQueryParam(UrlUtils.appendQueryParam("saraconme://view/native/guidoBene?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&page=0",
                        "id", casaInfo.getId()), "target", subtitle), "backTitle", backTitle));
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object position) {
        boolean variableSet = true;
        if (12 == variable) {
            setTitle((String) position);
        }
        else if (56 == variable) {
            setItem((LiveEventManager) position);
        }
        else if (20 == variable) {
            setDetail((Asset) position);
        }
        else if (163 == variable) {
            setSubtitle((String) position);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Asset detail = this.casaInfo;
        // 0x14 selects the detail bit and the full-rebind bit; a title, item or subtitle change
        // alone leaves it zero and skips all text work.
        long detailDirty = dirtyFlags & 0x14L;
        int genAcqViewGONEViewVISIBLE = 0;
        String priceInteger;
        String opzioniName;
        String priceDecimals;

        if (detailDirty != 0) {
            OpzioniAttiveDTO opzioni;
            // A null asset or null options gives null texts and genAcq false, which also hides the
            // bottom row.
            if (detail != null) {
                opzioni = detail.getOpzioniAttive();
            } else {
                opzioni = null;
            }
            boolean genAcq;
            if (opzioni != null) {
                // the price is shown split on its comma: integer part and ",decimals €"
                priceInteger = (String) kotlin.collections.CollectionsKt.firstOrNull(StringsKt.split(opzioni.getFormattedScontoAlRinnovo(), new String[]{","}, false, 0));
                genAcq = opzioni.isGuidoBene();
                opzioniName = opzioni.getFormattedPunteggioAllaGuida();
                // For "12,50" the split gives ["12", "50"], so priceInteger is "12" and
                // priceDecimals becomes ",50 €".
                priceDecimals = "," + String.valueOf((Object) kotlin.collections.CollectionsKt.lastOrNull(StringsKt.split(opzioni.getFormattedScontoAlRinnovo(), new String[]{","}, false, 0)))
                        + " \u20ac";
            } else {
                genAcq = false;
                priceDecimals = null;
                priceInteger = null;
                opzioniName = null;
            }

            if (detailDirty != 0) {
                if (genAcq) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 8 is View.GONE; otherwise the value stays 0, View.VISIBLE, so the bottom row shows
            // only when isGuidoBene is true.
            if (!genAcq) {
                genAcqViewGONEViewVISIBLE = 8;
            }
        } else {
            priceDecimals = null;
            priceInteger = null;
            opzioniName = null;
        }
        // Listeners and the accessibility role, the same string resource id for both rows, depend
        // on no variable and are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.topContainer.setOnClickListener(topClickListener);
            BindingAdapters.setAccessibilityRole(this.topContainer, null, 2131886108);
            this.bottomContainer.setOnClickListener(bottomClickListener);
            BindingAdapters.setAccessibilityRole(this.bottomContainer, null, 2131886108);
        }
        // titleView gets the score text, subtitleView the integer part and
        // constraintBackgroundTextView the decimal part with the euro sign.
        if ((dirtyFlags & 0x14L) != 0) {
            this.bottomContainer.setVisibility(genAcqViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, opzioniName);
            TextViewBindingAdapter.setText(this.subtitleView, priceInteger);
            TextViewBindingAdapter.setText(this.constraintBackgroundTextView, priceDecimals);
        }
    }
}
