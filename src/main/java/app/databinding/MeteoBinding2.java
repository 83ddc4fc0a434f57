/*
 * Binds a weather screen: a forecast header, a forecast list, a loading shimmer, and included
 * empty and error layouts, all driven by LiveData from the view model. Each LiveData is a numbered
 * local field. When one changes, onFieldChange sets its dirty bit, and the next executeBindings
 * re-reads every LiveData whose bits are set, re-registers its observer and switches visibilities.
 * A one-time setup pass runs after invalidateAll. The included bindings are invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this one, and they run
 * after this binding has pushed its values into them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.livedata.LiveEventManager;
import it.brirevio.sara.meteo.ItemMeteoBene;
import it.brirevio.sara.meteo.MeteoViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class MeteoBinding2
extends MeteoBinding {
    /**
     * There are fifteen binding slots. The view in slot 0 contains three included layouts, which
     * go to slots 9, 10 and 11 in the order of the names.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Three plain view ids map to slots 12 to 14; the views found there are not stored.
     */
    public static final SparseIntArray sViewIdMap;
    /**
     * Bits: 1 forecast, 2 alerts flag, 4 warnings, 8 header include, 16 loading, 128 view model,
     * 256 full invalidation. All bits are set until the constructor's invalidateAll leaves only
     * 256.
     */
    public long mDirtyFlags = -1L;
    public final CountButtonBinding mLayoutError;
    public final AbstractUserInfoBinding mLayoutEmpty;
    public final ConstraintLayout mRoot;
    public final ShimmerFrameLayout mShimmer;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_meteo_bene", "layout_page_empty", "layout_page_error"}, new int[]{9, 10, 11}, new int[]{2131558984, 2131558991, 2131558992});
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131363256, 12);
        sViewIdMap.put(2131362547, 13);
        sViewIdMap.put(2131362543, 14);
    }

    public MeteoBinding2(DataBindingComponent bindingComponent, View view) {
        // Bound views that are not kept as fields
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewIdMap));
    }

    private MeteoBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives the header include from slot 9, the list from slot 2 and the title
        // from slot 1.
        super(bindingComponent, view, (MeteoItemBinding) bindings[9], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        MeteoItemBinding meteoBene = (MeteoItemBinding) bindings[9];
        Guideline guideline = (Guideline) bindings[14];
        Guideline otherGuideline = (Guideline) bindings[13];
        RecyclerView meteoList = (RecyclerView) bindings[2];
        AppCompatTextView textView = (AppCompatTextView) bindings[12];
        ViewDataBinding header = this.header;
        // setContainedBinding makes the include a child of this binding. Each include is
        // registered only if mapBindings actually found it.
        if (header != null) {
            setContainedBinding(header);
        }
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLayoutEmpty = (AbstractUserInfoBinding) bindings[10];
        if (this.mLayoutEmpty != null) {
            setContainedBinding(this.mLayoutEmpty);
        }
        this.mLayoutError = (CountButtonBinding) bindings[11];
        if (this.mLayoutError != null) {
            setContainedBinding(this.mLayoutError);
        }
        this.mShimmer = (ShimmerFrameLayout) bindings[3];
        this.mShimmer.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        // Slots 5 to 8 are placeholder rows inside the shimmer. Each one present is bound, and an
        // empty slot is skipped.
        for (int i = 5; i < 9; ++i) {
            Object placeholder = bindings[i];
            if (placeholder == null) continue;
            ShimmerPlaceholderRowBinding.bind((View) placeholder);
        }
        this.forecastList.setTag(null);
        this.title.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Serves local field 3, the header include. Only fieldId 0, a change of the whole object, is
     * handled; a specific property id returns false and requests no rebind.
     */
    public boolean onChangeMeteoBene(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves local field 0, the forecast LiveData. Its bit 1 is tested by the masks 0x181 and
     * 0x197.
     */
    public boolean onChangeMeteoData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves local field 2, the warnings LiveData. Its bit 4 drives the error layout's visibility.
     */
    public boolean onChangeMeteoError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 1, the LiveData from getHasAlerts. Its bit 2 drives the empty
     * layout.
     */
    public boolean onChangeMeteoLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MeteoViewModel viewModel = this.viewModel;
        ItemMeteoBene forecast;
        int emptyVisibility;
        int errorVisibility;
        int shimmerVisibility;
        int listVisibility;
        // 0x197 is the union of the four per-LiveData masks below. Each of those masks also
        // contains 128 and 256, so a new view model or a full invalidation re-reads every
        // LiveData.
        if ((0x197L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<ItemMeteoBene> forecastData = viewModel != null ? viewModel.getForecast() : null;
                // Moves the observer for local field 0 to the current LiveData. A null view model
                // passes null, which stops observing the old one.
                this.updateLiveDataRegistration(0, forecastData);
                forecast = forecastData != null ? forecastData.getValue() : null;
            } else {
                forecast = null;
            }
            long emptyDirty = dirtyFlags & 0x182L;
            if (emptyDirty != 0L) {
                LiveData<Boolean> hasAlerts = viewModel != null ? viewModel.getHasAlerts() : null;
                this.updateLiveDataRegistration(1, hasAlerts);
                // safeUnbox turns a null value, or a missing LiveData, into false, so by default
                // the empty layout is hidden.
                boolean showEmpty = ViewDataBinding.safeUnbox(hasAlerts != null ? hasAlerts.getValue() : null);
                if (emptyDirty != 0L) {
                    dirtyFlags |= showEmpty ? 16384L : 8192L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                emptyVisibility = showEmpty ? 0 : 8;
            } else {
                // This default is never applied, because the visibility is set only under the same
                // mask that was just found to be zero.
                emptyVisibility = 0;
            }
            long errorDirty = dirtyFlags & 0x184L;
            if (errorDirty != 0L) {
                LiveData warnings = viewModel != null ? viewModel.getWarnings() : null;
                this.updateLiveDataRegistration(2, warnings);
                boolean showError = ViewDataBinding.safeUnbox(warnings != null ? (Boolean) warnings.getValue() : null);
                if (errorDirty != 0L) {
                    dirtyFlags |= showError ? 1024L : 512L;
                }
                errorVisibility = showError ? 0 : 8;
            } else {
                errorVisibility = 0;
            }
            long loadingDirty = dirtyFlags & 0x190L;
            if (loadingDirty != 0L) {
                MutableLiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
                this.updateLiveDataRegistration(4, loading);
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 69632L : 34816L;
                }
                // The shimmer shows while loading, the list otherwise
                shimmerVisibility = isLoading ? 0 : 8;
                // Example: loading becomes true, so onFieldChange with local field 4 sets 0x10.
                // Then 0x10 & 0x190 is non-zero, the shimmer gets 0 (visible) and the list gets 8
                // (gone), while the forecast and other visibility blocks are skipped.
                listVisibility = isLoading ? 8 : 0;
            } else {
                listVisibility = 0;
                shimmerVisibility = 0;
            }
        } else {
            // If none of the bits in 0x197 are set, every later block guarded by these masks is
            // skipped, so these zeros never reach a view.
            listVisibility = 0;
            emptyVisibility = 0;
            errorVisibility = 0;
            shimmerVisibility = 0;
            forecast = null;
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // Pushes the current forecast into the header include; the header draws it when
            // executeBindingsOn(header) runs below.
            this.header.setMeteoItem(forecast);
        }
        // Runs only after invalidateAll, never after a later view model or LiveData change. It
        // fills the empty and error layouts with fixed resources.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingAdapters.applyWindowInsetsPadding(this.mRoot, false, true);
            AbstractUserInfoBinding layoutEmpty = this.mLayoutEmpty;
            // getRoot() supplies the Resources used to look up the strings by id.
            layoutEmpty.setSubtitle(getRoot().getResources().getString(2131887210));
            AbstractUserInfoBinding layoutEmptyForText = this.mLayoutEmpty;
            layoutEmptyForText.setHint(getRoot().getResources().getString(2131887211));
            this.mLayoutEmpty.setCount(2131231200);
            this.mLayoutError.setCount(2131230843);
            BindingAdapters.requestFocusDelayed(this.title, true);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.mLayoutEmpty.getRoot().setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.mLayoutError.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.mShimmer.setVisibility(shimmerVisibility);
            this.forecastList.setVisibility(listVisibility);
        }
        // The children run after this binding, so the values set on them above are drawn in the
        // same pass.
        executeBindingsOn(this.header);
        executeBindingsOn(this.mLayoutEmpty);
        executeBindingsOn(this.mLayoutError);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any include also counts, so executePendingBindings is not skipped while
        // a child still has changes.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.mLayoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (this.mLayoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not added to. Only bit 256 stays set, and because every mask
            // contains 256, the next pass rebuilds every view.
            this.mDirtyFlags = 256L;
        }
        this.header.invalidateAll();
        this.mLayoutEmpty.invalidateAll();
        this.mLayoutError.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 forecast, 1 alerts flag, 2 warnings, 3 header include, 4 loading.
        // These match the updateLiveDataRegistration indices used in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId == 4) {
                            MutableLiveData loading = (MutableLiveData) object;
                            // Loading handles its flag inline under the same rule as the onChange
                            // methods: only fieldId 0 marks bit 16.
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 0x10L;
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                    MeteoItemBinding meteoBene = (MeteoItemBinding) object;
                    return this.onChangeMeteoBene(fieldId);
                }
                LiveData warnings = (LiveData) object;
                return this.onChangeMeteoError(fieldId);
            }
            LiveData hasAlerts = (LiveData) object;
            return this.onChangeMeteoLoading(fieldId);
        }
        LiveData forecast = (LiveData) object;
        return this.onChangeMeteoData(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 56 and 65 are accepted and checked by their casts. Any id other than these three
        // returns false.
        if (56 == variableId) {
            LiveEventManager callback = (LiveEventManager) variable;
            return true;
        }
        if (65 == variableId) {
            SecondLevelHeaderViewModel headerViewModel = (SecondLevelHeaderViewModel) variable;
            return true;
        }
        if (173 == variableId) {
            this.setViewModel((MeteoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MeteoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 128 is part of all four LiveData masks, so the next pass re-reads and
            // re-registers every LiveData of the new model.
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so the LiveData they observe follows the same lifecycle
        // as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.mLayoutEmpty.setLifecycleOwner(lifecycleOwner);
        this.mLayoutError.setLifecycleOwner(lifecycleOwner);
    }
}
