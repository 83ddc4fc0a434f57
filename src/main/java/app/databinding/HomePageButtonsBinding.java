/*
 * Binds a home-page panel of four included counter rows to a HomePageViewModel, one row each for
 * the vehicle, home, person and other counts. Changes arrive through setVariable or through
 * LiveData observers registered under local field ids, and each change sets a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits and pushes only the affected counts into the
 * rows. Each row's click goes to a ClickListener whose source id onClick maps back to the matching
 * count and BeneType. A full invalidation also rewrites the fixed labels, icons and listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickListener;
import app.ui.model.BeneType;
import it.brirevio.sara.homepage.HomePageViewModel;

public class HomePageButtonsBinding extends ButtonPairBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit map: 2 home, 8 person, 16 vehicle and 64 other LiveData changes; 1, 4, 32 and 128 come
     * from the other local field slots; 256 marks a new view model and 512 a full invalidate. It
     * is read and written only while holding the lock on this.
     */
    public long mDirtyFlags;
    /**
     * Each listener's id is the source id onClick switches on: vehicle 1, home 2, person 3, other
     * 4.
     */
    public final ClickListener vehicleListener;
    public final ClickListener personListener;
    public final ClickListener homeListener;
    public final ClickListener otherListener;
    // The four rows are kept in fields of the base's names, typed as the rows' binding here.
    private CounterBinding firstView, secondView, thirdView, boundData;

    public HomePageButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a seven-slot array using INCLUDES and
        // VIEWS_WITH_IDS: slot 0 is the root layout, 1 to 4 are the included rows and 5 and 6 are
        // the views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, HomePageButtonsBinding.INCLUDES, HomePageButtonsBinding.VIEWS_WITH_IDS));
    }

    private HomePageButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local field ids this binding can observe, matching cases 0 to 7
        // in onFieldChange.
        super(bindingComponent, root, 8);
        // Slot-to-row mapping decides which count each row shows: firstView (slot 4) gets other,
        // secondView (2) home, thirdView (3) person and boundData (1) vehicle.
        this.firstView = (CounterBinding) bindings[4];
        this.secondView = (CounterBinding) bindings[2];
        this.thirdView = (CounterBinding) bindings[3];
        this.boundData = (CounterBinding) bindings[1];
        // Every bit stays set until invalidateAll() at the end of this constructor replaces the value with
        // 512.
        this.mDirtyFlags = -1;
        ViewDataBinding first = (CounterBinding) this.firstView;
        if(first != null) {
            // Marks the row as contained in this binding, so the row is rebound as part of this
            // binding's pass rather than on its own.
            setContainedBinding(first);
        }

        ViewDataBinding second = (CounterBinding) this.secondView;
        if(second != null) {
            setContainedBinding(second);
        }

        ViewDataBinding third = (CounterBinding) this.thirdView;
        if(third != null) {
            setContainedBinding(third);
        }

        ViewDataBinding fourth = (CounterBinding) this.boundData;
        if(fourth != null) {
            setContainedBinding(fourth);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.vehicleListener = new ClickListener(this, 1);
        this.personListener = new ClickListener(this, 3);
        this.homeListener = new ClickListener(this, 2);
        this.otherListener = new ClickListener(this, 4);
        // Must come last, because it touches all four rows and schedules the first binding pass,
        // so the rows and listeners have to exist already.
        this.invalidateAll();
    }

    /**
     * Each onChange handler follows one rule: only fieldId 0, the change of the whole observed
     * object, marks its bit and returns true; any other field id returns false and leaves the
     * flags alone.
     */
    public final boolean onChangeIncludedButtonWithTag(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32;
            }

            return true;
        }

        return false;
    }

    public final boolean onChangeIncludedButtonT(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    public final boolean onChangeIncludedButtonV(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    /**
     * Reached through local field id 6. Bit 64 is matched by mask 0x340, so only the other row is
     * rebound.
     */
    public final boolean onChangeOtherLiveData(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64;
            }

            return true;
        }

        return false;
    }

    /**
     * Reached through local field id 1, the slot the home LiveData is registered under. Bit 2 is
     * matched only by mask 0x302.
     */
    public final boolean onChangeCasaLiveData(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    /**
     * Local field id 3 sets bit 8, which mask 0x308 picks up for the person row.
     */
    public final boolean onChangePersonaLiveData(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }

    /**
     * Local field id 4 sets bit 16, which mask 0x310 picks up for the vehicle row.
     */
    public final boolean onChangeVeicoloLiveData(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Reads each count's current LiveData value at click time, which may be null if nothing
        // was posted yet. With no view model set, a click does nothing.
        HomePageViewModel viewModel;
        switch(sourceId) {
            case 1: {
                viewModel = (HomePageViewModel) this.pendingData;
                if(viewModel != null) {
                    viewModel.openBeneCategory(viewModel.getVehicleCount().getValue(), BeneType.VEICOLO);
                }

                return;
            }
            case 2: {
                viewModel = (HomePageViewModel) this.pendingData;
                if(viewModel != null) {
                    viewModel.openBeneCategory(viewModel.getHomeCount().getValue(), BeneType.CASA);
                }

                return;
            }
            case 3: {
                viewModel = (HomePageViewModel) this.pendingData;
                if(viewModel != null) {
                    viewModel.openBeneCategory(viewModel.getPersonCount().getValue(), BeneType.PERSONA);
                }

                return;
            }
            case 4: {
                viewModel = (HomePageViewModel) this.pendingData;
                if(viewModel != null) {
                    viewModel.openBeneCategory(viewModel.getOtherCount().getValue(), BeneType.ALTRO);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        HomePageViewModel viewModel = (HomePageViewModel) this.pendingData;
        // Only otherCount needs an initial null, because the outer else branch assigns the other
        // three counts but not this one.
        Integer otherCount = null;
        Integer homeCount;
        Integer personCount;
        Integer vehicleCount;
        // 0x35a is the union of the four per-count masks 0x302, 0x308, 0x310 and 0x340, and each
        // of those includes 256 and 512. A new view model or a full invalidate therefore re-reads
        // all four counts. Example: if only the person LiveData changed, the flags are 8, so only
        // the 0x308 block runs.
        if((0x35aL & dirtyFlags) != 0) {
            if((0x302L & dirtyFlags) != 0) {
                MutableLiveData<Integer> homeLiveData;
                if(viewModel != null) {
                    homeLiveData = viewModel.getHomeCount();
                } else {
                    homeLiveData = null;
                }

                // Registering under slot 1 routes later home changes to onFieldChange case 1. A
                // different LiveData replaces the old registration, and null clears it. The blocks
                // below do the same with slots 3, 4 and 6.
                this.updateLiveDataRegistration(1, homeLiveData);
                if(homeLiveData != null) {
                    homeCount = homeLiveData.getValue();
                } else {
                    homeCount = null;
                }
            } else {
                homeCount = null;
            }

            if((0x308L & dirtyFlags) != 0) {
                MutableLiveData<Integer> personLiveData;
                if(viewModel != null) {
                    personLiveData = viewModel.getPersonCount();
                } else {
                    personLiveData = null;
                }

                this.updateLiveDataRegistration(3, personLiveData);
                if(personLiveData != null) {
                    personCount = personLiveData.getValue();
                } else {
                    personCount = null;
                }
            } else {
                personCount = null;
            }

            if((0x310L & dirtyFlags) != 0) {
                MutableLiveData<Integer> vehicleLiveData;
                if(viewModel != null) {
                    vehicleLiveData = viewModel.getVehicleCount();
                } else {
                    vehicleLiveData = null;
                }

                this.updateLiveDataRegistration(4, vehicleLiveData);
                if(vehicleLiveData != null) {
                    vehicleCount = vehicleLiveData.getValue();
                } else {
                    vehicleCount = null;
                }
            } else {
                vehicleCount = null;
            }

            if((0x340L & dirtyFlags) != 0) {
                MutableLiveData<Integer> otherLiveData;
                if(viewModel != null) {
                    otherLiveData = viewModel.getOtherCount();
                } else {
                    otherLiveData = null;
                }

                this.updateLiveDataRegistration(6, otherLiveData);
                if(otherLiveData != null) {
                    otherCount = otherLiveData.getValue();
                }
            }
        }
        else {
            homeCount = null;
            personCount = null;
            vehicleCount = null;
        }

        // First binding pass: labels, icons and click listeners
        if((0x200L & dirtyFlags) != 0) {
            ((CounterBinding) this.firstView).setLabel(getRoot().getResources().getString(2131887798));
            ((CounterBinding) this.firstView).setBadgeCount(2131231363);
            ((CounterBinding) this.firstView).getRoot().setOnClickListener(this.otherListener);
            ((CounterBinding) this.secondView).setLabel(getRoot().getResources().getString(2131887829));
            ((CounterBinding) this.secondView).setBadgeCount(2131231378);
            ((CounterBinding) this.secondView).getRoot().setOnClickListener(this.homeListener);
            ((CounterBinding) this.thirdView).setLabel(getRoot().getResources().getString(2131887835));
            ((CounterBinding) this.thirdView).setBadgeCount(2131231386);
            ((CounterBinding) this.thirdView).getRoot().setOnClickListener(this.personListener);
            ((CounterBinding) this.boundData).setLabel(getRoot().getResources().getString(2131887844));
            ((CounterBinding) this.boundData).setBadgeCount(2131231370);
            ((CounterBinding) this.boundData).getRoot().setOnClickListener(this.vehicleListener);
        }

        // These guards reuse the masks above, so setColor only receives a count whose block
        // actually ran. A null here means there is no view model or no value yet.
        if((0x340L & dirtyFlags) != 0) {
            ((CounterBinding) this.firstView).setColor(otherCount);
        }

        if((0x302L & dirtyFlags) != 0) {
            ((CounterBinding) this.secondView).setColor(homeCount);
        }

        if((0x308L & dirtyFlags) != 0) {
            ((CounterBinding) this.thirdView).setColor(personCount);
        }

        if((0x310L & dirtyFlags) != 0) {
            ((CounterBinding) this.boundData).setColor(vehicleCount);
        }

        // The rows are flushed after their variables are set, so they show the new label and count
        // in this same pass.
        executeBindingsOn((CounterBinding) this.boundData);
        executeBindingsOn((CounterBinding) this.secondView);
        executeBindingsOn((CounterBinding) this.thirdView);
        executeBindingsOn((CounterBinding) this.firstView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or any of the four rows does. The
        // rows are checked outside the lock.
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        if(!((CounterBinding) this.boundData).hasPendingBindings() && !((CounterBinding) this.secondView).hasPendingBindings() && !((CounterBinding) this.thirdView).hasPendingBindings()) {
            if(((CounterBinding) this.firstView).hasPendingBindings()) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning the value instead of OR-ing drops any narrower bits already set. Because
            // 512 lies in every mask in executeBindings, the next pass still rebinds all counts
            // plus the labels and listeners.
            this.mDirtyFlags = 512;
        }

        ((CounterBinding) this.boundData).invalidateAll();
        ((CounterBinding) this.secondView).invalidateAll();
        ((CounterBinding) this.thirdView).invalidateAll();
        ((CounterBinding) this.firstView).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its handler, and slot 7 is handled inline with bit 128. An
        // unknown id returns false, so no rebind is requested.
        switch(localFieldId) {
            case 0: {
                return this.onChangeIncludedButtonT(fieldId);
            }
            case 1: {
                return this.onChangeCasaLiveData(fieldId);
            }
            case 2: {
                return this.onChangeIncludedButtonV(fieldId);
            }
            case 3: {
                return this.onChangePersonaLiveData(fieldId);
            }
            case 4: {
                return this.onChangeVeicoloLiveData(fieldId);
            }
            case 5: {
                return this.onChangeIncludedButtonWithTag(fieldId);
            }
            case 6: {
                return this.onChangeOtherLiveData(fieldId);
            }
            case 7: {
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 128;
                    }

                    return true;
                }

                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passed on to every row so their own LiveData observers follow the same owner.
        super.setLifecycleOwner(owner);
        ((CounterBinding) this.boundData).setLifecycleOwner(owner);
        ((CounterBinding) this.secondView).setLifecycleOwner(owner);
        ((CounterBinding) this.thirdView).setLifecycleOwner(owner);
        ((CounterBinding) this.firstView).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 173 is accepted. A value that is not a HomePageViewModel throws
        // ClassCastException at the cast. Bit 256 forces all four counts to be re-read and
        // re-registered against the new model.
        if(173 == variableId) {
            this.pendingData = (HomePageViewModel) value;
            synchronized(this) {
                this.mDirtyFlags |= 256;
            }

            this.notifyPropertyChanged(173);
            this.requestRebind();
            return true;
        }

        return false;
    }

    static {
        // Seven matches the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // Index 0, the root, includes the same row layout four times, into slots 1 to 4.
        INCLUDES.setIncludes(0, new String[]{"layout_home_button_item", "layout_home_button_item", "layout_home_button_item", "layout_home_button_item"}, new int[]{1, 2, 3, 4}, new int[]{2131558977, 2131558977, 2131558977, 2131558977});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The two views with ids take slots 5 and 6 of the mapped array.
        VIEWS_WITH_IDS.put(2131362548, 5);
        VIEWS_WITH_IDS.put(2131362545, 6);
    }
}
