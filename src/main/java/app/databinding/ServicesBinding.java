/*
 * Binds a screen of four included card items to a view model that exposes a count LiveData and a
 * summary LiveData for each of four categories; each card also gets a fixed title, icon and click
 * callback. Each LiveData gets a numbered observer slot. An emission passes through onFieldChange
 * to a bit in mDirtyFlags, and executeBindings re-reads only the flagged values, pushes them into
 * the matching card binding, and then runs each card's own pending bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to all four cards, so parent and
 * children stay in step. Tapping a card asks the view model to navigate to that card's category,
 * passing the current count.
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
import it.brirevio.sara.R;
import it.brirevio.sara.services.ServicesViewModel;

public class ServicesBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    /**
     * Seven views are mapped in all: the root at index 0, the four included cards at indices 1 to
     * 4, and two id-only views at 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending bits: 0x2 home count, 0x8 home summary, 0x10 other summary, 0x20 person count, 0x40
     * vehicle count, 0x100 other count, 0x200 vehicle summary, 0x400 person summary, 0x1000 view
     * model replaced, 0x2000 full invalidation. Bits 0x1, 0x4, 0x80 and 0x800 are set by slots 0,
     * 2, 7 and 11.
     */
    public long mDirtyFlags;
    /**
     * Click ids are 2 home, 3 person, 1 vehicle and 4 other; onClick turns each id into its
     * category.
     */
    public final ClickListener mCallbackCasa;
    public final ClickListener mCallbackPersona;
    public final ClickListener mCallbackVeicolo;
    public final ClickListener mCallbackAltro;
    // The four included button items and the bound view model (id 173).
    public CardGridBinding firstView;
    public CardGridBinding secondView;
    public CardGridBinding thirdView;
    public CardGridBinding boundData;
    public ServicesViewModel viewModel;

    public ServicesBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ServicesBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 12 is the number of observer slots, ids 0 to 11, that onFieldChange tells apart.
        super(component, root, 12);
        // This card mapping holds throughout: firstView is index 4 and shows the other category,
        // secondView is index 2 (home), thirdView is index 3 (person) and boundData is index 1
        // (vehicle).
        this.firstView = (CardGridBinding) bindings[4];
        this.secondView = (CardGridBinding) bindings[2];
        this.thirdView = (CardGridBinding) bindings[3];
        this.boundData = (CardGridBinding) bindings[1];
        // The -1 is replaced by the 0x2000 setup bit when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // the included item bindings report their changes back to this binding
        ViewDataBinding first = (CardGridBinding) this.firstView;
        // Skips registering an include whose slot in the bindings array is null.
        if (first != null) {
            setContainedBinding(first);
        }
        ViewDataBinding second = (CardGridBinding) this.secondView;
        if (second != null) {
            setContainedBinding(second);
        }
        ViewDataBinding third = (CardGridBinding) this.thirdView;
        if (third != null) {
            setContainedBinding(third);
        }
        ViewDataBinding fourth = (CardGridBinding) this.boundData;
        if (fourth != null) {
            setContainedBinding(fourth);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        this.mCallbackCasa = new ClickListener(this, 2);
        this.mCallbackPersona = new ClickListener(this, 3);
        this.mCallbackVeicolo = new ClickListener(this, 1);
        this.mCallbackAltro = new ClickListener(this, 4);
        // Also invalidates the four cards, so their first pass is scheduled together with this
        // one.
        this.invalidateAll();
    }

    /**
     * Slot 7 marks 0x80.
     */
    public final boolean onChangeFourthButton(final int n) {
        if (n == 0) {
            synchronized (this) {
                ServicesBinding.this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 marks 0x1.
     */
    public final boolean onChangeFirstButton(final int n) {
        if (n == 0) {
            synchronized (this) {
                ServicesBinding.this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 marks 0x4.
     */
    public final boolean onChangeSecondButton(final int n) {
        if (n == 0) {
            synchronized (this) {
                ServicesBinding.this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, the other count, marks 0x100, which matches mask 0x3100 and so updates firstView.
     */
    public final boolean onChangeAltroCount(final int n) {
        if (n == 0) {
            synchronized (this) {
                ServicesBinding.this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, the home count, marks 0x2, which matches mask 0x3002 and so updates secondView.
     */
    public final boolean onChangeCasaCount(final int n) {
        if (n == 0) {
            synchronized (this) {
                ServicesBinding.this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, the person count, marks 0x20, which matches mask 0x3020 and so updates thirdView.
     */
    public final boolean onChangePersonaCount(final int n) {
        if (n == 0) {
            synchronized (this) {
                ServicesBinding.this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, the vehicle count, marks 0x40, which matches mask 0x3040 and so updates boundData.
     */
    public final boolean onChangeVeicoloCount(final int n) {
        if (n == 0) {
            synchronized (this) {
                ServicesBinding.this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, the other summary, marks 0x10.
     */
    public final boolean onChangeSecondaryText(final int n) {
        if (n == 0) {
            synchronized (this) {
                ServicesBinding.this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, the home summary, marks 0x8.
     */
    public final boolean onChangePrimaryText(final int n) {
        if (n == 0) {
            synchronized (this) {
                ServicesBinding.this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, the person summary, marks 0x400.
     */
    public final boolean onChangeRedirectText(final int n) {
        if (n == 0) {
            synchronized (this) {
                ServicesBinding.this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, the vehicle summary, marks 0x200.
     */
    public final boolean onChangeDescriptionText(final int n) {
        if (n == 0) {
            synchronized (this) {
                ServicesBinding.this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(final int n) {
        switch (n) {
            case 4: {
                final ServicesViewModel viewModel = (ServicesViewModel) this.viewModel;
                if (viewModel != null) {
                    // Id 4 comes from firstView's listener, so tapping that card passes the other
                    // count together with ALTRO.
                    viewModel.navigateToCategory(viewModel.getOtherCount().getValue(), BeneType.ALTRO);
                    return;
                }
                break;
            }
            case 2: {
                final ServicesViewModel viewModel = (ServicesViewModel) this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateToCategory(viewModel.getHomeCount().getValue(), BeneType.CASA);
                    return;
                }
                break;
            }
            case 3: {
                final ServicesViewModel viewModel = (ServicesViewModel) this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateToCategory(viewModel.getPersonCount().getValue(), BeneType.PERSONA);
                    return;
                }
                break;
            }
            case 1: {
                final ServicesViewModel viewModel = (ServicesViewModel) this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateToCategory(viewModel.getVehicleCount().getValue(), BeneType.VEICOLO);
                    return;
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ServicesViewModel viewModel = (ServicesViewModel) this.viewModel;
        // Initialised here because the person summary branch below has no else, which leaves this
        // null when mask 0x3400 misses.
        String personSummaryValue = null;
        Integer homeCountValue;
        String homeSummaryValue;
        String otherSummaryValue;
        Integer personCountValue;
        Integer vehicleCountValue;
        Integer otherCountValue;
        String vehicleSummaryValue;
        // 0x377a is the union of the eight value bits with 0x1000 and 0x2000. Each inner mask adds
        // one value bit to 0x3000; for example, 0x3002 re-reads only the home count.
        if ((0x377aL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x3002L) != 0L) {
                MutableLiveData<Integer> homeCountData;
                if (viewModel != null) {
                    homeCountData = viewModel.getHomeCount();
                } else {
                    homeCountData = null;
                }
                // Slot 1 now observes the home count. Its emissions come back as onFieldChange
                // slot 1 and set 0x2, which this mask matches on the next pass.
                updateLiveDataRegistration(1, homeCountData);
                if (homeCountData != null) {
                    homeCountValue = homeCountData.getValue();
                } else {
                    homeCountValue = null;
                }
            } else {
                homeCountValue = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                MutableLiveData<String> homeSummaryData;
                if (viewModel != null) {
                    homeSummaryData = viewModel.getHomeSummary();
                } else {
                    homeSummaryData = null;
                }
                updateLiveDataRegistration(3, homeSummaryData);
                if (homeSummaryData != null) {
                    homeSummaryValue = homeSummaryData.getValue();
                } else {
                    homeSummaryValue = null;
                }
            } else {
                homeSummaryValue = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                MutableLiveData<String> otherSummaryData;
                if (viewModel != null) {
                    otherSummaryData = viewModel.getOtherSummary();
                } else {
                    otherSummaryData = null;
                }
                updateLiveDataRegistration(4, otherSummaryData);
                if (otherSummaryData != null) {
                    otherSummaryValue = otherSummaryData.getValue();
                } else {
                    otherSummaryValue = null;
                }
            } else {
                otherSummaryValue = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                MutableLiveData<Integer> personCountData;
                if (viewModel != null) {
                    personCountData = viewModel.getPersonCount();
                } else {
                    personCountData = null;
                }
                updateLiveDataRegistration(5, personCountData);
                if (personCountData != null) {
                    personCountValue = personCountData.getValue();
                } else {
                    personCountValue = null;
                }
            } else {
                personCountValue = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                MutableLiveData<Integer> vehicleCountData;
                if (viewModel != null) {
                    vehicleCountData = viewModel.getVehicleCount();
                } else {
                    vehicleCountData = null;
                }
                updateLiveDataRegistration(6, vehicleCountData);
                if (vehicleCountData != null) {
                    vehicleCountValue = vehicleCountData.getValue();
                } else {
                    vehicleCountValue = null;
                }
            } else {
                vehicleCountValue = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                MutableLiveData<Integer> otherCountData;
                if (viewModel != null) {
                    otherCountData = viewModel.getOtherCount();
                } else {
                    otherCountData = null;
                }
                // The other count uses slot 8, not slot 7, so its bit is 0x100 rather than 0x80.
                updateLiveDataRegistration(8, otherCountData);
                if (otherCountData != null) {
                    otherCountValue = otherCountData.getValue();
                } else {
                    otherCountValue = null;
                }
            } else {
                otherCountValue = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                MutableLiveData<String> vehicleSummaryData;
                if (viewModel != null) {
                    vehicleSummaryData = viewModel.getVehicleSummary();
                } else {
                    vehicleSummaryData = null;
                }
                updateLiveDataRegistration(9, vehicleSummaryData);
                if (vehicleSummaryData != null) {
                    vehicleSummaryValue = vehicleSummaryData.getValue();
                } else {
                    vehicleSummaryValue = null;
                }
            } else {
                vehicleSummaryValue = null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                MutableLiveData<String> personSummaryData;
                if (viewModel != null) {
                    personSummaryData = viewModel.getPersonSummary();
                } else {
                    personSummaryData = null;
                }
                updateLiveDataRegistration(10, personSummaryData);
                if (personSummaryData != null) {
                    personSummaryValue = personSummaryData.getValue();
                }
            }
        } else {
            personSummaryValue = null;
            homeCountValue = null;
            homeSummaryValue = null;
            otherSummaryValue = null;
            personCountValue = null;
            vehicleCountValue = null;
            otherCountValue = null;
            vehicleSummaryValue = null;
        }
        // 0x2000 is only set by invalidateAll: titles, icons and click listeners are bound once
        if ((dirtyFlags & 0x2000L) != 0L) {
            ((CardGridBinding) this.firstView).setTitle(getRoot().getResources().getString(2131887798));
            ((CardGridBinding) this.firstView).setIcon(2131231363);
            ((CardGridBinding) this.firstView).getRoot().setOnClickListener(this.mCallbackAltro);
            ((CardGridBinding) this.secondView).setTitle(getRoot().getResources().getString(2131887829));
            ((CardGridBinding) this.secondView).setIcon(2131231378);
            ((CardGridBinding) this.secondView).getRoot().setOnClickListener(this.mCallbackCasa);
            ((CardGridBinding) this.thirdView).setTitle(getRoot().getResources().getString(2131887835));
            ((CardGridBinding) this.thirdView).setIcon(2131231386);
            ((CardGridBinding) this.thirdView).getRoot().setOnClickListener(this.mCallbackPersona);
            ((CardGridBinding) this.boundData).setTitle(getRoot().getResources().getString(2131887844));
            ((CardGridBinding) this.boundData).setIcon(2131231370);
            ((CardGridBinding) this.boundData).getRoot().setOnClickListener(this.mCallbackVeicolo);
        }
        // Each card receives only the values whose bits are set. The other count and summary go to
        // firstView, the card whose listener sends id 4.
        if ((dirtyFlags & 0x3100L) != 0L) {
            ((CardGridBinding) this.firstView).setCount(otherCountValue);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            ((CardGridBinding) this.firstView).setSummary(otherSummaryValue);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            ((CardGridBinding) this.secondView).setCount(homeCountValue);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            ((CardGridBinding) this.secondView).setSummary(homeSummaryValue);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            ((CardGridBinding) this.thirdView).setCount(personCountValue);
        }
        // Worked trace: when the person summary emits, slot 10 sets 0x400, and of these tests only
        // this one passes, so only thirdView.setSummary runs before the cards execute.
        if ((dirtyFlags & 0x3400L) != 0L) {
            ((CardGridBinding) this.thirdView).setSummary(personSummaryValue);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            ((CardGridBinding) this.boundData).setCount(vehicleCountValue);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            ((CardGridBinding) this.boundData).setSummary(vehicleSummaryValue);
        }
        // Setting a card's variables only marks the card dirty; executeBindingsOn runs each card's
        // pending bindings now, in the same pass as this binding.
        executeBindingsOn((CardGridBinding) this.boundData);
        executeBindingsOn((CardGridBinding) this.secondView);
        executeBindingsOn((CardGridBinding) this.thirdView);
        executeBindingsOn((CardGridBinding) this.firstView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has bits set or if any of the four cards still
            // has its own pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((CardGridBinding) this.boundData).hasPendingBindings()) {
            return true;
        }
        if (((CardGridBinding) this.secondView).hasPendingBindings()) {
            return true;
        }
        if (((CardGridBinding) this.thirdView).hasPendingBindings()) {
            return true;
        }
        if (((CardGridBinding) this.firstView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending value bits; 0x2000 is in every mask and
            // forces all values to be re-read anyway.
            this.mDirtyFlags = 8192L;
        }
        ((CardGridBinding) this.boundData).invalidateAll();
        ((CardGridBinding) this.secondView).invalidateAll();
        ((CardGridBinding) this.thirdView).invalidateAll();
        ((CardGridBinding) this.firstView).invalidateAll();
        // The cards were invalidated before this request, so the pass it schedules also rebinds
        // them.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 11: {
                // Slot 11 has no named handler and sets 0x800 directly.
                if (n2 == 0) {
                    synchronized (this) {
                        ServicesBinding.this.mDirtyFlags |= 2048L;
                        return true;
                    }
                }
                return false;
            }
            case 10: {
                return this.onChangeRedirectText(n2);
            }
            case 9: {
                return this.onChangeDescriptionText(n2);
            }
            case 8: {
                return this.onChangeAltroCount(n2);
            }
            case 7: {
                return this.onChangeFourthButton(n2);
            }
            case 6: {
                return this.onChangeVeicoloCount(n2);
            }
            case 5: {
                return this.onChangePersonaCount(n2);
            }
            case 4: {
                return this.onChangeSecondaryText(n2);
            }
            case 3: {
                return this.onChangePrimaryText(n2);
            }
            case 2: {
                return this.onChangeSecondButton(n2);
            }
            case 1: {
                return this.onChangeCasaCount(n2);
            }
            case 0: {
                return this.onChangeFirstButton(n2);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The cards get the same owner, so their own LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((CardGridBinding) this.boundData).setLifecycleOwner(lifecycleOwner);
        ((CardGridBinding) this.secondView).setLifecycleOwner(lifecycleOwner);
        ((CardGridBinding) this.thirdView).setLifecycleOwner(lifecycleOwner);
        ((CardGridBinding) this.firstView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 173 is the view model variable id. 0x1000 is in every value mask, so replacing the view
        // model re-fetches all eight LiveData objects and moves each observer slot to the new
        // instances; other ids return false.
        if (173 == n) {
            this.viewModel = (ServicesViewModel) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(173);
            this.requestRebind();
            return true;
        }
        return false;
    }

    static {
        // Declares four includes inside the root at index 0, all inflated from the same item
        // layout, which fill binding indices 1 to 4.
        INCLUDES.setIncludes(0, new String[]{"layout_services_button_item", "layout_services_button_item", "layout_services_button_item", "layout_services_button_item"}, new int[]{1, 2, 3, 4}, new int[]{2131559018, 2131559018, 2131559018, 2131559018});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The two id-only views take indices 5 and 6, completing the seven views that the
        // constructor maps.
        VIEWS_WITH_IDS.put(R.id.service_one, 5);
        VIEWS_WITH_IDS.put(R.id.service_three, 6);
    }
}
