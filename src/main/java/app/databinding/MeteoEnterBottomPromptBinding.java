/*
 * Binds a bottom prompt that wraps one included action-row layout to a
 * MeteoEnterBottomPromptViewModel. The outer binding owns the included SettingsBinding: it
 * forwards invalidation, pending-binding checks and the lifecycle owner to it, and it runs the
 * row's bindings at the end of each of its own passes. On a full refresh the row gets fixed
 * subtitle, icon and visibility values. Whenever the view model is set, the row's click event is
 * pointed at a reused OpenFaqAction that carries the current view model, or cleared if the view
 * model is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.livedata.SingleLiveEvent;
import app.home.combine.AppUtilsKt;
import it.brirevio.sara.meteo.MeteoEnterBottomPromptViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import kotlin.jvm.functions.Function0;

public class MeteoEnterBottomPromptBinding extends MeteoPromptBinding2 {

    /**
     * The root at index 0 contains the item_bottomsheet_action layout, and that layout's binding
     * goes into slot 1 of the five-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"item_bottomsheet_action"}, new int[]{1}, new int[]{2131558792});
        // Maps view ids to slots 2 to 4, so mapBindings also stores those views in the array.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362557, 2);
        VIEWS_WITH_IDS.put(2131362547, 3);
        VIEWS_WITH_IDS.put(2131362543, 4);
    }

    public OpenFaqAction openFaqAction;

    /**
     * Bits are 0x1 for a change reported by the included binding, 0x2 for the view model and 0x4
     * for a full refresh.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public MeteoEnterBottomPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private MeteoEnterBottomPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (SettingsBinding) bindings[1], (View) bindings[2]);
        setContainedBinding(this.includedLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included row can have pending work of its own even when this binding's bits are
        // clear, so both are checked.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (173 == variableId) {
            setMeteoViewModel((MeteoEnterBottomPromptViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setMeteoViewModel(@Nullable MeteoEnterBottomPromptViewModel MeteoViewModel) {
        this.meteoViewModel = MeteoViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeteoEnterBottomPromptViewModel meteoViewModel = this.meteoViewModel;
        // 0x6 selects the view model bit and the full-refresh bit. The click event is therefore
        // also set on the first pass, as null when no view model is present yet.
        long meteoViewModelDirty = dirtyFlags & 0x6L;
        OpenFaqAction meteoEnterBottomPromptViewModelOpenFaqAction;
        if (meteoViewModelDirty != 0 && meteoViewModel != null) {
            // reuse one action instance for every view model
            meteoEnterBottomPromptViewModelOpenFaqAction = this.openFaqAction;
            if (meteoEnterBottomPromptViewModelOpenFaqAction == null) {
                meteoEnterBottomPromptViewModelOpenFaqAction = new OpenFaqAction();
                this.openFaqAction = meteoEnterBottomPromptViewModelOpenFaqAction;
            }
            // Rewriting value on each pass means the instance already handed to the included row
            // acts on the latest non-null view model.
            meteoEnterBottomPromptViewModelOpenFaqAction.value = meteoViewModel;
        } else {
            meteoEnterBottomPromptViewModelOpenFaqAction = null;
        }
        // Only invalidateAll sets 0x4, so these fixed values and the inset padding are applied on
        // a full refresh and not on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includedLayout.setSubtitle(getRoot().getResources().getString(2131887153));
            this.includedLayout.setIconRes(2131231072);
            this.includedLayout.setVisible(Boolean.FALSE);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
        }
        if (meteoViewModelDirty != 0) {
            this.includedLayout.setClickEvent(meteoEnterBottomPromptViewModelOpenFaqAction);
        }
        // Runs the included row's pending bindings within this pass, so the values just set on it
        // take effect in the same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // A full refresh of the outer layout also makes the included row redo all of its bindings.
        includedLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // fieldId 0 means every property of the included binding
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Marks this binding as pending, so hasPendingBindings reports it; the row's own
                // updates run through executeBindingsOn.
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row observes its LiveData under the same owner as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Function0 handed to the included row as its click event. invoke dereferences value without a
     * check, which holds because executeBindings hands the instance over only after assigning a
     * non-null view model.
     */
    public static class OpenFaqAction implements Function0 {
        public MeteoEnterBottomPromptViewModel value;

        @Override
        public final Object invoke() {
            MeteoEnterBottomPromptViewModel viewModel = value;
            SingleLiveEvent<String> openFaq = viewModel.getLiveEventManager().navigationUrlEvent;
            // Posts the FAQ link with two localized strings, then posts null to events.
            openFaq.postValue("saraconme://view/native/meteoFaq?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle="
                    + AppUtilsKt.getStringResource(viewModel, 2131887197) + "&backTitle=" + AppUtilsKt.getStringResource(viewModel, 2131887181));
            viewModel.getEvents().setValue(null);
            return null;
        }
    }
}
