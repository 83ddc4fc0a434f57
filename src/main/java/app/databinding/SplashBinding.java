/*
 * Binds a splash layout rooted at a MotionLayout with one image found by id, and has no
 * data-driven views. setVariable accepts id 173 but stores nothing, so executeBindings has no
 * expressions to evaluate and only clears the dirty flags. hasPendingBindings therefore reports
 * true from construction until that first pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import it.brirevio.sara.splash.SplashViewModel;

public class SplashBinding extends MotionBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps one view id to slot 1 of the 2-slot array, and slot 0 holds the MotionLayout root.
        sViewsWithIds.put(2131362752, 1);
    }

    public SplashBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MotionLayout) bindings[0]);
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        // Clears the root's binding tag once it is mapped.
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (173 == variableId) {
            // the view model is accepted but not bound to any view
            SplashViewModel viewModel = (SplashViewModel) variable;
        }
        else {
            // Other ids return false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock that invalidateAll uses to set them.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer is overwritten by invalidateAll before the constructor returns.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
