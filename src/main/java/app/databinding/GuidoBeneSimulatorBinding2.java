/*
 * Binds the simulator screen to GuidoBeneSimulatorViewModel. A dirty-flag bitmask is set when the
 * view model, its title LiveData or its confirmEnabled LiveData change, and executeBindings
 * updates only the affected views. Two slider forms report through the nested callbacks, which
 * store distance and points in the view model and re-enable confirming. Three click ids route taps
 * to onClick: it sends a back event, opens an info modal, or runs a simulation for the asset's
 * voucher number. Each pass also feeds and then executes the included result and slider bindings.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import app.callback.ClickListener;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.ui.model.Asset;
import it.brirevio.sara.guidobene.GuidoBeneSimulatorInfoFragment;
import it.brirevio.sara.guidobene.GuidoBeneSimulatorViewModel;
import it.brirevio.sara.network.guidobene.GuidoBeneRepository;
import it.brirevio.sara.network.model.response.OctoDTO;
import it.brirevio.sara.network.model.response.OpzioniAttiveDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class GuidoBeneSimulatorBinding2 extends GuidoBeneSimulatorBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a view model, then reused; each later pass only repoints
     * its viewModel. The same holds for inputPointsCallback.
     */
    public InputDistanceCallback inputDistanceCallback;
    public InputPointsCallback inputPointsCallback;
    public final MaterialButton confirmButton;
    public final ClickListener confirmListener;
    /**
     * Bits: 1 title LiveData, 2 confirmEnabled LiveData, 8 view model, 16 one-time static setup.
     * Every mask in executeBindings contains 16, so that bit alone forces a full pass.
     */
    public long mDirtyFlags = -1L;
    public final SliderFormBinding inputDistanceLayout;
    public final SliderFormBinding inputPointsLayout;
    public final ClickListener mCallback2;
    public final GuidoBeneSimulatorResultBinding resultLayout;
    public final ClickListener simulateListener;

    /**
     * Receives the distance slider value and rounds it to the nearest int, so 1499.6 is stored as
     * 1500. It then hides any earlier result and enables the confirm button, so the user must
     * confirm again.
     */
    public static class InputDistanceCallback implements Function1 {
        public GuidoBeneSimulatorViewModel viewModel;

        @Override
        public final Object invoke(Object p1) {
            Float distance = (Float) p1;
            GuidoBeneSimulatorViewModel model = this.viewModel;
            float floatValue = distance;
            String message = "setInputDistance: " + floatValue;
            Log.d(GuidoBeneSimulatorViewModel.TAG, message);
            model.inputDistance = MathKt.roundToInt(floatValue);
            model.resultVisible.setValue(Boolean.FALSE);
            model.confirmEnabled.setValue(Boolean.TRUE);
            return null;
        }
    }

    /**
     * Same flow as the distance callback, but the points value is stored unrounded, so 7.5 stays
     * 7.5.
     */
    public static class InputPointsCallback implements Function1 {
        public GuidoBeneSimulatorViewModel viewModel;

        @Override
        public final Object invoke(Object p1) {
            Float points = (Float) p1;
            GuidoBeneSimulatorViewModel model = this.viewModel;
            float floatValue = points;
            String message = "setInputPoints: " + floatValue;
            Log.d(GuidoBeneSimulatorViewModel.TAG, message);
            model.inputPoints = floatValue;
            model.resultVisible.setValue(Boolean.FALSE);
            model.confirmEnabled.setValue(Boolean.TRUE);
            return null;
        }
    }

    static {
        // Thirteen binding slots. Slot 4 hosts three included layouts that are bound into slots 6,
        // 7 and 8; the last two reuse the same input layout.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(4, new String[]{"layout_guido_bene_simulator_result", "layout_guido_bene_simulator_input", "layout_guido_bene_simulator_input"}, new int[]{6, 7, 8}, new int[]{2131558971, 2131558970, 2131558970});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views that are found only by id go into slots 9 to 12.
        sparseIntArray.put(2131362901, 9);
        sparseIntArray.put(2131362542, 10);
        sparseIntArray.put(2131362903, 11);
        sparseIntArray.put(2131363184, 12);
    }

    public GuidoBeneSimulatorBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the 13-slot array, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GuidoBeneSimulatorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 and 12 go to the superclass views. Slots 9 to 11 are read only into locals
        // and are not kept.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (MotionLayout) bindings[0], (AppCompatTextView) bindings[3], (View) bindings[12]);
        Guideline guideline = (Guideline) bindings[10];
        NestedScrollView scrollView = (NestedScrollView) bindings[11];
        AppCompatTextView headerText = (AppCompatTextView) bindings[9];
        // Clears the tags that mapBindings used to locate the bound views.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.resultLayout = (GuidoBeneSimulatorResultBinding) bindings[6];
        // Links each included binding to this one, so their rebind requests go through this
        // binding.
        setContainedBinding(this.resultLayout);
        this.inputPointsLayout = (SliderFormBinding) bindings[7];
        setContainedBinding(this.inputPointsLayout);
        this.inputDistanceLayout = (SliderFormBinding) bindings[8];
        setContainedBinding(this.inputDistanceLayout);
        this.confirmButton = (MaterialButton) bindings[5];
        this.confirmButton.setTag(null);
        this.motionLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Click ids handled by onClick: 1 for the image view, 2 for the subtitle and 3 for the
        // confirm button.
        this.mCallback2 = new ClickListener(this, 2);
        this.simulateListener = new ClickListener(this, 1);
        this.confirmListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them; bit 16 alone is enough for a full
            // pass.
            this.mDirtyFlags = 16L;
        }
        // The included bindings are invalidated too, so they redo their own setup in the same
        // pass.
        this.resultLayout.invalidateAll();
        this.inputPointsLayout.invalidateAll();
        this.inputDistanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding or any included binding still has changes to apply.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.resultLayout.hasPendingBindings()) {
            return true;
        }
        if (this.inputPointsLayout.hasPendingBindings()) {
            return true;
        }
        return this.inputDistanceLayout.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 56 is accepted but ignored, id 173 is the view model, and any other id is
        // rejected with false.
        if (56 == variableId) {
            return true;
        }
        if (173 != variableId) {
            return false;
        }
        setViewModel((GuidoBeneSimulatorViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(GuidoBeneSimulatorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read both LiveData sources and rebind the callbacks and
            // the result layout.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title LiveData and 1 is confirmEnabled, matching the ids given to
        // updateLiveDataRegistration. A fieldId of 0 means the whole value changed. Returning true
        // asks for a rebind; false leaves the change unapplied.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                MutableLiveData<?> confirmEnabledLiveData = (MutableLiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        MutableLiveData<?> titleLiveData = (MutableLiveData<?>) object;
        return onChangeTitle(fieldId);
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.resultLayout.setLifecycleOwner(lifecycleOwner);
        this.inputPointsLayout.setLifecycleOwner(lifecycleOwner);
        this.inputDistanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long j;
        String titleTextValue;
        InputPointsCallback inputPointsCallback;
        InputDistanceCallback inputDistanceCallback;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GuidoBeneSimulatorViewModel guidoBeneSimulatorViewModel = this.viewModel;
        boolean viewModelConfirmEnabledGetValue = false;
        // Masks 25, 26 and 24 add bit 1, bit 2 or nothing to 8|16. As a result, the title, the
        // confirm state and the callbacks are recomputed only when their own source, the view
        // model or the setup bit is dirty. Mask 27 is their union.
        if ((27 & j) != 0) {
            if ((j & 25) != 0) {
                MutableLiveData<String> titleLiveData = guidoBeneSimulatorViewModel != null ? guidoBeneSimulatorViewModel.getBackTitleLiveData() : null;
                // Re-registering slot 0 moves the observer to the current view model's title
                // LiveData, or drops it when the model is null.
                updateLiveDataRegistration(0, titleLiveData);
                titleTextValue = titleLiveData != null ? titleLiveData.getValue() : null;
            } else {
                titleTextValue = null;
            }
            if ((j & 26) != 0) {
                MutableLiveData<Boolean> confirmEnabledLiveData = guidoBeneSimulatorViewModel != null ? guidoBeneSimulatorViewModel.confirmEnabled : null;
                updateLiveDataRegistration(1, confirmEnabledLiveData);
                // safeUnbox turns a missing value into false, so the confirm button stays disabled
                // until confirmEnabled holds true.
                viewModelConfirmEnabledGetValue = safeUnbox(confirmEnabledLiveData != null ? confirmEnabledLiveData.getValue() : null);
            }
            // Without a view model, both callbacks stay null, and the sliders' change listeners
            // are then cleared.
            if ((j & 24) != 0 && guidoBeneSimulatorViewModel != null) {
                inputPointsCallback = this.inputPointsCallback;
                if (inputPointsCallback == null) {
                    inputPointsCallback = new InputPointsCallback();
                    this.inputPointsCallback = inputPointsCallback;
                }
                inputPointsCallback.viewModel = guidoBeneSimulatorViewModel;
                inputDistanceCallback = this.inputDistanceCallback;
                if (inputDistanceCallback == null) {
                    inputDistanceCallback = new InputDistanceCallback();
                    this.inputDistanceCallback = inputDistanceCallback;
                }
                inputDistanceCallback.viewModel = guidoBeneSimulatorViewModel;
            } else {
                inputPointsCallback = null;
                inputDistanceCallback = null;
            }
        } else {
            inputPointsCallback = null;
            inputDistanceCallback = null;
            titleTextValue = null;
        }
        // Runs once per invalidateAll. Points range from 0 to 10 in steps of 0.5 (21 positions)
        // starting at 0.5, and distance ranges from 0 to 25000 in steps of 500 (51 positions)
        // starting at 500. Click listeners and subtitle styling are also set here.
        if ((j & 16) != 0) {
            this.imageView.setOnClickListener(this.simulateListener);
            this.inputPointsLayout.setLabel(getRoot().getResources().getString(2131887023));
            this.inputPointsLayout.setHint(getRoot().getResources().getString(2131887024));
            this.inputPointsLayout.setMinValue(0.0f);
            this.inputPointsLayout.setMaxValue(10.0f);
            this.inputPointsLayout.setStep(0.5f);
            this.inputPointsLayout.setValue(0.5f);
            this.inputPointsLayout.setColor(getColorFromResource(getRoot(), 2131099677));
            this.inputDistanceLayout.setLabel(getRoot().getResources().getString(2131887021));
            this.inputDistanceLayout.setHint(getRoot().getResources().getString(2131887022));
            this.inputDistanceLayout.setMinValue(0.0f);
            this.inputDistanceLayout.setMaxValue(25000.0f);
            this.inputDistanceLayout.setUnit(">");
            this.inputDistanceLayout.setStep(500.0f);
            this.inputDistanceLayout.setValue(500.0f);
            this.inputDistanceLayout.setColor(getColorFromResource(getRoot(), 2131100741));
            this.confirmButton.setOnClickListener(this.confirmListener);
            BindingAdapters.applyWindowInsetsPadding(this.motionLayout, true, true);
            this.subtitleText.setOnClickListener(this.mCallback2);
            BindingAdapters.setStrikeThrough(this.subtitleText, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(this.subtitleText, null, 2131886109);
        }
        if ((j & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((24 & j) != 0) {
            // The result layout receives the same view model, or null when none is set.
            this.resultLayout.setViewModel(guidoBeneSimulatorViewModel);
            this.inputPointsLayout.setOnChange(inputPointsCallback);
            this.inputDistanceLayout.setOnChange(inputDistanceCallback);
        }
        if ((26 & j) != 0) {
            this.confirmButton.setEnabled(viewModelConfirmEnabledGetValue);
        }
        // The included bindings run after their variables were set above, so they show those
        // values in this same pass.
        executeBindingsOn(this.resultLayout);
        executeBindingsOn(this.inputPointsLayout);
        executeBindingsOn(this.inputDistanceLayout);
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1, attached to the image view, sends a back event through the view model's event
        // manager.
        if (sourceId == 1) {
            GuidoBeneSimulatorViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.getLiveEventManager().backEvent.setValue(null);
            }
        } else if (sourceId != 2) {
            if (sourceId == 3) {
                GuidoBeneSimulatorViewModel guidoBeneSimulatorViewModel = this.viewModel;
                if (guidoBeneSimulatorViewModel != null) {
                    // A missing bene id becomes an empty string before the wallet lookup.
                    String idBeneValue = guidoBeneSimulatorViewModel.getIdBeneLiveData().getValue();
                    String idBene = idBeneValue == null ? "" : idBeneValue;
                    Asset asset = guidoBeneSimulatorViewModel.getWalletRepository().findBene(idBene);
                    // Any null along the asset, active options, octo and voucher-number chain ends
                    // the tap silently, with no loading state and no simulation.
                    if (asset != null) {
                        OpzioniAttiveDTO activeOptions = asset.activeOptions;
                        if (activeOptions != null) {
                            OctoDTO octo = activeOptions.getOcto();
                            if (octo != null) {
                                String octoId = octo.getNumeroVoucher();
                                if (octoId != null) {
                                    // postValue shows loading via the main thread while setValue
                                    // hides the old result at once. The simulation then uses the
                                    // last values stored by the slider callbacks.
                                    guidoBeneSimulatorViewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
                                    guidoBeneSimulatorViewModel.resultVisible.setValue(Boolean.FALSE);
                                    float points = guidoBeneSimulatorViewModel.inputPoints;
                                    int distance = guidoBeneSimulatorViewModel.inputDistance;
                                    guidoBeneSimulatorViewModel.simulate(octoId, distance, points);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Id 2, attached to the subtitle, opens the info fragment as a modal through a
            // navigation event.
            GuidoBeneSimulatorViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.getLiveEventManager().navigationEvent.setValue(NavigationKt.createNavigationBundle(new GuidoBeneSimulatorInfoFragment(), NavigationType.NAVIGATION_MODAL));
            }
        }
    }
}
