/*
 * Binds a region-choice screen to its view model: the button is enabled only while the view
 * model's selected-region LiveData holds a value, and clicks on the icon and button are routed
 * back into the view model. The constructor locates views through mapBindings, creates two
 * ClickListeners and calls invalidateAll, which schedules the first executeBindings pass. Changes
 * arrive as dirty bits set under the object's lock by setViewModel and by onFieldChange, and
 * executeBindings takes and clears them all at once before touching views. Clicks read the view
 * model when they happen, so they do nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.beni.BolloPromptRegionViewModel;

public class BolloPromptRegionBinding2
        extends BolloPromptRegionBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids of untagged views to their slots in the array mapBindings returns; slots 0
     * to 3 are filled from tagged views instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362557, 4);
        VIEW_IDS.put(R.id.coordinator_wrapper, 5);
        VIEW_IDS.put(R.id.action_bar, 6);
        VIEW_IDS.put(R.id.action_go_back, 7);
        VIEW_IDS.put(R.id.regions_list, 8);
    }

    public final ConstraintLayout constraintRoot;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    // bit 0: selected region changed, bit 1: view model changed, bit 2: full rebind
    public long dirtyFlags = -1L;

    public BolloPromptRegionBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots are enough for the highest index, 8, placed in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private BolloPromptRegionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,

                (MaterialButton) bindings[3],

                (AppCompatImageView) bindings[1],

                (View) bindings[4],

                (RecyclerView) bindings[8],

                (AppCompatTextView) bindings[2]);

        this.button.setTag(null);
        this.icon.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        // Source ids must match handleClick: 1 is the icon, 2 the button. Both listeners exist
        // before invalidateAll() so the first full rebind can attach them.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(BolloPromptRegionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 173 is the same variable id setVariable accepts, so observers of this binding learn that
        // the view model changed.
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Field id 0 means the LiveData value itself changed; returning true tells the framework a
     * rebind is needed, while any other id is ignored.
     */
    private boolean onChangeViewModelSelectedRegion(LiveData viewModelSelectedRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(int sourceId) {
        switch (sourceId) {
            case 2: {
                BolloPromptRegionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    it.brirevio.sara.beni.BolloRegionItem selectedId = viewModel.getRegions().getValue();
                    viewModel.getBolloRepository().getCodeResult().setValue(selectedId != null ? selectedId.getCode() : null);
                    viewModel.getEvents().postValue(null);
                }
                break;
            }
            case 1: {
                BolloPromptRegionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getEvents().postValue(null);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelSelectedRegionNonNull = false;
        androidx.lifecycle.LiveData<it.brirevio.sara.beni.BolloRegionItem> viewModelSelectedRegion = null;
        Boolean viewModelSelectedRegionNonNullConb = null;
        synchronized (this) {
            // Copying and resetting under the lock means a change arriving during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BolloPromptRegionViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {

                    viewModelSelectedRegion = viewModel.getSelectedRegion();
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when that is
                // null, so onFieldChange follows a new view model's source.
                updateLiveDataRegistration(0, viewModelSelectedRegion);


                viewModelSelectedRegionNonNullConb = viewModelSelectedRegion != null ? viewModelSelectedRegion.getValue() != null : null;
                // safeUnbox turns null into false: with no view model, or a LiveData holding null,
                // the button is disabled; only a non-null region enables it.
                viewModelSelectedRegionNonNull = ViewDataBinding.safeUnbox(viewModelSelectedRegionNonNullConb);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.button.setEnabled(viewModelSelectedRegionNonNull);
        }
        // Listeners and adapters do not depend on the view model, so they are applied only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

                this.button.setOnClickListener(this.secondClickListener);
                this.icon.setOnClickListener(this.firstClickListener);

                it.brirevio.sara.utils.binding.BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108);

                it.brirevio.sara.utils.binding.BindingAdapters.applyWindowInsetsPadding(this.constraintRoot, false, true);

                it.brirevio.sara.utils.binding.BindingAdapters.requestFocusDelayed(this.subtitle, Boolean.TRUE);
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
            // Replaces rather than ORs the bits; pending partial bits need not survive because bit
            // 2 alone passes the 0x7 check in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedRegion((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (173 == variableId) {
            setViewModel((BolloPromptRegionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
