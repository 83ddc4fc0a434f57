/*
 * Wraps an included quick-action card in a FrameLayout, forwards the item view model and the
 * action listener into the included binding, and uses a Boolean variable to pick the card's right
 * margin. Setters mark bit 0x1 for the item, 0x2 for the listener and 0x8 for the margin flag.
 * invalidateAll sets 0x10 and also invalidates the included binding. executeBindings pushes only
 * the changed values into the child and then runs the child's bindings in the same pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.cards.ThemeOption;
import app.livedata.LiveEventManager;
import it.brirevio.sara.ui.ItemActionListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class HomeQuickActionsBinding extends app.databinding.GenericLabelBinding {

    /**
     * Declares one include: slot 0 holds the layout, and the include lands at binding slot 1, with
     * its name and layout id given in the arrays.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final app.databinding.ImageTextBinding5 mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_card_home_quickaction"},
            new int[] {1},
            new int[] {2131558815});
    }

    public long mDirtyFlags = -1;

    public HomeQuickActionsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the FrameLayout at 0 and the included binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private HomeQuickActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView1 = (app.databinding.ImageTextBinding5) bindings[1];
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView1);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when the included binding has unapplied changes, since its
        // bindings run from this executeBindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 56 stores the item view model directly and marks bit 0x1.
        if (56 == variableId) {
            this.labelOne = (LiveEventManager) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else if (29 == variableId) {
            setListener((ThemeOption) variable);
        }
        else if (28 == variableId) {
            // Id 28 is stored with no dirty bit, no notification and no rebind request.
            this.labelTwo = (ItemActionListener) variable;
        }
        else if (144 == variableId) {
            setItemLabel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setListener(ThemeOption Listener) {
        this.container = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public final void setItemLabel(java.lang.Boolean ItemLabel) {
        this.title = ItemLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10; the 0x18, 0x12 and 0x11 masks all include it, so every
                // forwarding step runs. The child is invalidated too, so it also rebinds fully.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its LiveData observers follow this lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveEventManager itemViewModel = (LiveEventManager) this.labelOne;
        ThemeOption listener = (ThemeOption) this.container;
        java.lang.Boolean itemLabel = (java.lang.Boolean) this.title;
        // 0x18 covers the margin flag and a full refresh.
        long itemLabelDirtyFlags = dirtyFlags & 0x18L;
        float itemLabelDimenSecondLabelViewContextCompatLabelLabelLabe;

        if (itemLabelDirtyFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag takes the second
            // dimension.
            boolean itemLabelBooleanValue = ViewDataBinding.safeUnbox(itemLabel);
            if (itemLabelDirtyFlags != 0) {
                dirtyFlags |= itemLabelBooleanValue ? 0x40L : 0x20L;
            }
            Resources resources;
            int dimenId;
            if (itemLabelBooleanValue) {
                resources = getRoot().getResources();
                dimenId = 2131166195;
            } else {
                resources = getRoot().getResources();
                dimenId = 2131165542;
            }
            // Example: true reads the first dimension and false or null the second, both from the
            // root view's resources and in pixels.
            itemLabelDimenSecondLabelViewContextCompatLabelLabelLabe = resources.getDimension(dimenId);
        } else {
            // This 0.0 is never written to the view, because the margin is applied only under the
            // same 0x18 mask.
            itemLabelDimenSecondLabelViewContextCompatLabelLabelLabe = 0.0f;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setRightMargin(this.mboundView1.getRoot(), itemLabelDimenSecondLabelViewContextCompatLabelLabelLabe);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: a new listener marks 0x2; 0x2 & 0x12 is nonzero, so only setActionViewModel
            // runs and the margin and item are left as they were.
            this.mboundView1.setActionViewModel(listener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setItemViewModel(itemViewModel);
        }
        // Runs the child's pending bindings now that the new values are in place, so parent and
        // child update in the same frame.
        executeBindingsOn(mboundView1);
    }
}
