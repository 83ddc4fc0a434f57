/*
 * Binding for the tow-truck request location search screen. It shows or hides views from the view
 * model's isLoading LiveData and keeps the search field and the view model's addressInput LiveData
 * in sync both ways. It routes the back button and one button through onClick to events on the
 * view model's LiveEventManager. State is a dirty-flag word: bit 1 means isLoading changed, bit 2
 * means addressInput changed, bit 4 means a new view model, and bit 8 means a full rebind.
 * Observer callbacks and setters set these bits, then executeBindings reads and clears them under
 * the same lock and applies only the affected steps.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationViewModel;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import androidx.appcompat.content.res.AppCompatResources;

public class CarroattrezziFindLocationBinding extends CarroattrezziRequestFindLocationBinding implements ClickListener.ClickHandler {
    /**
     * Maps view ids to slots 8 to 10 of the array from mapBindings. This class keeps no fields for
     * those views.
     */
    public static final SparseIntArray viewIdMap;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public long mDirtyFlags;
    // Two-way binding: writes the typed text back into the view model's address input
    public final InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text through the adapter and writes it into addressInput. That
            // write comes back through onFieldChange as bit 2 and sets the text again in
            // executeBindings. The library's setText leaves the view alone when the contents
            // already match, so the round trip stops there.
            CarroattrezziRequestFindLocationBinding binding = CarroattrezziFindLocationBinding.this;
            String str = TextViewBindingAdapter.getTextString(binding.searchInput);
            CarroattrezziRequestFindLocationViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData addressInput = viewModel.getAddressInput();
                if (addressInput != null) {
                    addressInput.setValue(str);
                }
            }
        }
    };
    /**
     * The button and root layout that the base class does not expose. The constructor takes them
     * from slots 7 and 0.
     */
    public final MaterialButton mboundView6;
    public final ConstraintLayout mboundView7;

    public CarroattrezziFindLocationBinding(DataBindingComponent bindingComponent, View view2) {
        // The 11 is the slot count: root at 0, six base-class views at 1 to 6, the button at 7,
        // and three id-mapped views at 8 to 10.
        this(bindingComponent, view2, ViewDataBinding.mapBindings(bindingComponent, view2, 11, null, viewIdMap));
    }

    private CarroattrezziFindLocationBinding(DataBindingComponent bindingComponent, View view2, Object[] objArr) {
        super(bindingComponent, view2, (AppCompatImageView) objArr[1], (TextInputEditText) objArr[2], (ImageView) objArr[4], (RecyclerView) objArr[3], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[6]);
        // Every bit is set until invalidateAll below replaces the value with 8.
        this.mDirtyFlags = -1L;
        this.backButton.setTag((Object) null);
        this.searchInput.setTag((Object) null);
        this.locationIcon.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView7 = constraintLayout;
        constraintLayout.setTag((Object) null);
        MaterialButton materialButton = (MaterialButton) objArr[7];
        this.mboundView6 = materialButton;
        materialButton.setTag((Object) null);
        this.locationList.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.resultText.setTag((Object) null);
        setRootTag(view2);
        // The callback ids are the values that onClick switches on. Id 1 ends up on the back
        // button and id 2 on mboundView6, as assigned in the bit-8 block of executeBindings.
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback1 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CarroattrezziRequestFindLocationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read both isLoading and addressInput from the new
            // model, because both masks, 13 and 14, include 4.
            this.mDirtyFlags |= 4;
        }
        // 173 is the id under which this variable is also accepted by setVariable.
        super.notifyPropertyChanged(173);
        super.requestRebind();
    }

    public final boolean onViewModelIsLoadingChanged(int i) {
        // Field index 0 is the isLoading registration made in executeBindings. Only property id 0,
        // meaning the whole value, marks bit 1.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Index 1 is the addressInput registration and maps to bit 2. Index 0 is forwarded to the
        // isLoading handler. Any other index, or a non-zero property id, reports no change.
        if (i != 0) {
            if (i == 1) {
                MutableLiveData addressInput = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        return true;
                    }
                }
            }
            return false;
        }
        MutableLiveData isLoading = (MutableLiveData) obj;
        return onViewModelIsLoadingChanged(i2);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CarroattrezziRequestFindLocationViewModel viewModel = this.viewModel;
        int i = 0;
        String str;
        int i2;
        // 15 covers all four bits. If none is set, visibilities default to 0 and the text to null,
        // but neither is applied because the later masks fail too.
        if ((15 & j) != 0) {
            // Mask 13 is bits 1, 4 and 8: isLoading changed, a new view model, or a full rebind.
            long j3 = j & 13;
            int i3;
            if (j3 != 0) {
                MutableLiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                } else {
                    isLoading = null;
                }
                // Registering as local field 0 makes later changes to this LiveData call
                // onFieldChange with index 0. Passing null removes any earlier registration, so a
                // replaced view model stops driving this binding.
                updateLiveDataRegistration(0, isLoading);
                // A null LiveData or a null value unboxes to false, so no view model means not
                // loading.
                boolean safeUnbox = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if (j3 != 0) {
                    j |= safeUnbox ? 160L : 80L;
                }
                // While loading the list is shown and the other views are hidden
                int i4 = safeUnbox ? 0 : 8;
                if (safeUnbox) {
                    i = 8;
                }
                // The two visibilities are swapped here. Loading gives i2 = 0 (visible) for the
                // list and i = 8 (gone) for the rest; not loading gives the reverse.
                i3 = i;
                i = i4;
            } else {
                i3 = 0;
            }
            // Mask 14 is bits 2, 4 and 8: the address text changed, a new view model, or a full
            // rebind.
            if ((j & 14) != 0) {
                MutableLiveData<String> addressInput;
                if (viewModel != null) {
                    addressInput = viewModel.getAddressInput();
                } else {
                    addressInput = null;
                }
                // Local field index 1 ties addressInput changes back to bit 2 through
                // onFieldChange.
                updateLiveDataRegistration(1, addressInput);
                if (addressInput != null) {
                    str = addressInput.getValue();
                    i2 = i;
                    i = i3;
                } else {
                    i2 = i;
                    i = i3;
                    str = null;
                }
            } else {
                i2 = i;
                i = i3;
                str = null;
            }
        } else {
            i2 = 0;
            str = null;
        }
        // Bit 8 is set only by invalidateAll, so listeners, the text watcher, the background and
        // inset padding are applied once per full rebind rather than on every data change.
        if ((8 & j) != 0) {
            this.backButton.setOnClickListener(this.mCallback2);
            BindingAdapters.setAccessibilityRole(this.backButton, null, 2131886108);
            View view = this.searchInput;
            view.setBackground(AppCompatResources.getDrawable(view.getContext(), 2131231456));
            // Only the after-change callback is given, which connects typing to the inverse
            // listener that writes into addressInput.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchInputandroidTextAttrChanged);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView7, true, true);
            this.mboundView6.setOnClickListener(this.mCallback1);
        }
        if ((j & 14) != 0) {
            // On bit 2 this pushes the LiveData value into the field; with a null view model it
            // sets null text.
            TextViewBindingAdapter.setText(this.searchInput, str);
        }
        // With a null view model this branch hides the list and shows the other views, the
        // not-loading case.
        if ((j & 13) != 0) {
            this.locationIcon.setVisibility(i);
            this.mboundView6.setVisibility(i);
            this.locationList.setVisibility(i2);
            this.emptyText.setVisibility(i);
            this.resultText.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, meaning at least one change has not reached the views yet.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    // Id 1 is the back button, id 2 opens the map to pick the location
    @Override
    public final void onClick(int i) {
        if (i == 1) {
            CarroattrezziRequestFindLocationViewModel carroattrezziRequestFindLocationViewModel = this.viewModel;
            if (carroattrezziRequestFindLocationViewModel != null) {
                // With no view model, both clicks do nothing.
                carroattrezziRequestFindLocationViewModel.getLiveEventManager().sinistroStartSearchCentroLiquidatoreEvent.postValue(null);
            }
        } else if (i == 2) {
            CarroattrezziRequestFindLocationViewModel carroattrezziRequestFindLocationViewModel2 = this.viewModel;
            if (carroattrezziRequestFindLocationViewModel2 != null) {
                LiveEventManager liveEventManager = carroattrezziRequestFindLocationViewModel2.getLiveEventManager();
                // setValue delivers synchronously and, being LiveData, must run on the main
                // thread, as a click handler does. The navigation event after it uses postValue,
                // which is delivered later on the main thread.
                liveEventManager.sinistroStartSearchCentroLiquidatoreEvent.setValue(null);
                // A new map fragment instance is created on each click and sent as a modal
                // navigation request.
                NavigationEvent navigationEvent = NavigationKt.createNavigationBundle(new CarroattrezziRequestMapFindLocationFragment(), NavigationType.NAVIGATION_MODAL);
                liveEventManager.navigationEvent.postValue(navigationEvent);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing marks a full rebind, and because masks 13, 14 and 15
            // all include 8, every step runs on the next pass.
            this.mDirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 173 is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (173 != i) {
            return false;
        }
        setViewModel((CarroattrezziRequestFindLocationViewModel) obj);
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363495, 8);
        viewIdMap.put(2131362547, 9);
        viewIdMap.put(2131362543, 10);
    }
}
