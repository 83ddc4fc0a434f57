/*
 * Binds a policy expiration row. It shows an image chosen from the policy's expiration state, plus
 * an included action-buttons layout that receives the asset and the item listener and whose right
 * margin is picked from the visibility flag. The variables live in inherited fields: boundData
 * (listener, id 28), thirdView (asset, id 29) and pendingData (visibility, id 144). The dirty bits
 * are 0x1 for an included binding change, 0x2 listener, 0x4 asset, 0x8 visibility and 0x10 full
 * refresh. Each pass updates the included binding's variables and then runs its bindings in the
 * same pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.model.Asset;
import it.brirevio.sara.network.model.response.PolizzaDTO;
import it.brirevio.sara.network.model.response.StatoScadenza;
import it.brirevio.sara.ui.ItemActionListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PolizzaExpirationBinding extends PolizzaExpirationBindingBase {

    // Include
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

    // Flag
    public long dirtyFlags;

    static {
        // The root at slot 0 includes one layout whose binding lands in slot 2; slot 1 is the
        // image.
        INCLUDES.setIncludes(0, new String[]{"item_card_expiration"}, new int[]{2}, new int[]{2131558811});
    }

    public PolizzaExpirationBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, INCLUDES, null));
    }

    private PolizzaExpirationBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // One observable slot is reserved, and it is used for the included binding as local field
        // 0.
        super(_bindingComponent, _root, 1);
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        ActionButtonsBinding2 includedBinding = (ActionButtonsBinding2) bindings[2];
        height1 = imageView;
        this.secondView = includedBinding;
        dirtyFlags = -1L;

        ((AppCompatImageView) height1).setTag(null);
        // Registering the included binding as contained makes this binding its container, so its
        // rebind requests are forwarded here.
        setContainedBinding((ActionButtonsBinding2) this.secondView);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemActionListener handler = (ItemActionListener) boundData;
        Asset model = (Asset) thirdView;
        Boolean isVisible = (Boolean) pendingData;

        int imageResource = 0;
        boolean aligned = false;
        float margin = 0.0f;
        if ((dirtyFlags & 0x14L) != 0) {
            if (model != null) {
                PolizzaDTO data = model.policy;
                StatoScadenza type = (data != null) ? data.getStatoScadenzaType() : null;
                // Only the ACQUISTO_DA_PAGARE state selects the first image; a null asset, policy
                // or state falls to the second.
                aligned = (type == StatoScadenza.ACQUISTO_DA_PAGARE);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= aligned ? 0x40L : 0x20L;
            }
            imageResource = aligned ? 2_131_231_422 : 2_131_231_440;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null flag unboxes to false and selects the second dimension.
            boolean isAligned = ViewDataBinding.safeUnbox(isVisible);

            dirtyFlags |= isAligned ? 0x100L : 0x80L;
            // For example, setIsVisible(true) alone gives flags 0x8. Only the 0x18 blocks run, so
            // the margin becomes the first dimension while the image and the included binding's
            // variables stay as they were.
            margin = isAligned ? getRoot().getResources().getDimension(2_131_166_195) : getRoot().getResources().getDimension(2_131_165_324);
        }

        // The image and the asset are reapplied together whenever the asset changes or on a full
        // refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setImageResourceIfPositive((AppCompatImageView) height1, imageResource);
            ((ActionButtonsBinding2) this.secondView).setHandler(model);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setRightMargin(((ActionButtonsBinding2) this.secondView).getRoot(), margin);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ((ActionButtonsBinding2) this.secondView).setModel(handler);
        }
        // Runs the included binding's pending work now, after its variables were set above, so
        // both layouts update in the same pass.
        executeBindingsOn((ActionButtonsBinding2) this.secondView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        return (((ActionButtonsBinding2) this.secondView).hasPendingBindings());
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        ((ActionButtonsBinding2) this.secondView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a whole-object change of the included binding, and it marks 0x1.
        if (localFieldId == 0) {
            ActionButtonsBinding2 SecondView = (ActionButtonsBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((ActionButtonsBinding2) this.secondView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // The listener (id 28) is stored inline, while the asset and the visibility flag go
        // through their setters below.
        if (28 == variableId) {
            this.boundData = (ItemActionListener) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        }
        else if (29 == variableId) {
            setViewModel((Asset) value);
        }
        else if (144 == variableId) {
            setIsVisible((Boolean) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(Asset ViewModel) {
        this.thirdView = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    public void setIsVisible(Boolean IsVisible) {
        this.pendingData = IsVisible;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }
}
