/*
 * Binds a card whose content comes from an included item layout: this binding owns the included
 * ServiceInfoBindingBase and pushes its own variables into it. Setters record a dirty bit and
 * request a rebind. executeBindings works out a right margin from the highlight flag, forwards the
 * service, event manager and label to the child only when their own bits or the full-rebind bit
 * 0x20 are set, and then runs the child's bindings at once. Pending state, invalidation and the
 * lifecycle owner are all passed on to the child.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.brirevio.sara.services.ServiceType;
import it.brirevio.sara.ui.ItemActionListener;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.LiveEventManager;

public class ServiceCardBinding extends ActionRowBinding {

    /**
     * Describes one include at root index 0: the item_card_service layout goes into bindings slot
     * 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[]{"item_card_service"}, new int[]{1}, new int[]{2131558833});
    }

    // 0x1 listener, 0x2 service, 0x8 highlight, 0x10 label, 0x20 full rebind
    public long mDirtyFlags = -1L;
    // The bound variables: ids 56, 28, 12, 29 and 144.
    public LiveEventManager LiveEventListener;
    public ItemActionListener ItemListener;
    public String ServiceLabel;
    public ServiceType Service;
    public Boolean IsDetailedHighlighted;
    public final ServiceInfoBindingBase serviceCardItem;

    public ServiceCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: slot 0 is the FrameLayout root and slot 1 is the included child's
        // binding, and no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ServiceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        serviceCardItem = (ServiceInfoBindingBase) bindings[1];
        // setContainedBinding ties the child to this binding, so the child's rebinds are scheduled
        // through the parent.
        if (serviceCardItem != null) {
            setContainedBinding(serviceCardItem);
        }

        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as clean only when both this binding and the included one have nothing
        // pending.
        return serviceCardItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20;
        }
        // Invalidating the child as well makes a full rebind refresh the included layout even when
        // none of its variables change.
        serviceCardItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData in the included layout observe with the same owner.
        serviceCardItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 56 is handled inline rather than through a setter, but it gets the same dirty bit,
        // notification and rebind request that a setter would give.
        if (56 == variableId) {
            this.LiveEventListener = (LiveEventManager) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else if (29 == variableId) {
            setService((ServiceType) variable);
        } else if (28 == variableId) {
            this.ItemListener = (ItemActionListener) variable;
        } else if (144 == variableId) {
            setIsDetailedHighlighted((Boolean) variable);
        } else if (12 == variableId) {
            setServiceLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setServiceLabel(String _ServiceLabel) {
        this.ServiceLabel = _ServiceLabel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public final void setService(ServiceType _Service) {
        this.Service = _Service;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public final void setIsDetailedHighlighted(Boolean _IsDetailedHighlighted) {
        this.IsDetailedHighlighted = _IsDetailedHighlighted;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LiveEventManager liveEventListener = LiveEventListener;
        final ServiceType service = Service;
        final Boolean isDetailedHighlighted = IsDetailedHighlighted;
        final String serviceLabel = ServiceLabel;
        // 0x28 means highlight or full rebind, and only in those cases is the margin dimension
        // read.
        long highlightFlags = dirtyFlags & 0x28L;
        float rightMargin;
        if (highlightFlags != 0) {

            // A null highlight unboxes to false, which selects the non-highlighted dimension.
            boolean highlighted = safeUnbox(isDetailedHighlighted);

            if (highlightFlags != 0) {
                if (highlighted) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            Resources resources;
            int dimenId;
            if (highlighted) {
                resources = getRoot().getResources();
                dimenId = 2131166195;
            } else {
                resources = getRoot().getResources();
                dimenId = 2131166149;
            }
            // getDimension returns pixels for the current display metrics. For example,
            // IsDetailedHighlighted set to TRUE with dirty 0x8 reads the first dimension, which
            // then becomes the right margin of the child's container.
            rightMargin = resources.getDimension(dimenId);
        } else {
            // This value is left unused when no highlight bit is set, because the margin is
            // applied only under the same 0x28 mask.
            rightMargin = 0f;
        }
        // 0x30 means label or full rebind.
        long labelFlags = dirtyFlags & 0x30L;
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setRightMargin(serviceCardItem.container, rightMargin);
        }
        // Each child setter runs only when its own bit or 0x20 is set: 0x22 for the service, 0x21
        // for the event manager and 0x30 for the label.
        if ((dirtyFlags & 0x22L) != 0) {
            serviceCardItem.setService(service);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            serviceCardItem.setServiceInfo(liveEventListener);
        }
        if (labelFlags != 0) {
            serviceCardItem.setLabel(serviceLabel);
        }
        // Runs the child's pending bindings now, so the values pushed above are applied in this
        // pass rather than in a later scheduled one.
        executeBindingsOn(serviceCardItem);
    }
}
