package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.more.MoreViewModel;

/**
 * fragment_more (0x7f0d0113): the More tab. The layout holds only its root, so neither icon slot
 * is found (both stay null) and no view is updated from the variables; they are stored for the
 * fragment's callers.
 */
public class MoreBinding2 extends MoreBinding {
    private long dirtyFlags = -1;

    public MoreBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private MoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // flags 1 and 2: navigator and view model
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 56 is the navigator, 173 the view model, as in the other bindings.
        if (56 == variableId) {
            setNavigator((LiveEventManager) variable);
        } else if (173 == variableId) {
            setViewModel((MoreViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setNavigator(LiveEventManager navigator) {
        this.navigator = navigator;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(MoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered on the root-only layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
