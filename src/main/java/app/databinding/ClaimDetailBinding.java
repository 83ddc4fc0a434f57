/*
 * Binds one claim row: a claim object supplies the texts and group visibilities, and a view model
 * supplies which rows are expanded, plus two LiveData positions that drive the expand and collapse
 * animations. setVariable and setViewModel set dirty bits and request a rebind. LiveData changes
 * arrive through onFieldChange on slots 0 and 1. executeBindings derives every value from those
 * bits and both variables, then updates only the view groups whose masks are dirty. Taps on the
 * icon and the subtitle return through onClick, which calls the view model with this claim.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickListener;

import it.brirevio.sara.network.model.response.PagamentoSinistroDTO;
import it.brirevio.sara.network.model.response.SinistroDTO;
import it.brirevio.sara.polizze.PolizzaSinistriViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class ClaimDetailBinding extends PolizzaSinistriBinding3 implements ClickListener.ClickHandler {

    /**
     * Layout ids of views without a binding tag, mapped to binding slots 15 to 24; slots 0 to 14
     * are found through layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363170, 15);
        sViewsWithIds.put(2131362662, 16);
        sViewsWithIds.put(2131363171, 17);
        sViewsWithIds.put(2131362667, 18);
        sViewsWithIds.put(2131363174, 19);
        sViewsWithIds.put(2131362668, 20);
        sViewsWithIds.put(2131363176, 21);
        sViewsWithIds.put(2131362671, 22);
        sViewsWithIds.put(2131363175, 23);
        sViewsWithIds.put(2131362669, 24);
    }
    // views
    public final ConstraintLayout mboundView5;
    /**
     * Callback 1 goes to the icon and callback 2 to the subtitle on the first bind; onClick
     * switches on these ids.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    // bits: 0x1 expandingId, 0x2 collapsingId, 0x4 sinistro, 0x8 viewModel, 0x10 first bind
    public long mDirtyFlags = -1L;
    /**
     * Reserves 25 slots, one for each mapped view.
     */
    public ClaimDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ClaimDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (Group) bindings[7]
            , (Group) bindings[9]
            , (View) bindings[3]
            , (Group) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (Group) bindings[14]
            , (View) bindings[15]
            , (View) bindings[17]
            , (View) bindings[19]
            , (View) bindings[23]
            , (View) bindings[21]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[10]
            );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.groupOne.setTag(null);
        this.groupTwo.setTag(null);
        this.dividerOne.setTag(null);
        this.groupThree.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.groupFour.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.valueThree.setTag(null);
        this.valueFour.setTag(null);
        this.valueFive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets the first-bind bit so the first pass wires listeners and fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is in every apply mask, so assigning it alone forces a complete pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable 159 is the claim: storing it and setting bit 0x4 makes the next pass recompute
        // every claim-derived text and visibility.
        if (159 == variableId) {
            this.mSinistro = (SinistroDTO) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(159);
            requestRebind();
        }
        else if (173 == variableId) {
            setViewModel((PolizzaSinistriViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(PolizzaSinistriViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass recompute the expanded state and re-register both
            // position LiveData values on the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the expand-position LiveData and slot 1 the collapse-position LiveData,
        // registered in that order in executeBindings; only field id 0 marks them dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made while views update set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SinistroDTO sinistro = this.mSinistro;
        PolizzaSinistriViewModel viewModel = this.mViewModel;
        int pagamentiLabel;
        int tipoSinistro;
        int backgroundRes;
        boolean hasPagamenti;
        int pagamentiCount;
        int index;
        String garanzie;
        int garanzieVisibility;
        String pagamentiCountText;
        String importo;
        int stato;
        String dataChiusura;
        int dataChiusuraVisibility;
        int importoVisibility;
        // Mask 0x1c covers the claim, the view model and the first bind. The claim fields need
        // only 0x14, but the row index also feeds the expanded check, which depends on the view
        // model.
        if ((dirtyFlags & 0x1cL) != 0) {
            long sinistroDirty = dirtyFlags & 0x14L;
            if (sinistroDirty != 0) {
                boolean chiuso;
                List<PagamentoSinistroDTO> pagamenti;
                boolean showDataChiusura;
                if (sinistro != null) {
                    chiuso = sinistro.getChiuso();
                    pagamentiLabel = sinistro.getPagamentiStringId();
                    pagamenti = sinistro.getPagamenti();
                    tipoSinistro = sinistro.getTipoSinistroStringId();
                    importo = sinistro.getImportoPagato();
                    stato = sinistro.getStatoStringId();
                    dataChiusura = sinistro.getDataChiusura();
                    // The closing-date group shows only for a closed claim with a non-empty date;
                    // an open claim or an empty date keeps it hidden.
                    showDataChiusura = sinistro.getDataChiusura().length() > 0 && sinistro.getChiuso();
                    garanzie = sinistro.getGaranzieColpite();
                } else {
                    chiuso = false;
                    pagamentiLabel = 0;
                    pagamenti = null;
                    tipoSinistro = 0;
                    importo = null;
                    stato = 0;
                    dataChiusura = null;
                    showDataChiusura = false;
                    garanzie = null;
                }
                if (sinistroDirty != 0) {
                    dirtyFlags |= chiuso ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= showDataChiusura ? 0x40L : 0x20L;
                }
                // One of two background resources, chosen by whether the claim is closed.
                backgroundRes = chiuso ? 2131231446 : 2131231448;
                hasPagamenti = pagamenti != null;
                boolean importoEmpty = TextUtils.isEmpty(importo);
                dataChiusuraVisibility = showDataChiusura ? View.VISIBLE : View.GONE;
                boolean garanzieEmpty = TextUtils.isEmpty(garanzie);
                if ((dirtyFlags & 0x14L) != 0) {
                    // Bit 0x1000000 records a non-null payment list and is read by the
                    // showPagamenti check further down in the same pass.
                    if (hasPagamenti) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= importoEmpty ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= garanzieEmpty ? 0x10000L : 0x8000L;
                }
                pagamentiCount = pagamenti != null ? pagamenti.size() : 0;
                importoVisibility = importoEmpty ? View.GONE : View.VISIBLE;
                garanzieVisibility = garanzieEmpty ? View.GONE : View.VISIBLE;
                pagamentiCountText = String.valueOf(pagamentiCount);
            } else {
                // These zeros are never applied, because the 0x14 apply block does not run in this
                // case.
                backgroundRes = 0;
                hasPagamenti = false;
                pagamentiLabel = 0;
                pagamentiCount = 0;
                tipoSinistro = 0;
                importo = null;
                stato = 0;
                dataChiusura = null;
                dataChiusuraVisibility = 0;
                garanzie = null;
                importoVisibility = 0;
                garanzieVisibility = 0;
                pagamentiCountText = null;
            }
            // Read whenever 0x1c is set so the expanded lookup below uses this row's index; a null
            // claim gives 0.
            index = sinistro != null ? sinistro.getIndex() : 0;
        } else {
            backgroundRes = 0;
            importo = null;
            stato = 0;
            hasPagamenti = false;
            dataChiusura = null;
            dataChiusuraVisibility = 0;
            garanzie = null;
            importoVisibility = 0;
            pagamentiLabel = 0;
            pagamentiCount = 0;
            tipoSinistro = 0;
            index = 0;
            garanzieVisibility = 0;
            pagamentiCountText = null;
        }
        int detailVisibility;
        int iconRes;
        Integer expandingValue;
        Integer collapsingValue;
        boolean hasExpanding;
        boolean hasCollapsing;
        if ((dirtyFlags & 0x1fL) != 0) {
            long expandedDirty = dirtyFlags & 0x1cL;
            if (expandedDirty != 0) {
                boolean expanded;
                if (viewModel != null) {
                    Integer indexValue = index;
                    // A row is expanded when the view model's expanded positions contain its
                    // index; with no model it stays collapsed.
                    expanded = viewModel.getExpandedPositions().contains(indexValue);
                } else {
                    expanded = false;
                }
                if (expandedDirty != 0) {
                    dirtyFlags |= expanded ? 0x500000L : 0x280000L;
                }
                detailVisibility = expanded ? View.VISIBLE : View.GONE;
                // Expanded rows show the detail layout and use one of two icon resources;
                // collapsed rows hide it and use the other.
                iconRes = expanded ? 2131231085 : 2131231081;
            } else {
                iconRes = 0;
                detailVisibility = 0;
            }
            MutableLiveData<Integer> expandingId;
            MutableLiveData<Integer> collapsingId;
            if (viewModel != null) {
                expandingId = viewModel.getExpandPosition();
                collapsingId = viewModel.getCollapsePosition();
            } else {
                collapsingId = null;
                expandingId = null;
            }
            // Re-registered on every pass that touches 0x1f, so the observers follow the current
            // model; a null model drops them.
            updateLiveDataRegistration(0, expandingId);
            updateLiveDataRegistration(1, collapsingId);
            expandingValue = expandingId != null ? expandingId.getValue() : null;
            collapsingValue = collapsingId != null ? collapsingId.getValue() : null;
            hasExpanding = expandingValue != null;
            hasCollapsing = collapsingValue != null;
            // Bits 0x1000 and 0x100 record that a non-null expand or collapse value is present.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (hasExpanding) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if (hasCollapsing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            iconRes = 0;
            collapsingValue = null;
            expandingValue = null;
            detailVisibility = 0;
            hasExpanding = false;
            hasCollapsing = false;
        }
        // Example: three payments give a count of 3, the text "3" and a visible payments group; an
        // empty list gives 0 and hides it.
        boolean showPagamenti = (dirtyFlags & 0x1000000L) != 0 && pagamentiCount > 0;
        long expandingDirty = dirtyFlags & 0x1000L;
        // safeUnbox turns null into 0, which would match a row at index 0, so unboxing waits on
        // the non-null bit.
        int expandingUnboxed = expandingDirty != 0 ? ViewDataBinding.safeUnbox(expandingValue) : 0;
        long collapsingDirty = dirtyFlags & 0x100L;
        int collapsingUnboxed = collapsingDirty != 0 ? ViewDataBinding.safeUnbox(collapsingValue) : 0;
        boolean isExpanding;
        boolean isCollapsing;
        if ((dirtyFlags & 0x1100L) != 0) {
            // index stays 0 in a pass where only a position LiveData changed, so the claim's own
            // index is read again here.
            int currentIndex = sinistro != null ? sinistro.getIndex() : index;
            // Example: expand position 4 on the row with index 4 gives isExpanding true and runs
            // the expand animation; the row with index 2 gets false.
            isExpanding = expandingDirty != 0 && expandingUnboxed == currentIndex;
            isCollapsing = collapsingDirty != 0 && collapsingUnboxed == currentIndex;
        } else {
            isExpanding = false;
            isCollapsing = false;
        }
        // Without any 0x1f bit, both animation flags are forced false; with one set, a missing
        // LiveData value still forces its flag false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (!hasCollapsing) {
                isCollapsing = false;
            }
            if (!hasExpanding) {
                isExpanding = false;
            }
        } else {
            isCollapsing = false;
            isExpanding = false;
        }
        long pagamentiDirty = dirtyFlags & 0x14L;
        int pagamentiVisibility;
        if (pagamentiDirty != 0) {
            // A null list hides the payments group; a non-null empty list is hidden by the count
            // check instead.
            if (!hasPagamenti) {
                showPagamenti = false;
            }
            dirtyFlags = pagamentiDirty != 0 ? dirtyFlags | (showPagamenti ? 0x4000L : 0x2000L) : dirtyFlags;
            pagamentiVisibility = showPagamenti ? View.VISIBLE : View.GONE;
        } else {
            pagamentiVisibility = 0;
        }
        // First bind only: listeners on the icon and subtitle, strike-through and an accessibility
        // role on the subtitle, and unlimited lines for valueThree and valueFive.
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconView.setOnClickListener(mCallback1);
            BindingAdapters.setStrikeThrough(this.subtitleView, Boolean.TRUE);
            this.subtitleView.setOnClickListener(mCallback2);
            BindingAdapters.setAccessibilityRole(this.subtitleView, null, 2131886109);
            this.valueThree.setMaxLines(Integer.MAX_VALUE);
            this.valueFive.setMaxLines(Integer.MAX_VALUE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.iconView.setImageResource(iconRes);
            this.mboundView5.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Always receives both flags, so a row that is neither expanding nor collapsing gets
            // false for each.
            BindingAdapters.animateIcon(this.iconView, isExpanding, isCollapsing);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Status, type and payment label are passed as ids to setFormattedString; the payment
            // label also gets the count text as its argument.
            BindingAdapters.setFormattedString(this.titleView, stato, null, false);
            this.groupOne.setVisibility(dataChiusuraVisibility);
            this.groupTwo.setVisibility(garanzieVisibility);
            BindingAdapters.setBackgroundResourceSafe(this.dividerOne, backgroundRes);
            this.groupThree.setVisibility(importoVisibility);
            this.groupFour.setVisibility(pagamentiVisibility);
            BindingAdapters.setFormattedString(this.valueOne, tipoSinistro, null, false);
            TextViewBindingAdapter.setText(this.valueTwo, dataChiusura);
            TextViewBindingAdapter.setText(this.valueThree, garanzie);
            BindingAdapters.setFormattedString(this.valueFour, pagamentiLabel, pagamentiCountText, false);
            TextViewBindingAdapter.setText(this.valueFive, importo);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Mask 0x1d reacts to the expand LiveData and 0x1e to the collapse LiveData, so each
            // animation reruns only for its own position or for a row or model change.
            BindingAdapters.animateHeightExpand(this.mboundView5, isExpanding);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            BindingAdapters.animateHeightCollapse(this.mboundView5, isCollapsing);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                PolizzaSinistriViewModel viewModel = this.mViewModel;
                SinistroDTO sinistro = this.mSinistro;
                if (viewModel != null && sinistro != null) {
                    // Toggles this row's index in the view model, and does nothing unless both the
                    // model and the claim are set.
                    viewModel.toggleSelection(sinistro.getIndex());
                }
                break;
            }
            case 2: {
                PolizzaSinistriViewModel viewModel = this.mViewModel;
                SinistroDTO sinistro = this.mSinistro;
                if (viewModel != null) {
                    // Selects this claim; only the model is checked, so a null claim is passed
                    // through as it is.
                    viewModel.selectSinistro(sinistro);
                }
                break;
            }
        }
    }
}
