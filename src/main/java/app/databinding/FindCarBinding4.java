/*
 * Binds a CoordinatorLayout screen holding an icon, a floating action button and an included
 * bottom-bar binding to a FindCarViewModel. Changes are tracked in one long dirty mask:
 * setViewModel sets 0x4 and invalidateAll resets the mask to 0x8. executeBindings copies and
 * clears the mask under a lock, passes the view model down to the included binding, and on a full
 * invalidate wires the click listeners, accessibility roles and insets padding. The two clicks
 * come back through onClick, tagged 1 and 2, and set values on the view model's event holders.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callback.ClickListener;
import it.brirevio.sara.findcar.FindCarViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.LiveEventManager;

public class FindCarBinding4 extends FindCarBinding3 implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots in total. The single include is attached under the view in slot 0 and
        // fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_find_car_bottomsheet"}, new int[]{3}, new int[]{2131558948});
        // Views found by resource id rather than by binding tag go into slots 4 and 5. The private
        // constructor reads these as the app bar and the fragment container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361938, 4);
        sViewsWithIds.put(2131362759, 5);
    }

    // views
    public final CoordinatorLayout mboundView0;
    // listeners
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FindCarBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a six-slot array using the tags, the
        // include table and the id table. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private FindCarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FindCarBinding) bindings[3], (AppCompatImageView) bindings[1],
                (FloatingActionButton) bindings[2], (FragmentContainerView) bindings[5]);
        // The app bar is cast from slot 4 but no field keeps it.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        ViewDataBinding bottomBar = this.bottomBar;
        // Marks the included binding as owned by this one, so its pending bindings are run from
        // this binding's executeBindings.
        if (bottomBar != null) {
            setContainedBinding(bottomBar);
        }
        // Tags used by mapBindings to find these views are cleared once the views are captured.
        this.icon.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any dirty bit of this binding is set, or if the included binding
            // reports its own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            LiveEventManager liveEventManager = (LiveEventManager) variable;
            return variableSet;
        } else if (173 == variableId) {
            setViewModel((FindCarViewModel) variable);
        } else {
            // Any id other than 56 or 173 returns false, so the caller learns this layout has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(FindCarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. Together with the full-invalidate bit 0x8 it makes up
            // the 0xc mask tested in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a change arriving
            // during binding sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindCarViewModel viewModel = this.viewModel;

        // 0xc covers a new view model (0x4) and a full invalidate (0x8). Either one pushes the
        // current view model, possibly null, into the included binding.
        if ((dirtyFlags & 0xcL) != 0) {
            this.bottomBar.setViewModel(viewModel);
        }
        // Listeners, accessibility roles and insets padding do not depend on the view model, so
        // they are applied only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(this.mCallback1);
            BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108);
            this.fab.setOnClickListener(this.mCallback2);
            BindingAdapters.setAccessibilityRole(this.fab, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
        }

        // The included binding runs last, so it binds with the view model just handed to it.
        executeBindingsOn(this.bottomBar);
    }

    @Override
    public final void onClick(int sourceId) {
        // Both branches do nothing while no view model is set. Source 1 sets the back event's
        // value to null, and source 2 sets the single-events value to null.
        if (sourceId == 1) {
            FindCarViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.getLiveEventManager().backEvent.setValue(null);
            }
        }
        else if (sourceId == 2) {
            FindCarViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.getSingleEvents().setValue(null);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any partial bits are dropped and only the
            // full-invalidate bit remains.
            mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full rebind here also fully rebinds
        // it.
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            FindCarBinding bottomBar = (FindCarBinding) object;
            // Only field id 0 on slot 0 sets bit 0x1 and returns true. Every other slot or field
            // id returns false.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included binding's LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }
}
