/*
 * Binds a customer-code screen whose icon and button both close it: each click sets a null value
 * on the view model's close event. The constructor locates views through mapBindings, creates two
 * ClickListeners and calls invalidateAll, and the executeBindings pass that follows attaches the
 * listeners and applies the layout adapters. No view reads view-model data, so setting a new view
 * model sets a dirty bit and requests a rebind but changes nothing on screen; clicks look up the
 * view model only when they happen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.customercode.CustomerCodeViewModel;

public class CustomerCodeBinding2
        extends CustomerCodeBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Untagged views land in slots 4 to 7 and tagged views fill 0 to 3, which is why
        // mapBindings is asked for eight slots.
        VIEW_IDS.put(R.id.title, 4);
        VIEW_IDS.put(R.id.icon_leading, 5);
        VIEW_IDS.put(R.id.icon_start, 6);
        VIEW_IDS.put(R.id.icon_end, 7);
    }

    public final ConstraintLayout constraintRoot;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    // bit 0: view model changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public CustomerCodeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private CustomerCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the root first and the component fourth; the casts fix slot 1 as the
        // icon, 2 as the text and 3 as the button.
        super(root,

                (AppCompatImageView) bindings[1],

                (AppCompatTextView) bindings[2],
                bindingComponent,

                (MaterialButton) bindings[3]);

        this.button.setTag(null);
        this.icon.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.text.setTag(null);

        setRootTag(root);
        // Source id 2 goes on the button and 1 on the icon; onClick treats both ids alike, so
        // either listener has the same effect.
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(CustomerCodeViewModel viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public void onClick(int sourceId) {
        switch (sourceId) {
            case 2: {
                CustomerCodeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // setValue must run on the main thread, which is where view click callbacks
                    // arrive.
                    viewModel.getLiveEventManager().closeEvent.setValue(null);
                }
                break;
            }
            case 1: {
                CustomerCodeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getLiveEventManager().closeEvent.setValue(null);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind, requested by invalidateAll() in the constructor, attaches listeners and applies
        // the adapters.
        if ((dirtyFlags & 0x2L) != 0) {

                this.button.setOnClickListener(this.firstClickListener);
                this.icon.setOnClickListener(this.secondClickListener);


                it.brirevio.sara.utils.binding.BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108);

                it.brirevio.sara.utils.binding.BindingAdapters.applyWindowInsetsPadding(this.constraintRoot, true, true);

                it.brirevio.sara.utils.binding.BindingAdapters.requestFocusDelayed(this.text, Boolean.TRUE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, the only one executeBindings
            // checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observables.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 173 is the only variable id this layout accepts; any other returns false.
        if (173 == variableId) {
            setViewModel((CustomerCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
