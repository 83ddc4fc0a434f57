/*
 * Holds one included tip binding, plus a refresh-listener variable and a tip view-model variable
 * that a subclass sets. One observable field slot is reserved in the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.RefreshListener;
import it.brirevio.sara.ui.TipViewModel;

public abstract class TipBinding3 extends ViewDataBinding {

    public RefreshListener accordionViewModel;
    public TipViewModel tipViewModel;
    public final TipBinding tipViewHolder;

    public TipBinding3(final DataBindingComponent bindingComponent, final View root, final TipBinding tipViewHolder) {
        super(bindingComponent, root, 1);
        this.tipViewHolder = tipViewHolder;
    }

    public abstract void setAccordionViewModel(final RefreshListener p0);

    public abstract void setTipViewModel(final TipViewModel p0);
}
