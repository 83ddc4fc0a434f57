/*
 * Abstract base for a bene detail binding: it keeps the view model that a subclass's setViewModel
 * assigns, and passes the local field count to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.beni.BeneDetailViewModel;

public abstract class BeneDetailBinding extends ViewDataBinding {
    public BeneDetailViewModel viewModel;

    public abstract void setViewModel(BeneDetailViewModel viewModel2);

    public BeneDetailBinding(Object bindings, View root, int localFieldCount) {
        super(bindings, root, localFieldCount);
    }
}
