package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerViewModel;

// View binding class for carroattrezziRequestContainer
public class CarroattrezziRequestBindingImpl extends CarroattrezziRequestBinding
{
    // Flag tracking which fields have been modified
    public long dirtyFlags = -1;
    
    // Constructor: maps the views of the layout and initializes binding
    public CarroattrezziRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot; slot 0 is the FragmentContainerView, found through its tag, so no id map is
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    
    // Private constructor: actually creates the binding instance
    private CarroattrezziRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((FragmentContainerView)bindings[0]));
        
        // Clear the container's tag
        this.container.setTag((Object)null);
        
        // Set up root tag for data binding
        setRootTag(root);
        
        // Invalidate all bindings to apply initial values
        invalidateAll();
    }
    
    // Check if the binding has changed and needs to be applied
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Has pending changes that need binding
                return true;
            }
        }
        // No changes, binding not needed
        return false;
    }
    
    // Reset all bindings to trigger a complete rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag ever set in this class; executeBindings clears it without
            // touching any view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    
    // Handle indexed field changes
    @Override
    public final boolean onFieldChange(int index, Object object, int i) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
    
    // Nothing is bound; only the pending flags are cleared
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }
    
    // Handle variable assignment from data binding; the view model is accepted but not stored
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 173 is the same id the other bindings use for their view model; returning true tells
        // callers the variable is known.
        if (173 == variableId) {
            CarroattrezziRequestContainerViewModel model = (CarroattrezziRequestContainerViewModel) variable;
            return true;
        }
        return false;
    }
}
