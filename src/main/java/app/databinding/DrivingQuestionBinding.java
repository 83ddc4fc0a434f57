/*
 * Binds a driving-question section: a text view shows the view model's error message, and an
 * included callback layout is shown or hidden by the view model's questionVisible LiveData. That
 * included layout receives an action that opens the driving question list as a modal. Setting the
 * view model marks bit 4. executeBindings registers the two LiveData as observed fields 0 and 1,
 * and onFieldChange turns their later updates into bits 1 and 2, so only the affected view is
 * refreshed. Each pass also runs the included layout's bindings, and invalidation and the
 * lifecycle owner are passed down to it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel;
import kotlin.jvm.functions.Function0;

public class DrivingQuestionBinding extends DrivingListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // These arrays tell mapBindings that view slot 0 contains one include with this tag, whose
        // binding is stored at bindings index 2; IncludedLayouts(3) matches the three binding
        // slots.
        String[] layoutTags = new String[] {"layout_distrazioneguida_driving_question"};
        int[] layoutIds = new int[] {2};
        int[] layoutResIds = new int[] {2131558940};
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, layoutTags, layoutIds, layoutResIds);
    }

    public long mDirtyFlags;
    @NonNull
    public final CallbackBinding layoutQuestion;
    @Nullable
    public OpenDrivingQuestionAction openAction;
    @NonNull
    public final AppCompatTextView questionText;

    public DrivingQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private DrivingQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the error-message LiveData and slot 1 is the
        // questionVisible LiveData.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        this.layoutQuestion = (CallbackBinding) bindings[2];
        // Marks this binding as the included binding's container.
        setContainedBinding(this.layoutQuestion);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.questionText = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * LiveData observers report field id 0; such a change marks bit 1, so the next pass refreshes
     * only the error text.
     */
    public final boolean onLocalFieldChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text;
        boolean visible;
        DistrazioneGuidaMovementListViewModel viewModel = this.movementListViewModel;
        OpenDrivingQuestionAction openAction = null;
        // Mask 15 is any of bits 1, 2, 4 or 8; with none of them set, both values fall back to
        // null and false.
        if ((15L & dirtyFlags) != 0) {
            // Mask 13 is full rebind (8), view model (4) or error message (1). Registration runs
            // even when the view model is null, passing null, which drops the earlier observation.
            if ((dirtyFlags & 13L) != 0) {
                androidx.lifecycle.MutableLiveData<String> errorMessage = null;
                if (viewModel != null) {
                    errorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(0, errorMessage);
                text = (errorMessage != null) ? errorMessage.getValue() : null;
            } else {
                text = null;
            }
            // Mask 14 is full rebind, view model or visibility change (2). safeUnbox turns a
            // missing or null value into false, so the question stays hidden until the LiveData
            // holds true.
            if ((14L & dirtyFlags) != 0) {
                androidx.lifecycle.LiveData visibleData = null;
                if (viewModel != null) {
                    visibleData = viewModel.questionVisible;
                }
                updateLiveDataRegistration(1, visibleData);
                visible = ViewDataBinding.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
                if ((dirtyFlags & 14) != 0) {
                    dirtyFlags |= visible ? 32 : 16;
                }
            } else {
                visible = false;
            }
            // Mask 12 is full rebind or view model only. The single action object is reused and
            // re-pointed at the current view model; with no view model the local stays null, and
            // the included layout gets a null callback.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                this.openAction = (this.openAction == null) ? new OpenDrivingQuestionAction() : this.openAction;
                openAction = this.openAction;
                openAction.viewModel = viewModel;
            }
        } else {
            text = null;
            visible = false;
        }
        if ((dirtyFlags & 14) != 0) {
            // Anything but true maps to GONE, so a hidden question takes up no space.
            int visibility = visible ? View.VISIBLE : View.GONE;
            this.layoutQuestion.getRoot().setVisibility(visibility);
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.layoutQuestion.setCallback(openAction);
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.questionText, text);
        }
        // This runs the included layout's pending bindings in the same pass, after its visibility
        // and callback have been set.
        executeBindingsOn(this.layoutQuestion);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // clear.
        if (this.layoutQuestion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The included layout is invalidated as well, so a full rebind reaches its views too.
        this.layoutQuestion.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error message, handled by onLocalFieldChanged; field 1 is the
        // visibility LiveData and marks bit 2. Every other combination returns false, so nothing
        // is rebound.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        androidx.lifecycle.MutableLiveData errorMessage = (androidx.lifecycle.MutableLiveData) object;
        return onLocalFieldChanged(fieldId);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included layout's observers follow the same lifecycle.
        this.layoutQuestion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable 173 is the view model. There is no typed setter for it here, so the field and
        // bit 4 are set directly.
        if (173 == variableId) {
            this.movementListViewModel = (DistrazioneGuidaMovementListViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(173);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Callback handed to the included layout. Invoking it sets a navigation bundle for the driving
     * question list fragment, with modal navigation type, on the view model's navigation event.
     * executeBindings assigns viewModel before passing the action on.
     */
    public static class OpenDrivingQuestionAction implements Function0 {
        public DistrazioneGuidaMovementListViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.getLiveEventManager().navigationEvent.setValue(NavigationKt.createNavigationBundle(new DistrazioneGuidaDrivingQuestionListFragment(), NavigationType.NAVIGATION_MODAL));
            return null;
        }
    }
}
