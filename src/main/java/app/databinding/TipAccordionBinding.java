/*
 * Binds a layout holding an included tip layout and three copies of one scadenza layout. It
 * forwards a TipViewModel to the tip and wires each copy's root to refresh the accordion listener.
 * Setters mark bits in mDirtyFlags. executeBindings applies this binding's own changes first and
 * then runs each include's pending bindings. Pending checks, invalidation and the lifecycle owner
 * are all passed down to the four includes, so they rebind together with the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.ui.RefreshListener;
import it.brirevio.sara.ui.TipViewModel;

public class TipAccordionBinding extends TipBinding3 implements ClickListener.ClickHandler {
    /**
     * Declares that root view 0 includes layout_tip at slot 1 and the scadenza layout at slots 2
     * to 4 of the mapBindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public final TextPairBinding2 scadenzaBinding1;
    public final TextPairBinding2 scadenzaBinding2;
    public final TextPairBinding2 scadenzaBinding3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    /**
     * Bits: 1 tip include changed, 2 accordion listener, 4 tip view model, 8 first pass from
     * invalidateAll.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"layout_tip", "layout_bene_detail_aggiungi_scadenza", "layout_bene_detail_aggiungi_scadenza", "layout_bene_detail_aggiungi_scadenza"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_tip, R.layout.layout_bene_detail_aggiungi_scadenza, R.layout.layout_bene_detail_aggiungi_scadenza, R.layout.layout_bene_detail_aggiungi_scadenza});
    }

    public TipAccordionBinding(androidx.databinding.DataBindingComponent bindingView, View root) {
        this(bindingView, root, ViewDataBinding.mapBindings(bindingView, root, 5, includedLayouts, null));
    }

    private TipAccordionBinding(androidx.databinding.DataBindingComponent bindingView, View root, Object[] p) {
        // Slot 1 holds the included tip binding.
        super(bindingView, root, (TipBinding) p[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) p[0]).setTag(null);
        this.scadenzaBinding1 = (TextPairBinding2) p[2];
        // Each include is linked only if it was found, yet i(), hasPendingBindings(), invalidateAll() and w() call into all
        // four without null checks.
        if (this.scadenzaBinding1 != null) {
            // setContainedBinding makes the include send its rebind requests to this binding, so
            // one pass updates parent and child together.
            setContainedBinding(this.scadenzaBinding1);
        }
        this.scadenzaBinding2 = (TextPairBinding2) p[3];
        if (this.scadenzaBinding2 != null) {
            setContainedBinding(this.scadenzaBinding2);
        }
        this.scadenzaBinding3 = (TextPairBinding2) p[4];
        if (this.scadenzaBinding3 != null) {
            setContainedBinding(this.scadenzaBinding3);
        }
        TipBinding binding = this.tipViewHolder;
        if (binding != null) {
            setContainedBinding(binding);
        }
        setRootTag(root);
        // mCallback2 (id 1) goes to the first scadenza root, mCallback3 (id 2) to the second and
        // mCallback1 (id 3) to the third.
        this.mCallback1 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setAccordionViewModel(RefreshListener refreshListener) {
        // Bit 2 gates no update in executeBindings; onClick reads the listener when a row is
        // clicked.
        this.accordionViewModel = refreshListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setTipViewModel(TipViewModel tipViewModel) {
        // Bit 4 hits mask 12, so the next pass pushes the model into the tip include.
        this.tipViewModel = tipViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(166);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    RefreshListener refreshListener = this.accordionViewModel;
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                        return;
                    }
                    return;
                }
                return;
            }
            RefreshListener refreshListener2 = this.accordionViewModel;
            if (refreshListener2 != null) {
                refreshListener2.onRefresh();
                return;
            }
            return;
        }
        RefreshListener accordionViewModel = this.accordionViewModel;
        if (accordionViewModel != null) {
            accordionViewModel.onRefresh();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TipViewModel tipViewModel = this.tipViewModel;
        // Mask 12 matches a new tip view model (4) or the first pass (8).
        long j2 = 12 & j;
        // The texts and click listeners of the three includes are set only when bit 8 is present,
        // once per invalidateAll.
        if ((j & 8) != 0) {
            this.scadenzaBinding1.setText(getRoot().getResources().getString(2131886225));
            this.scadenzaBinding1.getRoot().setOnClickListener(this.mCallback2);
            this.scadenzaBinding2.setText(getRoot().getResources().getString(2131886230));
            this.scadenzaBinding2.getRoot().setOnClickListener(this.mCallback3);
            this.scadenzaBinding3.setText(getRoot().getResources().getString(2131886226));
            this.scadenzaBinding3.getRoot().setOnClickListener(this.mCallback1);
        }
        if (j2 != 0) {
            this.tipViewHolder.setViewModel(tipViewModel);
        }
        // The includes run after this binding has pushed values into them, so the tip sees the new
        // view model in the same pass. They run even when j is 0, which flushes their own pending
        // changes.
        executeBindingsOn(this.tipViewHolder);
        executeBindingsOn(this.scadenzaBinding1);
        executeBindingsOn(this.scadenzaBinding2);
        executeBindingsOn(this.scadenzaBinding3);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's bits first, then each include in turn, returning true at the first
        // one with pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tipViewHolder.hasPendingBindings()) {
            return true;
        }
        if (this.scadenzaBinding1.hasPendingBindings()) {
            return true;
        }
        if (this.scadenzaBinding2.hasPendingBindings()) {
            return true;
        }
        if (this.scadenzaBinding3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Each include is invalidated too, so a full refresh redraws their contents as well as
        // this binding's bit 8 setup.
        this.tipViewHolder.invalidateAll();
        this.scadenzaBinding1.invalidateAll();
        this.scadenzaBinding2.invalidateAll();
        this.scadenzaBinding3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                TipBinding binding = (TipBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (41 == i) {
            setAccordionViewModel((RefreshListener) obj);
            return true;
        } else if (166 == i) {
            setTipViewModel((TipViewModel) obj);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner sVar) {
        super.setLifecycleOwner(sVar);
        this.tipViewHolder.setLifecycleOwner(sVar);
        this.scadenzaBinding1.setLifecycleOwner(sVar);
        this.scadenzaBinding2.setLifecycleOwner(sVar);
        this.scadenzaBinding3.setLifecycleOwner(sVar);
    }
}
