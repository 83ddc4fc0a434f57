/*
 * Binding for one claim payment row. It fills two included label bindings, an icon and two texts
 * from a PagamentoSinistroDTO held in the base class's data field. Dirty bits are 1 and 2 for
 * changes reported by the two included bindings, 4 for a new DTO, and 8 for a full rebind.
 * setVariable, onFieldChange and invalidateAll set bits, and executeBindings reads and clears
 * them, applies the row's views, then runs both included bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are all passed on to both included bindings so they
 * stay in step with the row.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.brirevio.sara.network.model.response.PagamentoSinistroDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PaymentSinistroBinding extends TextPairBinding {
    /**
     * Sized 13 to match the slot count given to mapBindings. The static block records the two
     * included layouts at slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Maps view ids to slots 6 to 12 of the bindings array.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public PaymentSinistroBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewIdMap));
    }

    private PaymentSinistroBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (PolicyBinding2) objArr[4], (PolicyBinding2) objArr[5], (View) objArr[1], (AppCompatTextView) objArr[3], (View) objArr[12], (AppCompatTextView) objArr[2], (View) objArr[8]);
        this.mDirtyFlags = -1L;
        // The included bindings are registered as children, which is what lets their changes reach
        // onFieldChange with indexes 0 and 1. The null checks allow for either include not being
        // present in the inflated view.
        PolicyBinding2 policyBinding2 = (PolicyBinding2) this.labelOne;
        if (policyBinding2 != null) {
            setContainedBinding(policyBinding2);
        }
        PolicyBinding2 policyBinding22 = (PolicyBinding2) this.labelTwo;
        if (policyBinding22 != null) {
            setContainedBinding(policyBinding22);
        }
        this.icon.setTag((Object) null);
        this.titleText.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.setRootTag(view);
        invalidateAll();
    }

    /**
     * Index 0 is the labelOne child. Only property id 0 marks bit 1, which no step in
     * executeBindings tests.
     */
    public final boolean onDtoFieldChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PagamentoSinistroDTO pagamentoSinistroDTO = (PagamentoSinistroDTO) this.data;
        // Mask 12 is bits 4 and 8, so the DTO is read only after setVariable or invalidateAll.
        long j3 = j & 12;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        int i = 0;
        // A null DTO leaves all texts null and the icon resource 0, so the row is cleared rather
        // than keeping older values.
        if (j3 != 0 && pagamentoSinistroDTO != null) {
            i = pagamentoSinistroDTO.getStatoPagamentoIconRes();
            str2 = pagamentoSinistroDTO.getMezzoPagamento();
            str3 = pagamentoSinistroDTO.getBeneficiario();
            str4 = pagamentoSinistroDTO.getFormattedDataPagamento();
            str5 = pagamentoSinistroDTO.getFormattedImporto();
        }
        // Bit 8 is only set by invalidateAll: one-time accessibility setup of the included labels
        // (each label's caption goes into its first text view)
        if ((8 & j) != 0) {
            PolicyBinding2 policyBinding2 = (PolicyBinding2) this.labelOne;
            policyBinding2.setPolicyNumber(getRoot().getResources().getString(2131887552));
            PolicyBinding2 policyBinding22 = (PolicyBinding2) this.labelTwo;
            policyBinding22.setPolicyNumber(getRoot().getResources().getString(2131887553));
        }
        if (j3 != 0) {
            ((PolicyBinding2) this.labelOne).setStatusText(str3);
            ((PolicyBinding2) this.labelTwo).setStatusText(str2);
            // The icon is set only for a positive resource id, as the adapter's name states, so 0
            // from a null DTO leaves the image unchanged.
            BindingAdapters.setImageResourceIfPositive((android.widget.ImageView) this.icon, i);
            TextViewBindingAdapter.setText(this.titleText, str5);
            TextViewBindingAdapter.setText(this.subtitleText, str4);
        }
        // Each pass runs the included bindings as well, so their pending changes reach the screen
        // at the same time as the row's.
        executeBindingsOn((PolicyBinding2) this.labelOne);
        executeBindingsOn((PolicyBinding2) this.labelTwo);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit set here already means pending work, and the check returns early without asking
        // the included bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((PolicyBinding2) this.labelOne).hasPendingBindings()) {
            return true;
        }
        if (((PolicyBinding2) this.labelTwo).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        ((PolicyBinding2) this.labelOne).invalidateAll();
        ((PolicyBinding2) this.labelTwo).invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Index 1 is the labelTwo child and maps to bit 2. Index 0 goes to onDtoFieldChanged. Any
        // other index, or a non-zero property id, reports no change.
        if (i != 0) {
            if (i == 1) {
                PolicyBinding2 policyBinding2 = (PolicyBinding2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        return true;
                    }
                }
            }
            return false;
        }
        PolicyBinding2 policyBinding2 = (PolicyBinding2) obj;
        return onDtoFieldChanged(i2);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so any LiveData they observe follows the
        // lifecycle of the row.
        super.setLifecycleOwner(lifecycleOwner);
        ((PolicyBinding2) this.labelOne).setLifecycleOwner(lifecycleOwner);
        ((PolicyBinding2) this.labelTwo).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (87 != i) {
            return false;
        }
        // With id 87 the cast throws ClassCastException for an object of another type before any
        // flag changes. Null is accepted and clears the row on the next pass.
        this.data = (PagamentoSinistroDTO) obj;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        super.notifyPropertyChanged(87);
        super.requestRebind();
        return true;
    }

    static {
        // Both includes use the same layout, placed at slots 4 and 5 under the root at slot 0.
        includes.setIncludes(0, new String[]{"layout_generic_label_text", "layout_generic_label_text"}, new int[]{4, 5}, new int[]{2131558950, 2131558950});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363235, 6);
        viewIdMap.put(2131363237, 7);
        viewIdMap.put(2131363238, 8);
        viewIdMap.put(2131362637, 9);
        viewIdMap.put(2131362701, 10);
        viewIdMap.put(2131362700, 11);
        viewIdMap.put(2131363177, 12);
    }
}
