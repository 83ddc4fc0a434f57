/*
 * Binds a product card whose body is an included layout with its own ProductBinding. This outer
 * binding stores a product, an enabled flag and a view model, and forwards them into the inner
 * binding. executeBindings sets the card's right margin from the enabled flag, passes product and
 * view model inward, then runs the inner binding's pending work. Invalidation and the lifecycle
 * owner are passed down as well.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.livedata.LiveEventManager;
import it.brirevio.sara.network.model.response.ProductDTO;
import it.brirevio.sara.ui.ItemActionListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ProductCardBinding2 extends AppointmentSlotBindingBase  {

    /**
     * Declares that the root, slot 0, includes one layout whose binding lands in slot 1 of the
     * mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static  {
        sIncludes.setIncludes(0, new String[]{"layout_card_product"}, new int[]{1}, new int[]{2131558926});
    }

    public final ProductBinding productCard;

    /**
     * Dirty bits are 1 for the view model, 2 for the product, 8 for enabled and 16 for a full
     * refresh.
     */
    public long dirtyFlags = -1L;

    public ProductCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    // Receives the views mapped once from the layout.
    private ProductCardBinding2(DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0);
        this.productCard = (ProductBinding)map[1];
        if(this.productCard != null) {
            setContainedBinding(this.productCard);
        }

        ((FrameLayout)map[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final void setProduct(ProductDTO value) {
        this.firstSlot = value;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    public final void setEnabled(Boolean value) {
        this.secondSlot = value;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(144);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        LiveEventManager productViewModel = (LiveEventManager) this.text;
        ProductDTO product = (ProductDTO) this.firstSlot;
        Boolean enabled = (Boolean) this.secondSlot;

        long marginMask = dirtyFlags & 24;
        float rightMargin = 0.0f;
        if (marginMask != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag picks the second
            // dimension. For example, setEnabled(true) leaves the flags at 8; 8 & 24 is non-zero,
            // so the first dimension becomes the margin.
            boolean enabledBool = ViewDataBinding.safeUnbox(enabled);
            if (marginMask != 0) {
                dirtyFlags |= enabledBool?64:32;
            }
            rightMargin = enabledBool?
                    getRoot().getResources().getDimension(2131166195):
                    getRoot().getResources().getDimension(2131165324);

        }

        if ((dirtyFlags & 24) != 0) {
            BindingAdapters.setRightMargin(this.productCard.getRoot(), rightMargin);
        }

        // Mask 18 is the product bit plus full refresh and 17 is the view model bit plus full
        // refresh, so each inner setter runs only when its own value or everything changed.
        if ((dirtyFlags & 18) != 0) {
            this.productCard.setProduct(product);
        }

        if ((dirtyFlags & 17) != 0) {
            this.productCard.setProductViewModel(((LiveEventManager)productViewModel));
        }

        // Runs the inner binding's pending bindings now, in the same pass, rather than waiting for
        // its own scheduled rebind.
        executeBindingsOn(this.productCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

       // Pending work in the inner binding counts too, so the card is not reported settled while
       // its body still has to redraw.
       if(this.productCard.hasPendingBindings()) {
           return true;
       } else {
           return false;
       }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16;
        }

        this.productCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The inner binding gets the same owner so its own LiveData bindings follow this
        // lifecycle.
        this.productCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            this.text = ((LiveEventManager)variable);
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            this.notifyPropertyChanged(56);
            this.requestRebind();
            return true;
        }
        else if(29 == variableId) {
            this.setProduct(((ProductDTO)variable));
            return true;
        }
        else if(28 == variableId) {
            // Only stored: it sets no dirty bit and requests no rebind, and executeBindings here
            // never reads it.
            this.image = ((ItemActionListener)variable);
            return true;
        }
        else if (144 == variableId) {
            this.setEnabled(((Boolean)variable));
            return true;
        }

        return false;
    }
}
