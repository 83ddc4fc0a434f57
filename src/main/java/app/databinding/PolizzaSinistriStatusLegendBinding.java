/*
 * Binds a legend screen built on PromptTextBinding, filling the superclass's value and label
 * fields with an image and a text view and keeping the coordinator root. The view model arrives
 * through setVariable with id 173 and is read only when the image is clicked, which sets the close
 * event of its LiveEventManager. executeBindings does one-time setup on the full-rebind bit: the
 * click listener, an accessibility role, insets on the root and delayed focus on the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.polizze.PolizzaSinistriStatusLegendViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PolizzaSinistriStatusLegendBinding extends PromptTextBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 hold the app bar and the list; slots 0 to 2 of the 5-slot array are the
        // root, the image and the label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.rv_items, 4);
    }
    public final CoordinatorLayout rootLayout;
    public final ClickListener mCallback1;
    public long mDirtyFlags;

    public PolizzaSinistriStatusLegendBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private PolizzaSinistriStatusLegendBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 0 observable slots; value and label are assigned below rather than through the
        // superclass constructor, and every later use casts them back to their view types.
        super(component, root, 0);
        final AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        final RecyclerView rvItems = (RecyclerView) bindings[4];
        this.value = (AppCompatImageView) bindings[1];
        this.label = (AppCompatTextView) bindings[2];
        // Set in the body because this field has no initializer; invalidateAll replaces it before
        // the constructor returns.
        this.mDirtyFlags = -1L;
        ((AppCompatImageView) this.value).setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((AppCompatTextView) this.label).setTag(null);
        this.setRootTag(root);
        // The only listener, with id 1; onClick ignores the id because the image is the only view
        // using it.
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (173 == variableId) {
            // Stored in the inherited data field; onClick casts it back before use.
            this.data = (PolizzaSinistriStatusLegendViewModel) variable;
            synchronized(this) {
                // executeBindings does not check bit 0x1, so the pass this triggers changes no
                // view.
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(173);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0x2 is set only by invalidateAll, so this setup runs on the first pass and after a full
        // invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            ((AppCompatImageView) this.value).setOnClickListener(this.mCallback1);
            BindingAdapters.setAccessibilityRole((AppCompatImageView) this.value, null, 2131886108);
            // Passes true as the first flag, where the other bindings with this call pass false.
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
            BindingAdapters.requestFocusDelayed((AppCompatTextView) this.label, Boolean.TRUE);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Every source id lands here; with no view model set, the click does nothing.
        PolizzaSinistriStatusLegendViewModel data = (PolizzaSinistriStatusLegendViewModel) this.data;
        if (data != null) {
            data.getLiveEventManager().closeEvent.setValue(null);
        }
    }

}
