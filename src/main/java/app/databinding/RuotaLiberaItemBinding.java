/*
 * Fills a card with an icon, a formatted title and three texts taken from a RuotaLiberaCard.
 * setVariable stores the card under id 143, raises bit 0 and requests a rebind. executeBindings
 * reads all five card values together and writes every view when bit 0 or the full-refresh bit 1
 * is set. There are no LiveData or observable fields, so a change inside the card shows only after
 * the card is set again or invalidateAll runs.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.R;
import it.brirevio.sara.ruotalibera.RuotaLiberaCard;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class RuotaLiberaItemBinding extends RuotaLiberaBinding {

    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // Only slot 6 is found by id; slots 1 to 5 are the views the layout binds.
        sViewIdMap.put(R.id.ruota_action, 6);
    }

    public RuotaLiberaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the card root at 0, five bound views at 1 to 5, and the id-mapped view at
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }
    private RuotaLiberaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order (1, 5, 4, 3, 2), so each cast must keep
        // its position.
        super(root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , bindingComponent
            );
        this.ruotaIcon.setTag(null);
        this.ruotaTitle.setTag(null);
        this.ruotaSubtitle.setTag(null);
        this.ruotaValue.setTag(null);
        this.ruotaAction.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is the full refresh, and the mask 0x3 used below includes it.
                mDirtyFlags = 0x2L;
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
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            // The cast throws ClassCastException for another type; null is accepted.
            this.ruotaLiberaViewModel = (RuotaLiberaCard) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(143);
            super.requestRebind();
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
        // localize variables for thread safety
        // ruotaLiberaViewModel != null
        boolean ruotaLiberaViewModelJavaLangObjectNull = false;
        // ruotaLiberaViewModel
        RuotaLiberaCard ruotaLiberaViewModel = this.ruotaLiberaViewModel;
        // ruotaLiberaViewModel.title
        int ruotaLiberaViewModelTitle = 0;
        // ruotaLiberaViewModel.value
        String ruotaLiberaViewModelValue = null;
        // ruotaLiberaViewModel.unit
        String ruotaLiberaViewModelUnit = null;
        // ruotaLiberaViewModel.percent
        String ruotaLiberaViewModelPercent = null;
        // ruotaLiberaViewModel.icon
        int ruotaLiberaViewModelIcon = 0;

        // Mask 0x3 means the card changed (bit 0) or a full refresh (bit 1). With a null card
        // every value keeps its default: 0 for title and icon, null for the three texts.
        if ((dirtyFlags & 0x3L) != 0) {
                ruotaLiberaViewModelJavaLangObjectNull = (ruotaLiberaViewModel) != (null);
                if (ruotaLiberaViewModelJavaLangObjectNull) {
                    ruotaLiberaViewModelTitle = ruotaLiberaViewModel.getTitle();
                    ruotaLiberaViewModelValue = ruotaLiberaViewModel.getValue();
                    ruotaLiberaViewModelUnit = ruotaLiberaViewModel.getUnit();
                    ruotaLiberaViewModelPercent = ruotaLiberaViewModel.getPercent();
                    ruotaLiberaViewModelIcon = ruotaLiberaViewModel.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and title are int values from the card, and both arrive as 0 when the card
            // is null.
            BindingAdapters.setImageResourceIfPositive(this.ruotaIcon, ruotaLiberaViewModelIcon);
            BindingAdapters.setFormattedString(this.ruotaTitle, ruotaLiberaViewModelTitle, null, false);
            // The card's percent feeds ruotaSubtitle, its unit feeds ruotaValue and its value
            // feeds ruotaAction; keep this pairing when the card changes.
            TextViewBindingAdapter.setText(this.ruotaSubtitle, ruotaLiberaViewModelPercent);
            TextViewBindingAdapter.setText(this.ruotaValue, ruotaLiberaViewModelUnit);
            TextViewBindingAdapter.setText(this.ruotaAction, ruotaLiberaViewModelValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ruotaLiberaViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
