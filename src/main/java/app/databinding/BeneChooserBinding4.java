/*
 * Connects a chooser screen's views to BeneChooserViewModel. setModel and LiveData changes set
 * bits in mDirtyFlags, requestRebind schedules executeBindings, and that pass reads the bits once
 * to decide which views to refresh. The button's enabled state follows the model's isLoading
 * LiveData, while click listeners, the accessibility role, insets and delayed focus are set only
 * on a full rebind. Clicks reach onClick through two ClickListener ids. The image posts a close
 * event. The button closes, then posts a navigation string chosen from the model's beneficiaries
 * value, carrying the id of the asset held in errorMessage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import app.ui.model.Asset;
import it.brirevio.sara.R;
import it.brirevio.sara.findcar.BeneChooserFragment;
import it.brirevio.sara.findcar.BeneChooserViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class BeneChooserBinding4 extends BeneChooserBinding3 implements ClickListener.ClickHandler {

    /**
     * Maps layout ids of views with no binding expressions to their slots in the array that
     * mapBindings fills; slots 0 to 3 hold the root and the views passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.guideline_right, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
    }
    public final ScrollView mboundView0;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    /**
     * Pending-change bits; the constructor's call to invalidateAll replaces this initial value, so
     * the first pass sees only 0x8.
     */
    public long mDirtyFlags = -1L;

    public BeneChooserBinding4(DataBindingComponent component, View root) {
        // The 7 is the size of the bindings array, covering the slots 0 to 6 read in the private
        // constructor.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private BeneChooserBinding4(DataBindingComponent component, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]
                , component, (RecyclerView) bindings[4], (MaterialButton) bindings[3]);
        final Guideline guideline3 = (Guideline) bindings[6];
        final Guideline guideline2 = (Guideline) bindings[5];
        // Clears the tags that let mapBindings find these views.
        this.button.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.setRootTag(root);
        // Created once and reused; executeBindings attaches them only when the full-rebind bit is
        // set.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches listeners and reads the
        // model.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits with 0x8, which both masks in
            // executeBindings include, so nothing pending is skipped.
            this.mDirtyFlags = 8L;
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
        // Any id other than 56 and 173 returns false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (56 == variableId) {
            LiveEventManager eventManager = (LiveEventManager) variable;
        }
        else if (173 == variableId) {
            this.setModel(((BeneChooserViewModel) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(BeneChooserViewModel Model) {
        // Sets bit 0x4, which falls in the 0xd mask, so the next pass re-reads isLoading from the
        // new model; 0x8 stays clear, so listeners are not reattached.
        this.mModel = Model;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading LiveData registered in executeBindings; a change sets
        // 0x1, and returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData ModelIsLoading = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BeneChooserViewModel Model = this.mModel;
        boolean ModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<Boolean> ModelIsLoading = null;

        // dirty bits: 0x1 loading flag, 0x4 model, 0x8 full rebind
        if ((dirtyFlags & 0xdL) != 0) {
                if (Model != null) {
                    ModelIsLoading = Model.isLoading;
                }
                // Ties slot 0 to the current model's LiveData so its later changes come back
                // through onFieldChange.
                this.updateLiveDataRegistration(0, ModelIsLoading);

                // safeUnbox turns a null value into false, so with no model or no value yet the
                // button ends up disabled.
                ModelIsLoadingGetValue = ViewDataBinding.safeUnbox(ModelIsLoading != null ? ModelIsLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.button.setEnabled(ModelIsLoadingGetValue);
        }
        // Only invalidateAll sets 0x8 in the code shown, so these one-time settings run on the
        // first pass and after a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(this.mCallback2);
            this.image.setOnClickListener(this.mCallback1);
            BindingAdapters.setAccessibilityRole(this.image, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            BindingAdapters.requestFocusDelayed(this.title, Boolean.TRUE);
        }
    }

    // 1: image click, 2: button click
    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                BeneChooserViewModel model = this.mModel;
                if (model != null) {
                    // postValue delivers the close event later on the main thread, whereas the
                    // button branch uses setValue and delivers it at once.
                    model.liveEventManager.closeEvent.postValue(null);
                }
                break;
            }
            case 2: {
                BeneChooserViewModel model = this.mModel;
                if (model != null) {
                    LiveEventManager liveEventManager = model.liveEventManager;
                    // The close event is set synchronously before the navigation string is posted,
                    // so observers see the close first.
                    liveEventManager.closeEvent.setValue(null);
                    BeneChooserFragment.BeneChooserAction destination = model.beneficiaries.getValue();
                    LiveData<Asset> errorMessage = model.errorMessage;
                    androidx.lifecycle.MutableLiveData<String> navigateEvent = liveEventManager.navigationUrlEvent;
                    // open the chosen screen with the id of the selected asset
                    if (destination != null) {
                        // A null destination, or one matching none of the four cases, posts no
                        // navigation after the close.
                        switch (destination) {
                            case FIND_CAR: {
                                Asset asset = errorMessage.getValue();
                                // With no asset, string concatenation appends the literal text
                                // null as the id.
                                navigateEvent.postValue("saraconme://view/native/findCar?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&id="
                                        + (asset != null ? asset.getId() : null));
                                break;
                            }
                            case SARAPASS: {
                                Asset asset = errorMessage.getValue();
                                navigateEvent.postValue("saraconme://view/native/sarapass?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&id="
                                        + (asset != null ? asset.getId() : null));
                                break;
                            }
                            case GUIDO_BENE: {
                                Asset asset = errorMessage.getValue();
                                // Unlike the other three destinations, this one also carries
                                // page=0 before the id.
                                navigateEvent.postValue("saraconme://view/native/guidoBene?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&page=0&id="
                                        + (asset != null ? asset.getId() : null));
                                break;
                            }
                            case BOLLO_PAYMENT: {
                                Asset asset = errorMessage.getValue();
                                navigateEvent.postValue("saraconme://view/native/bolloPayment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&id="
                                        + (asset != null ? asset.getId() : null));
                                break;
                            }
                        }
                    }
                }
                break;
            }
        }
    }

}
