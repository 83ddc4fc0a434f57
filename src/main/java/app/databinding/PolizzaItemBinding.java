/*
 * Binds one PolizzaDTO to a two-line row. setPolicy or setVariable id 122 stores the policy and
 * marks it dirty, and executeBindings then writes the policy's expiry label into the title view
 * and its name into the subtitle view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import it.brirevio.sara.network.model.response.PolizzaDTO;

/**
 * Row for one policy. It binds from mPolicy, set through setPolicy or id 122.
 */
public class PolizzaItemBinding extends PolizzaBindingBase {

    /**
     * Bits: 0x1 policy, 0x2 full rebind. The constructor's invalidateAll replaces the initial -1
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public PolizzaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PolizzaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the title view and slot 1 the subtitle; slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setPolicy(@Nullable PolizzaDTO Polizza) {
        this.policy = Polizza;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PolizzaDTO policy = this.policy;
        // 0x3 means the policy changed or a full rebind.
        long policyFlags = dirtyFlags & 0x3L;
        String policyNomePolizza;
        String policyDataScadenzaLabel;
        // A null policy yields null strings for both views.
        if (policyFlags != 0L && policy != null) {
            policyNomePolizza = policy.getNomePolizza();
            policyDataScadenzaLabel = policy.getDataScadenzaLabel();
        } else {
            policyNomePolizza = null;
            policyDataScadenzaLabel = null;
        }
        if (policyFlags != 0L) {
            // The title shows getDataScadenzaLabel and the subtitle shows getNomePolizza, which is
            // the opposite of the order the getters are read in.
            TextViewBindingAdapter.setText(this.titleView, policyDataScadenzaLabel);
            TextViewBindingAdapter.setText(this.subtitleView, policyNomePolizza);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 still rewrites both texts, since 0x2 is within the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable inputs. Only setPolicy marks changes.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 122 returns false without touching the binding.
        if (122 == variableId) {
            setPolicy((PolizzaDTO) variable);
            return true;
        }
        return false;
    }
}
