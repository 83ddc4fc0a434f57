/*
 * Binds one accident-circumstance row to an AccidentCircumstanceItem and a
 * SinistroAccidentCircumstanceViewModel: a question title plus two toggle buttons, one for vehicle
 * A and one for vehicle B. Setters and LiveData change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. Each button's content description joins a resource
 * string, a name from the view model's LiveData and the question text. Taps come back through two
 * ClickListener ids to onClick, which edits the view model's circumstance list so each vehicle is
 * checked on at most one item, then posts a navigation event.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import app.locale.TextFormatter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.R;
import it.brirevio.sara.sinistro.AccidentCircumstanceItem;
import it.brirevio.sara.sinistro.SinistroAccidentCircumstanceViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class AccidentCircumstanceBinding extends AccidentCircumstanceItemBinding implements ClickListener.ClickHandler {

    /**
     * Maps a view id to slot 4 of the array built by mapBindings; the constructor reads slots 0 to
     * 4 of that array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.vehicle_select_title, 4);
    }
    /**
     * Dirty bits are 0x1 vehicle-name LiveData, 0x2 bene-name LiveData, 0x4 item, 0x8 view model
     * and 0x10 full invalidation. Bits 0x20 and above are only ever set on the local copy inside
     * executeBindings. All access is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Click source 1, attached to btnA; onClick routes it to the vehicle A toggle.
     */
    public final ClickListener firstClickListener;

    /**
     * Click source 2, attached to btnB for the vehicle B toggle.
     */
    public final ClickListener secondClickListener;

    public AccidentCircumstanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a five-slot array of the views under root, filled from their binding tags and
        // from VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private AccidentCircumstanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData slots, 0 and 1, that executeBindings registers.
        super(bindingComponent, root, 2);
        this.btnA = (MaterialButton) bindings[2];
        this.btnB = (MaterialButton) bindings[3];
        MaterialCardView card = (MaterialCardView) bindings[4];
        this.title = (TextView) bindings[1];
        // Starts with every bit set, so nothing counts as clean before the first bind;
        // invalidateAll below then narrows this to 0x10.
        this.mDirtyFlags = -1L;
        ((MaterialButton) this.btnA).setTag(null);
        ((MaterialButton) this.btnB).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.title).setTag(null);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        // Schedules the first executeBindings with only bit 0x10. Every mask in executeBindings
        // includes that bit, so all views are set and the click listeners are attached.
        invalidateAll();
    }

    /**
     * Handles a change on the vehicle-name LiveData in slot 0. Only fieldId 0 sets bit 0x1, and of
     * the views that bit rebuilds only the btnA content description (mask 0x1d). Any other id
     * returns false.
     */
    public final boolean onChangeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 87 is the item and 173 goes through setViewModel; any other id returns
        // false.
        if (87 == variableId) {
            this.mData = (AccidentCircumstanceItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(87);
            // requestRebind defers the view update. Bit 0x4 lies in masks 0x14, 0x1d and 0x1e, so
            // the checked states, the title and both content descriptions are recomputed.
            requestRebind();
            return true;
        }
        if (173 == variableId) {
            setViewModel((SinistroAccidentCircumstanceViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the view model and sets 0x8, which makes executeBindings fetch both name LiveData
     * objects again and move its observers onto them.
     */
    public final void setViewModel(@Nullable SinistroAccidentCircumstanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the vehicle name and
        // 1 is the bene name. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData viewModelVehicleName = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFlag(fieldId);
            }
            case 1 :
                return onChangeViewModelBeneName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x2, which lies only in masks 0x1e and 0x1f, so among the views only the btnB content
     * description is rebuilt.
     */
    private boolean onChangeViewModelBeneName(androidx.lifecycle.MutableLiveData<String> ViewModelBeneName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means changes that arrive during binding set fresh
        // bits and schedule another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccidentCircumstanceItem data = (AccidentCircumstanceItem) mData;
        SinistroAccidentCircumstanceViewModel viewModel = (SinistroAccidentCircumstanceViewModel) mViewModel;
        // 1 when either vehicle of the item is checked
        int titleBold = 1;
        boolean dataVehicleAChecked;
        boolean dataVehicleBChecked;
        int vehicleBSelected;
        String dataQuestionText;
        String btnAContentDescription;
        String btnBContentDescription;

        // 0x1f covers every input bit; when none is set, every value below falls back to null or
        // false.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x14 means the item changed or a full invalidation is running; only then are the
            // checked states read.
            long dataDirtyFlags = dirtyFlags & 0x14L;
            if (dataDirtyFlags != 0L) {
                if (data != null) {
                    dataVehicleAChecked = data.getVehicleAChecked();
                    dataVehicleBChecked = data.getVehicleBChecked();
                } else {
                    dataVehicleAChecked = false;
                    dataVehicleBChecked = false;
                }
                // Bit 0x20 on the local copy records that vehicle B is unchecked; it gates
                // vehicleASelected below.
                vehicleBSelected = dataVehicleBChecked ? 1 : 0;
                if (dataDirtyFlags != 0L) {
                    if (vehicleBSelected != 0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                dataVehicleAChecked = false;
                dataVehicleBChecked = false;
                vehicleBSelected = 0;
            }
            // The question text is read whenever any input changed, because the title and both
            // descriptions depend on it.
            if (data != null) {
                dataQuestionText = data.getQuestionText();
            } else {
                dataQuestionText = null;
            }
            // 0x1d covers vehicle name, item, view model and full invalidation, which are all the
            // inputs of the btnA description.
            if ((dirtyFlags & 0x1dL) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelVehicleName;
                if (viewModel != null) {
                    viewModelVehicleName = viewModel.getVehicleName();
                } else {
                    viewModelVehicleName = null;
                }
                // Moves slot 0's observer to the current LiveData, or releases it when the view
                // model is null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelVehicleName);
                String viewModelVehicleNameGetValue = viewModelVehicleName != null ? viewModelVehicleName.getValue() : null;
                // Example: with resource text R, name N and question Q, the description becomes
                // TextFormatter.concat("R N ", Q).
                String btnAPrefix = ((MaterialButton) this.btnA).getResources().getString(2131887893) + " " + viewModelVehicleNameGetValue;
                btnAContentDescription = TextFormatter.concat(btnAPrefix + " ", dataQuestionText);
            } else {
                btnAContentDescription = null;
            }
            // 0x1e mirrors the mask above for btnB, with bene name (0x2) in place of vehicle name
            // (0x1).
            if ((dirtyFlags & 0x1eL) != 0L) {
                androidx.lifecycle.MutableLiveData<String> viewModelBeneName;
                if (viewModel != null) {
                    viewModelBeneName = viewModel.getBeneName();
                } else {
                    viewModelBeneName = null;
                }
                // Slot 1 tracks the bene-name LiveData the same way slot 0 tracks the vehicle
                // name.
                updateLiveDataRegistration(1, viewModelBeneName);
                String viewModelBeneNameGetValue = viewModelBeneName != null ? viewModelBeneName.getValue() : null;
                String btnBPrefix = ((MaterialButton) this.btnB).getResources().getString(2131887893) + " " + viewModelBeneNameGetValue;
                btnBContentDescription = TextFormatter.concat(btnBPrefix + " ", dataQuestionText);
            } else {
                btnBContentDescription = null;
            }
        } else {
            dataQuestionText = null;
            btnAContentDescription = null;
            btnBContentDescription = null;
            dataVehicleAChecked = false;
            dataVehicleBChecked = false;
            vehicleBSelected = 0;
        }
        // This is 1 only when bit 0x20 was set, meaning B is unchecked, and A is checked.
        int vehicleASelected = (dirtyFlags & 0x20L) != 0L && dataVehicleAChecked ? 1 : 0;
        long dataDirtyFlags = dirtyFlags & 0x14L;
        if (dataDirtyFlags != 0L) {
            // Example: with B checked, titleBold stays 1. With B unchecked and A checked it
            // becomes 1. With neither checked it becomes 0.
            if (vehicleBSelected == 0) {
                titleBold = vehicleASelected;
            }
            if (dataDirtyFlags != 0L) {
                dirtyFlags |= titleBold != 0 ? 0x100L : 0x80L;
            }
        } else {
            // When the item is unchanged the title is not touched, so this 0 is never applied.
            titleBold = 0;
        }
        // Checked states and the title change only with the item or on a full invalidation.
        if ((dirtyFlags & 0x14L) != 0L) {
            ((MaterialButton) this.btnA).setChecked(dataVehicleAChecked);
            ((MaterialButton) this.btnB).setChecked(dataVehicleBChecked);
            TextViewBindingAdapter.setText((TextView) this.title, dataQuestionText);
            BindingAdapters.setTextBold((TextView) this.title, titleBold);
        }
        // Listeners are attached only on full invalidation, because onClick reads mData and
        // mViewModel at tap time.
        if ((dirtyFlags & 0x10L) != 0L) {
            ((MaterialButton) this.btnA).setOnClickListener(firstClickListener);
            ((MaterialButton) this.btnB).setOnClickListener(secondClickListener);
        }
        // Each description is set only when one of its own inputs changed, and only when the build
        // SDK is 4 or higher.
        if ((dirtyFlags & 0x1dL) != 0L && getBuildSdkInt() >= 4) {
            ((MaterialButton) this.btnA).setContentDescription(btnAContentDescription);
        }
        if ((dirtyFlags & 0x1eL) != 0L && getBuildSdkInt() >= 4) {
            ((MaterialButton) this.btnB).setContentDescription(btnBContentDescription);
        }
    }

    /**
     * Both cases act on the view model's list, not on mData itself. The item's index selects its
     * entry, so that index must be a valid position in the list. Nothing happens unless both the
     * item and the view model are set.
     */
    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                AccidentCircumstanceItem data = (AccidentCircumstanceItem) mData;
                SinistroAccidentCircumstanceViewModel viewModel = (SinistroAccidentCircumstanceViewModel) mViewModel;
                if (viewModel != null && data != null) {
                    List<AccidentCircumstanceItem> viewModelCircumstancesGetValue = viewModel.getCircumstances().getValue();
                    if (viewModelCircumstancesGetValue != null) {
                        int dataIndex = data.getIndex();
                        // Toggles A on this entry and clears B on it, so no entry ever has both
                        // vehicles checked.
                        boolean dataVehicleAChecked = viewModelCircumstancesGetValue.get(dataIndex).getVehicleAChecked();
                        viewModelCircumstancesGetValue.get(dataIndex).setVehicleAChecked(!dataVehicleAChecked);
                        viewModelCircumstancesGetValue.get(dataIndex).setVehicleBChecked(false);
                        // only one item may have vehicle A checked
                        for (AccidentCircumstanceItem circumstance : viewModelCircumstancesGetValue) {
                            if (circumstance.getIndex() != dataIndex) {
                                circumstance.setVehicleAChecked(false);
                            }
                        }
                    }
                    // Posted even when the list value is null, and only after the flags are
                    // updated.
                    viewModel.getNavigateEvent().postValue(null);
                }
            break;
            }
            // Same as case 1 with the roles of vehicle A and vehicle B swapped.
            case 2: {
                AccidentCircumstanceItem data = (AccidentCircumstanceItem) mData;
                SinistroAccidentCircumstanceViewModel viewModel = (SinistroAccidentCircumstanceViewModel) mViewModel;
                if (viewModel != null && data != null) {
                    List<AccidentCircumstanceItem> viewModelCircumstancesGetValue = viewModel.getCircumstances().getValue();
                    if (viewModelCircumstancesGetValue != null) {
                        int dataIndex = data.getIndex();
                        boolean dataVehicleBChecked = viewModelCircumstancesGetValue.get(dataIndex).getVehicleBChecked();
                        viewModelCircumstancesGetValue.get(dataIndex).setVehicleBChecked(!dataVehicleBChecked);
                        viewModelCircumstancesGetValue.get(dataIndex).setVehicleAChecked(false);
                        // only one item may have vehicle B checked
                        for (AccidentCircumstanceItem circumstance : viewModelCircumstancesGetValue) {
                            if (circumstance.getIndex() != dataIndex) {
                                circumstance.setVehicleBChecked(false);
                            }
                        }
                    }
                    viewModel.getNavigateEvent().postValue(null);
                }
            break;
            }
        }
    }
    /**
     * Returns true while any bit is set, including bits set after the last executeBindings took
     * its copy.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces the flags rather than ORing into them; 0x10 alone is enough because every mask in
     * executeBindings contains it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
