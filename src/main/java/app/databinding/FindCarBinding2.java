/*
 * Binds the find-car layout to a FindCarViewModel. Five LiveData values from the view model feed
 * the title, the subtitle, the status icon and text, the container's peek height and the button's
 * enabled state. Each LiveData is registered as a local field, so a change reaches
 * onFieldChange(), which sets that field's dirty bit and lets the framework rerun
 * executeBindings(). executeBindings() snapshots and clears the bits, then re-reads and applies
 * only the sections whose bits are set. A button tap builds a directions URL from the LatLng held
 * by getCarPrices() and posts it to the view model's navigation event.
 */
package app.databinding;

import android.text.Spanned;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.ui.model.Asset;
import app.ui.model.BeneType;
import it.brirevio.sara.findcar.FindCarViewModel;
import it.brirevio.sara.utils.AppUtils;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class FindCarBinding2 extends FindCarBinding implements ClickListener.ClickHandler {
    /**
     * Maps five layout view IDs to slots 6 to 10 of the eleven-slot bindings array; the parent
     * constructor receives slots 0 to 6.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 1 (loading), 2 (status code), 4 (car names), 8 (voucher label) and 16 (cars) are set by
     * their LiveData, 32 by a new view model and 64 by a full rebind. Each section mask is its own
     * bit plus 32 and 64, for example 97 = 64 + 32 + 1.
     */
    public long dirtyFlags;
    public final ClickListener clickHandler;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362557, 6);
        VIEW_IDS.put(2131362313, 7);
        VIEW_IDS.put(2131362943, 8);
        VIEW_IDS.put(2131362547, 9);
        VIEW_IDS.put(2131362543, 10);
    }

    @Override
    public final void setViewModel(FindCarViewModel viewModel) {
        // Bit 32 is in every section mask, so the next pass re-reads all five LiveData from the
        // new view model and moves each observer registration onto them.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public FindCarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private FindCarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0], (MaterialButton) bindings[5], (View) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        AppCompatTextView titleView = (AppCompatTextView) bindings[3];
        AppCompatTextView subtitleView = (AppCompatTextView) bindings[4];
        ConstraintLayout containerLayout = (ConstraintLayout) bindings[0];
        MaterialButton navigateButton = (MaterialButton) bindings[5];
        ConstraintLayout bottomRightLayout = (ConstraintLayout) bindings[7];
        Guideline leftBottomGuideline = (Guideline) bindings[10];
        Guideline bottomRightGuideline = (Guideline) bindings[9];
        View separatorView = (View) bindings[6];
        AppCompatImageView iconView = (AppCompatImageView) bindings[1];
        AppCompatImageView imageView = (AppCompatImageView) bindings[8];
        // All bits stay set until invalidateAll() replaces them with 64.
        this.dirtyFlags = -1L;
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.container.setTag(null);
        this.button.setTag(null);
        this.icon.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll(). invalidateAll() sets bit 64, which makes i() attach this handler to the
        // button.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // vm may be null; every read below then falls back to null or false instead of
        // dereferencing it.
        FindCarViewModel vm = this.viewModel;
        String carText = null;
        boolean loading;
        Integer statusCode;
        Spanned carNames;
        int carNamesVisibility;
        BeneType beneType;
        String displayName;
        int carTextVisibility;
        // 127 covers every bit the fields set. With none of them set, all values keep their
        // defaults and no view is touched, since each apply step below uses the same masks.
        if ((127 & j) != 0) {
            if ((j & 97) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData = vm != null ? vm.isLoading() : null;
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a missing or null value into false.
                loading = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                loading = false;
            }
            if ((j & 98) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> liveData2 = vm != null ? vm.getStatusCode() : null;
                updateLiveDataRegistration(1, liveData2);
                // statusCode may stay null and is passed as is to the peek-height adapter.
                statusCode = liveData2 != null ? liveData2.getValue() : null;
            } else {
                statusCode = null;
            }
            if ((j & 100) != 0) {
                androidx.lifecycle.LiveData liveData3 = vm != null ? vm.getCarNames() : null;
                updateLiveDataRegistration(2, liveData3);
                carNames = liveData3 != null ? (Spanned) liveData3.getValue() : null;
                boolean hasCarNames = carNames != null;
                if ((j & 100) != 0) {
                    j |= hasCarNames ? 1024 : 512;
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a null car-names value hides
                // the subtitle.
                carNamesVisibility = hasCarNames ? 0 : 8;
            } else {
                carNamesVisibility = 0;
                carNames = null;
            }
            if ((j & 104) != 0) {
                androidx.lifecycle.LiveData liveData4 = vm != null ? vm.getVoucherLabel() : null;
                updateLiveDataRegistration(3, liveData4);
                Asset asset;
                if (liveData4 != null) {
                    asset = (Asset) liveData4.getValue();
                } else {
                    asset = null;
                }
                // A null asset leaves both the icon type and the status text null.
                if (asset != null) {
                    beneType = asset.getType();
                    displayName = asset.getDisplayName();
                } else {
                    displayName = null;
                    beneType = null;
                }
            } else {
                displayName = null;
                beneType = null;
            }
            if ((j & 112) != 0) {
                androidx.lifecycle.LiveData liveData5 = vm != null ? vm.getCars() : null;
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    carText = (String) liveData5.getValue();
                }
                boolean hasCarText = carText != null;
                if ((j & 112) != 0) {
                    j |= hasCarText ? 256 : 128;
                }
                // Example: a non-null cars string shows the title with that text; null clears the
                // text and hides the title (8).
                carTextVisibility = hasCarText ? 0 : 8;
            } else {
                carTextVisibility = 0;
                carText = null;
            }
        } else {
            loading = false;
            carNamesVisibility = 0;
            carTextVisibility = 0;
            carText = null;
            statusCode = null;
            carNames = null;
            displayName = null;
            beneType = null;
        }
        // Apply steps reuse the read masks, so a change to one LiveData updates only its own
        // views: a car-names change sets bit 4, j is 4, and only the subtitle block runs.
        if ((j & 112) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, carText);
            this.title.setVisibility(carTextVisibility);
        }
        if ((j & 100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, carNames);
            this.subtitle.setVisibility(carNamesVisibility);
        }
        if ((j & 98) != 0) {
            BindingAdapters.setBottomSheetPeekHeight(this.container, statusCode);
        }
        // Only invalidateAll() sets bit 64, so the insets padding and the click listener are applied once per
        // full rebind.
        if ((j & 64) != 0) {
            BindingAdapters.applyWindowInsetsPadding(this.container, false, true);
            this.button.setOnClickListener(this.clickHandler);
        }
        if ((j & 97) != 0) {
            // The enabled state takes the loading value directly and is false when the value is
            // missing.
            this.button.setEnabled(loading);
        }
        if ((j & 104) != 0) {
            BindingAdapters.setStatusIcon(this.icon, beneType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, displayName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 replaces the -1 left by the constructor, so every section and the one-time insets
            // and listener step run on the next pass.
            this.dirtyFlags = 64L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateLiveDataRegistration() in
        // executeBindings(). Only field id 0, the whole value changing, sets a bit and returns
        // true to request a rebind.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeLoadingFlag(fieldId);
            case 1:
                androidx.lifecycle.MutableLiveData countData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeCountFlag(fieldId);
            case 2:
                LiveData subtitleData = (LiveData) object;
                return onChangeSubtitleFlag(fieldId);
            case 3:
                LiveData currentCarData = (LiveData) object;
                return onChangeCurrentCarFlag(fieldId);
            case 4:
                LiveData carData = (LiveData) object;
                // Slot 4, the cars LiveData, sets bit 16 inline rather than through a helper.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Each of these helpers sets one bit (1, 2, 4 or 8) for its slot and ignores any non-zero
     * field id.
     */
    public final boolean onChangeLoadingFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeCountFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeSubtitleFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeCurrentCarFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void onClick(int view) {
        // Nothing happens without a view model or when the position is null; otherwise the
        // position is logged and its directions URL is set on navigationUrlEvent.
        FindCarViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LatLng carPoint = (LatLng) viewModel.getCarPrices().getValue();
            if (carPoint != null) {
                double lat = carPoint.latitude;
                double lng = carPoint.longitude;
                Log.d(FindCarViewModel.TAG, "navigateTo: " + lat + " " + lng);
                viewModel.getLiveEventManager().navigationUrlEvent.setValue(AppUtils.getDirectionsUrl(lat, lng));
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 173 is the only accepted variable id, the same id setViewModel() notifies with.
        if (173 != variableId) {
            return false;
        }
        setViewModel((FindCarViewModel) variable);
        return true;
    }
}
