/*
 * Binds one claim row with an expandable details section to a SinistroDTO (mClaim) and a
 * PolizzaSinistriViewModel (mViewModel). Both fields are inherited from PolicyClaimBinding.
 * Setting either variable, or a change in one of the model's two LiveData positions, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads the claim's fields and picks
 * visibilities, the icon and the divider background. It also decides whether the row animates open
 * or closed by comparing the claim's index with the LiveData values. Two click callbacks send taps
 * on the status icon and the footer text back to the model through onClick.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickListener;
import it.brirevio.sara.BR;
import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.PagamentoSinistroDTO;
import it.brirevio.sara.network.model.response.SinistroDTO;
import it.brirevio.sara.polizze.PolizzaSinistriViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class SinistroDetailBinding extends PolicyClaimBinding implements ClickListener.ClickHandler {

    /**
     * Holds views that have an id but no binding expression. mapBindings places them at slots 17
     * to 30 so they can be handed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusIcon, 17);
        sViewsWithIds.put(R.id.arg_name_triple_public, 18);
        sViewsWithIds.put(R.id.details, 19);
        sViewsWithIds.put(R.id.arg_name_triple_integer, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.arg_name_succession, 22);
        sViewsWithIds.put(R.id.attachments, 23);
        sViewsWithIds.put(R.id.arg_name_triple_char, 24);
        sViewsWithIds.put(R.id.guideline1, 25);
        sViewsWithIds.put(R.id.arg_name_triple_float, 26);
        sViewsWithIds.put(R.id.guideline2, 27);
        sViewsWithIds.put(R.id.arg_name_type, 28);
        sViewsWithIds.put(R.id.guideline3, 29);
        sViewsWithIds.put(R.id.arg_name_triple_double, 30);
    }

    /**
     * The bits are 0x1 for the expand-position LiveData, 0x2 for the collapse-position LiveData,
     * 0x4 for the claim, 0x8 for the model and 0x10 for a full rebind from invalidateAll. Higher
     * bits are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final ClickListener callback1;
    public final ClickListener callback2;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView dateText;
    public final Group detailsGroup;
    public final Group attachments;
    public final Group infoGroup;
    public final View divider;
    public final AppCompatTextView footerGroup;
    public final Group paymentsGroup;
    public final AppCompatTextView detailsDate;
    public final AppCompatTextView detailsDynamic;
    public final AppCompatTextView detailsGuarantees;
    public final AppCompatTextView detailsPaymentAmount;
    public final AppCompatTextView detailsRcts;
    public final AppCompatTextView titleText;
    public final AppCompatTextView headerAction;

    public SinistroDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 31 slots: 0 to 16 are the views that carry bindings, and 17 to 30 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private SinistroDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters. The casts only check
        // each view's type, not which view it is.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[4],
                (Group) bindings[11],
                (Group) bindings[13],
                (Group) bindings[9],
                (View) bindings[3],
                (AppCompatTextView) bindings[14],
                (Group) bindings[16],
                (View) bindings[17],
                (View) bindings[19],
                (View) bindings[21],
                (View) bindings[25],
                (View) bindings[27],
                (View) bindings[29],
                (View) bindings[23],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[8]
                );
        // The base class's views under the names this class uses (the base takes them in the
        // same order as the tags are cleared below).
        this.statusIcon = icon;
        this.dateText = firstText;
        this.detailsGroup = firstGroup;
        this.attachments = secondGroup;
        this.infoGroup = thirdGroup;
        this.divider = firstView;
        this.footerGroup = secondText;
        this.paymentsGroup = fourthGroup;
        this.detailsDate = thirdText;
        this.detailsDynamic = fourthText;
        this.detailsGuarantees = fifthText;
        this.detailsPaymentAmount = sixthText;
        this.detailsRcts = seventhText;
        this.titleText = eighthText;
        this.headerAction = ninthText;
        this.statusIcon.setTag(null);
        this.dateText.setTag(null);
        this.detailsGroup.setTag(null);
        this.attachments.setTag(null);
        this.infoGroup.setTag(null);
        this.divider.setTag(null);
        this.footerGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // rootLayout is the inner container at slot 5, not the row root at slot 0. Its visibility
        // and height are what expand and collapse.
        this.rootLayout = (ConstraintLayout) bindings[5];
        this.rootLayout.setTag(null);
        this.paymentsGroup.setTag(null);
        this.detailsDate.setTag(null);
        this.detailsDynamic.setTag(null);
        this.detailsGuarantees.setTag(null);
        this.detailsPaymentAmount.setTag(null);
        this.detailsRcts.setTag(null);
        this.titleText.setTag(null);
        this.headerAction.setTag(null);
        setRootTag(root);
        // The listener ids 1 and 2 are the values onClick switches on.
        this.callback1 = new ClickListener(this, 1);
        this.callback2 = new ClickListener(this, 2);
        // Sets only 0x10, so the first pass runs every block, including the one-time listener
        // setup.
        invalidateAll();
    }

    /**
     * Handles local field 0, the expand-position LiveData registered in executeBindings. LiveData
     * changes arrive as BR._all, which sets bit 0x1 and returns true so that a rebind is
     * scheduled.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * setVariable routes id 173 here. The model is stored in the inherited field and bit 0x8 is
     * set.
     */
    public final void setModel(@Nullable PolizzaSinistriViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0) {
        // Case 1 comes from the status icon and toggles the claim's index in the model, but only
        // when both the model and the claim are set. Case 2 comes from the footer text and passes
        // the current claim, as it is, to selectSinistro whenever a model is set. Any other id
        // does nothing.
        switch(callbackArg_0) {
            case 1: {
                PolizzaSinistriViewModel model = mViewModel;
                SinistroDTO claim = mClaim;
                if (model != null && claim != null) {
                    model.toggleSelection(claim.getIndex());
                }
                break;
            }
            case 2: {
                PolizzaSinistriViewModel model = mViewModel;
                SinistroDTO claim = mClaim;
                if (model != null) {
                    model.selectSinistro(claim);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SinistroDTO claim = mClaim;
        PolizzaSinistriViewModel model = mViewModel;
        int claimGetPagamentiStringId;
        int dividerBackgroundRes;
        boolean claimGetPagamentiNotNull;
        int arrayListSize;
        int claimGetIndex;
        String claimGetDataChiusuraText;
        String claimGetDinamica;
        String claimGetNumero;
        int attachmentsVisibility;
        int infoGroupVisibility;
        String javaLangStringOfArrayListSize;
        String claimGetImportoPagatoTextLettereL;
        String claimGetNote;
        String claimGetDataLuogoText;
        int claimGetGaranzieColpiteText;
        int detailsGroupVisibility;

        // Mask 0x1c covers the claim, the model and a full rebind, because the claim's index is
        // needed whenever either side of the selection check changes. The claim's text fields are
        // read only under 0x14 (claim or full rebind), so a model-only change leaves them null
        // here and leaves their views untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                boolean claimIsChiuso;
                List<PagamentoSinistroDTO> claimGetPagamenti;
                boolean closedWithDate;
                // A null claim gives zero ids and null texts. This clears the texts and sends all
                // four groups (details, attachments, info and payments) to GONE.
                if (claim != null) {
                    claimIsChiuso = claim.getChiuso();
                    claimGetPagamentiStringId = claim.getPagamentiStringId();
                    claimGetPagamenti = claim.getPagamenti();
                    claimGetImportoPagatoTextLettereL = claim.getImportoPagato();
                    claimGetNote = claim.getNote();
                    claimGetDataLuogoText = claim.getDataLuogo();
                    claimGetGaranzieColpiteText = claim.getStatoStringId();
                    claimGetDataChiusuraText = claim.getDataChiusura();
                    // The details group needs both a non-empty closing date and the closed flag. A
                    // claim that is closed but has an empty date keeps the group GONE.
                    closedWithDate = claim.getDataChiusura().length() > 0 && claim.getChiuso();
                    claimGetDinamica = claim.getDinamica();
                    claimGetNumero = claim.getNumero();
                }
                else {
                    claimIsChiuso = false;
                    claimGetPagamentiStringId = 0;
                    claimGetPagamenti = null;
                    claimGetImportoPagatoTextLettereL = null;
                    claimGetNote = null;
                    claimGetDataLuogoText = null;
                    claimGetGaranzieColpiteText = 0;
                    claimGetDataChiusuraText = null;
                    closedWithDate = false;
                    claimGetDinamica = null;
                    claimGetNumero = null;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (claimIsChiuso) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (closedWithDate) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // The divider background is picked from two drawable resources by the closed flag.
                dividerBackgroundRes = claimIsChiuso ? 2131231446 : 2131231448;
                claimGetPagamentiNotNull = (claimGetPagamenti) != (null);
                // TextUtils.isEmpty treats null and an empty string the same way, so a missing
                // amount or note hides its group.
                boolean importoEmpty = TextUtils.isEmpty(claimGetImportoPagatoTextLettereL);
                boolean noteEmpty = TextUtils.isEmpty(claimGetNote);
                detailsGroupVisibility = closedWithDate ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (claimGetPagamentiNotNull) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (importoEmpty) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (noteEmpty) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Gives the payment count, or 0 for a null list. The count is passed to titleText
                // below as the format argument.
                if (claimGetPagamenti != null) {
                    arrayListSize = claimGetPagamenti.size();
                }
                else {
                    arrayListSize = 0;
                }
                // The attachments group follows the paid amount, and infoGroup follows the note.
                attachmentsVisibility = importoEmpty ? View.GONE : View.VISIBLE;
                infoGroupVisibility = noteEmpty ? View.GONE : View.VISIBLE;
                javaLangStringOfArrayListSize = String.valueOf(arrayListSize);
            }
            else {
                dividerBackgroundRes = 0;
                claimGetPagamentiNotNull = false;
                claimGetPagamentiStringId = 0;
                arrayListSize = 0;
                claimGetImportoPagatoTextLettereL = null;
                claimGetNote = null;
                claimGetDataLuogoText = null;
                claimGetGaranzieColpiteText = 0;
                claimGetDataChiusuraText = null;
                detailsGroupVisibility = 0;
                claimGetDinamica = null;
                claimGetNumero = null;
                attachmentsVisibility = 0;
                infoGroupVisibility = 0;
                javaLangStringOfArrayListSize = null;
            }
            // The index is read under any 0x1c change, even when the claim texts above were
            // skipped.
            if (claim != null) {
                claimGetIndex = claim.getIndex();
            }
            else {
                claimGetIndex = 0;
            }
        }
        else {
            dividerBackgroundRes = 0;
            claimGetImportoPagatoTextLettereL = null;
            claimGetNote = null;
            claimGetPagamentiNotNull = false;
            claimGetDataLuogoText = null;
            claimGetGaranzieColpiteText = 0;
            claimGetDataChiusuraText = null;
            detailsGroupVisibility = 0;
            claimGetPagamentiStringId = 0;
            arrayListSize = 0;
            claimGetIndex = 0;
            claimGetDinamica = null;
            claimGetNumero = null;
            attachmentsVisibility = 0;
            infoGroupVisibility = 0;
            javaLangStringOfArrayListSize = null;
        }

        int rootLayoutVisibility;
        int statusIconRes;
        Integer selectedItemValue;
        Integer lastDeselectedValue;
        boolean selectedItemNotNull;
        boolean lastDeselectedNotNull;
        // Mask 0x1f means any change at all. Expansion membership is checked again only under
        // 0x1c. The two LiveData are fetched and registered on every pass, so a new model's
        // LiveData replace the observers in slots 0 and 1.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                boolean selectedIdsContainsIndex;
                // A null model counts as not expanded. For example, a claim index of 3 with
                // expanded positions {3} gives a VISIBLE container and the first of the two icon
                // resources.
                if (model != null) {
                    selectedIdsContainsIndex = model.getExpandedPositions().contains(Integer.valueOf(claimGetIndex));
                }
                else {
                    selectedIdsContainsIndex = false;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= selectedIdsContainsIndex ? 4210688L : 2105344L;
                }
                rootLayoutVisibility = selectedIdsContainsIndex ? View.VISIBLE : View.GONE;
                statusIconRes = selectedIdsContainsIndex ? 2131231085 : 2131231081;
            }
            else {
                statusIconRes = 0;
                rootLayoutVisibility = 0;
            }
            androidx.lifecycle.MutableLiveData<Integer> modelSelectedItem;
            androidx.lifecycle.MutableLiveData<Integer> modelLastDeselected;
            if (model != null) {
                modelSelectedItem = model.getExpandPosition();
                modelLastDeselected = model.getCollapsePosition();
            }
            else {
                modelLastDeselected = null;
                modelSelectedItem = null;
            }
            // Local ids 0 and 1 match cases 0 and 1 in onFieldChange, which set bits 0x1 and 0x2.
            updateLiveDataRegistration(0, modelSelectedItem);
            updateLiveDataRegistration(1, modelLastDeselected);
            if (modelSelectedItem != null) {
                selectedItemValue = modelSelectedItem.getValue();
            }
            else {
                selectedItemValue = null;
            }
            if (modelLastDeselected != null) {
                lastDeselectedValue = modelLastDeselected.getValue();
            }
            else {
                lastDeselectedValue = null;
            }
            // Each null-check result is recorded as a bit in the local copy: 0x40000 for the
            // expand value and 0x100 for the collapse value. Both bits are read just below.
            selectedItemNotNull = selectedItemValue != null;
            lastDeselectedNotNull = lastDeselectedValue != null;
            if ((dirtyFlags & 0x1fL) != 0) {
                if (selectedItemNotNull) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if (lastDeselectedNotNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            statusIconRes = 0;
            lastDeselectedValue = null;
            selectedItemValue = null;
            rootLayoutVisibility = 0;
            selectedItemNotNull = false;
            lastDeselectedNotNull = false;
        }

        // Bit 0x1000000 is set only when this pass found a payment list. For example, three
        // payments give VISIBLE and the count string "3" for titleText, while an empty list stays
        // GONE.
        boolean hasPayments = (dirtyFlags & 0x1000000L) != 0 && arrayListSize > 0;
        // When either LiveData holds a value, the index is read again from the claim. Otherwise
        // the index computed above is used.
        int currentIndex = (dirtyFlags & 0x40100L) != 0 && claim != null ? claim.getIndex() : claimGetIndex;
        // For example, an expand position of 5 and a claim index of 5 make isSelectedItem true. A
        // null value would unbox to 0, but because bit 0x40000 is unset it cannot match a claim at
        // index 0.
        boolean isSelectedItem = (dirtyFlags & 0x40000L) != 0 && ViewDataBinding.safeUnbox(selectedItemValue) == currentIndex;
        boolean isLastDeselected = (dirtyFlags & 0x100L) != 0 && ViewDataBinding.safeUnbox(lastDeselectedValue) == currentIndex;
        boolean expand;
        // expand needs a non-null expand position equal to the index. isLastDeselected is forced
        // to false when the collapse position is null.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (!lastDeselectedNotNull) {
                isLastDeselected = false;
            }
            expand = selectedItemNotNull ? isSelectedItem : false;
        }
        else {
            expand = false;
            isLastDeselected = false;
        }
        int paymentsGroupVisibility;
        // Payment visibility is recalculated only when the claim changed or on a full rebind. A
        // missing list overrides any earlier result.
        if ((dirtyFlags & 0x14L) != 0) {
            if (!claimGetPagamentiNotNull) {
                hasPayments = false;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= hasPayments ? 1048576L : 524288L;
            }
            paymentsGroupVisibility = hasPayments ? View.VISIBLE : View.GONE;
        }
        else {
            paymentsGroupVisibility = 0;
        }

        // Runs only on a full rebind. It wires both click listeners, marks the footer text as an
        // accessible button with a role string and removes the line limit on four text views.
        if ((dirtyFlags & 0x10L) != 0) {
            this.statusIcon.setOnClickListener(callback1);
            BindingAdapters.setAccessibilityButton(this.footerGroup, Boolean.TRUE);
            this.footerGroup.setOnClickListener(callback2);
            BindingAdapters.setAccessibilityRole(this.footerGroup, null, 2131886109);
            this.detailsDynamic.setMaxLines(Integer.MAX_VALUE);
            this.detailsGuarantees.setMaxLines(Integer.MAX_VALUE);
            this.detailsRcts.setMaxLines(Integer.MAX_VALUE);
            this.headerAction.setMaxLines(Integer.MAX_VALUE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The icon image and the container's visibility follow the expansion-membership
            // result.
            this.statusIcon.setImageResource(statusIconRes);
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The icon animation runs on any change, using both the expand result and the collapse
            // result.
            BindingAdapters.animateIcon(this.statusIcon, expand, isLastDeselected);
        }
        // These claim-driven views are filled from getters whose names differ from the view names.
        // detailsDate gets the number, detailsDynamic the date and place, detailsGuarantees the
        // dynamics, detailsPaymentAmount the closing date, detailsRcts the paid amount and
        // headerAction the note.
        if ((dirtyFlags & 0x14L) != 0) {
            // dateText shows the string for the claim's status id, with no format argument.
            BindingAdapters.setFormattedString(this.dateText, claimGetGaranzieColpiteText, null, false);
            this.detailsGroup.setVisibility(detailsGroupVisibility);
            this.attachments.setVisibility(attachmentsVisibility);
            this.infoGroup.setVisibility(infoGroupVisibility);
            BindingAdapters.setBackgroundResourceSafe(this.divider, dividerBackgroundRes);
            this.paymentsGroup.setVisibility(paymentsGroupVisibility);
            TextViewBindingAdapter.setText(this.detailsDate, claimGetNumero);
            TextViewBindingAdapter.setText(this.detailsDynamic, claimGetDataLuogoText);
            TextViewBindingAdapter.setText(this.detailsGuarantees, claimGetDinamica);
            TextViewBindingAdapter.setText(this.detailsPaymentAmount, claimGetDataChiusuraText);
            TextViewBindingAdapter.setText(this.detailsRcts, claimGetImportoPagatoTextLettereL);
            // The title uses the payments string id, with the payment count as its argument.
            BindingAdapters.setFormattedString(this.titleText, claimGetPagamentiStringId, javaLangStringOfArrayListSize, false);
            TextViewBindingAdapter.setText(this.headerAction, claimGetNote);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The expand animation reacts to its own LiveData (0x1), the claim, the model or a
            // full rebind, but not to the collapse LiveData. The collapse call below mirrors this
            // with 0x2.
            BindingAdapters.animateHeightExpand(this.rootLayout, expand);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            BindingAdapters.animateHeightCollapse(this.rootLayout, isLastDeselected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this binding's flags, since no included bindings exist here.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from updateLiveDataRegistration: 0 is the expand position (bit 0x1)
        // and 1 is the collapse position (bit 0x2). Returning true makes the library schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle(fieldId);
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The claim has no setter, so id 159 stores it, sets 0x4 and notifies inline. Any id other
        // than 159 or 173 returns false.
        if (159 == variableId) {
            this.mClaim = (SinistroDTO) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(159);
            super.requestRebind();
        }
        else if (173 == variableId) {
            setModel((PolizzaSinistriViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
