/*
 * Binds a card that shows one detail item: six labels filled from the item's fields, a title from
 * a status LiveData, and a date shown through a formatted string resource. Two LiveData are
 * observed, the item (local field 0, bit 0x1) and the status (local field 1, bit 0x2). A new view
 * model sets bit 0x8, so the full pass needs 0x10. The full pass has no fixed setup here; it only
 * forces both reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.R;
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel;
import it.brirevio.sara.ruotalibera.RuotaLiberaItem;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class RuotaLiberaDetailContentBinding extends RuotaLiberaDetailBinding3  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views in slots 9 to 12 are found only by id and are not kept in fields.
        sViewsWithIds.put(2131363448, 9);
        sViewsWithIds.put(R.id.tvSixthLabel, 10);
        sViewsWithIds.put(R.id.ivGuidoBeneLogo, 11);
        sViewsWithIds.put(R.id.tvTitleMeaning, 12);
    }

    public long mDirtyFlags = -1;
    public final AppCompatTextView tvFirstLabel;
    public final AppCompatTextView tvSecondLabel;
    public final AppCompatTextView tvThirdLabel;
    public final AppCompatTextView tvFourthLabel;
    public final AppCompatTextView tvValueFifth;
    public final AppCompatTextView tvSixthLabel;

    public RuotaLiberaDetailContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are mapped, and no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private RuotaLiberaDetailContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull  View root, Object[] bindings) {
        // The base class receives slots 1 and 8. The other labels are slots 2 to 7, kept in this
        // class's own fields.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            );
        this.titleText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.valueText.setTag(null);
        // The fields are assigned out of slot order, for example tvFourthLabel from slot 5 and
        // tvSixthLabel from slot 7. Changing a slot index therefore needs the matching field.
        this.tvFirstLabel = (AppCompatTextView) bindings[2];
        this.tvFirstLabel.setTag(null);
        this.tvFourthLabel = (AppCompatTextView) bindings[5];
        this.tvFourthLabel.setTag(null);
        this.tvSecondLabel = (AppCompatTextView) bindings[3];
        this.tvSecondLabel.setTag(null);
        this.tvSixthLabel = (AppCompatTextView) bindings[7];
        this.tvSixthLabel.setTag(null);
        this.tvThirdLabel = (AppCompatTextView) bindings[4];
        this.tvThirdLabel.setTag(null);
        this.tvValueFifth = (AppCompatTextView) bindings[6];
        this.tvValueFifth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x8 already records the view model here, so the all-dirty value is the next bit up.
        synchronized(this) {
                // 0x10 marks every binding as dirty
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 173 sets the view model and id 56 is accepted with no effect. Any other id
            // returns false.
            if (173 == variableId) {
                setViewModel((RuotaLiberaDetailViewModel) variable);
        }
        else if (56 == variableId) {
            // the handler variable is accepted but not bound in this layout
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable RuotaLiberaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside both the 0x19 and 0x1a masks, so a new view model re-reads both
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item LiveData (bit 0x1) and local field 1 is the status LiveData
        // (bit 0x2). Only a fieldId of 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailData(fieldId);
            case 1 :
                return onChangeStatusLive(fieldId);
        }
        return false;
    }
    public final boolean onChangeDetailData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so changes during binding set fresh bits
            // for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailDataViaggi = null;
        java.lang.String viewModelDetailDataGrandezzaViaggi = null;
        java.lang.String viewModelDetailDataGrandezzaKm = null;
        java.lang.String viewModelDetailDataKm = null;
        java.lang.String viewModelDetailDataOre = null;
        java.lang.String viewModelDetailDataGrandezzaOre = null;
        java.lang.String viewModelDetailDataData = null;
        java.lang.String viewModelStatusValue = null;
        RuotaLiberaDetailViewModel viewModel = this.mViewModel;

        // 0x1b is the union of 0x19 (full, view model, item) and 0x1a (full, view model, status).
        // For example, a status update sets 0x2: 0x2 & 0x19 is zero, so the item is not re-read,
        // while 0x2 & 0x1a is nonzero, so the title is set again.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData<RuotaLiberaItem> viewModelDetailData = null;
                if (viewModel != null) {
                    // read viewModel.detailData
                    viewModelDetailData = viewModel.getItemsLive();
                }
                // Registering the current item LiveData, or null, replaces any earlier
                // observation. A replaced view model therefore stops driving the labels.
                updateLiveDataRegistration(0, viewModelDetailData);
                RuotaLiberaItem viewModelDetailDataValue = null;
                if (viewModelDetailData != null) {
                    viewModelDetailDataValue = viewModelDetailData.getValue();
                }

                // A null item leaves every field null, so all six labels and the date text are
                // cleared below.
                if (viewModelDetailDataValue != null) {
                    viewModelDetailDataData = viewModelDetailDataValue.data;
                    viewModelDetailDataGrandezzaOre = viewModelDetailDataValue.grandezzaOre;
                    viewModelDetailDataOre = viewModelDetailDataValue.ore;
                    viewModelDetailDataViaggi = viewModelDetailDataValue.viaggi;
                    viewModelDetailDataGrandezzaViaggi = viewModelDetailDataValue.grandezzaViaggi;
                    viewModelDetailDataGrandezzaKm = viewModelDetailDataValue.grandezzaKm;
                    viewModelDetailDataKm = viewModelDetailDataValue.km;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.LiveData viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatusLive();
                }
                // The status LiveData is registered as local field 1, and its value is cast to
                // String before it is shown.
                updateLiveDataRegistration(1, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusValue = (java.lang.String) viewModelStatus.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The title shows the status string alone, re-set whenever the status, the view model
            // or the full pass is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStatusValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstLabel, viewModelDetailDataViaggi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondLabel, viewModelDetailDataGrandezzaViaggi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdLabel, viewModelDetailDataGrandezzaKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourthLabel, viewModelDetailDataKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueFifth, viewModelDetailDataOre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSixthLabel, viewModelDetailDataGrandezzaOre);
            // The item's date goes through setFormattedString into valueText, using a string
            // resource as the format.
            BindingAdapters.setFormattedString(this.valueText, 2131887745, viewModelDetailDataData, false);
        }
    }

}
