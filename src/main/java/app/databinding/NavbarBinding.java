/*
 * Binds a navigation bar of five included tab layouts to a RootNavigationViewModel. The view model
 * exposes five NavbarItem LiveData values, and each change reaches onFieldChange, which sets a bit
 * in mDirtyFlags through the numbered onChangeItem handlers. executeBindings takes and clears the
 * bits under the lock, reads and re-registers only the LiveData whose bit or the view-model or
 * full-rebind bit is set, and pushes each value into one tab binding. It then runs all five tab
 * bindings in a fixed order. Setting the view model uses bit 1024, and invalidateAll uses bit
 * 2048.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import it.brirevio.sara.R;
import it.brirevio.sara.main.fragment.NavbarItem;
import it.brirevio.sara.main.fragment.RootNavigationViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class NavbarBinding extends RootNavigationBinding2 {

    /**
     * Sized 6 for slot 0, the root ConstraintLayout, and slots 1 to 5, the tab includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    static {
        // All five includes hang off the root at slot 0; slot 3 uses the unselectable item layout
        // and is the slot passed to the super constructor as a NavbarItemUnselectableBinding.
        sIncludes.setIncludes(0, new String[]{"layout_navbar_item", "layout_navbar_item",
                        "layout_navbar_item_unselectable", "layout_navbar_item", "layout_navbar_item"},
                new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.layout_navbar_item, R.layout.layout_navbar_item,
                        R.layout.layout_navbar_item_unselectable, R.layout.layout_navbar_item,
                        R.layout.layout_navbar_item});
    }

    /**
     * Bits 8, 16, 64, 128 and 256 track the map, operations, home, services and more tab LiveData;
     * 1024 marks a new view model and 2048 a full rebind; 1, 2, 4, 32 and 512 come from the other
     * observer slots.
     */
    public long mDirtyFlags;

    public NavbarBinding(@NonNull DataBindingComponent databindingComponent, @NonNull View root) {
        this(databindingComponent, root, mapBindings(databindingComponent, root, 6,
                sIncludes, null));
    }

    private NavbarBinding(DataBindingComponent databindingComponent, View root, Object[] mapBindings) {
        // The slots are passed in the order 1, 2, 5, 3, 4, so which tab field receives which view
        // depends on the super constructor's parameter order, not on the slot numbers.
        super(databindingComponent, root, (ConstraintLayout) mapBindings[0],
                (RootNavigationBinding3) mapBindings[1], (RootNavigationBinding3) mapBindings[2],
                (RootNavigationBinding3) mapBindings[5], (NavbarItemUnselectableBinding) mapBindings[3],
                (RootNavigationBinding3) mapBindings[4]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Each tab binding is attached as a child only when its view was found.
        if (this.homeTab != null) setContainedBinding(this.homeTab);
        if (this.searchTab != null) setContainedBinding(this.searchTab);
        if (this.profileTab != null) setContainedBinding(this.profileTab);
        if (this.centerTab != null) setContainedBinding(this.centerTab);
        if (this.moreTab != null) setContainedBinding(this.moreTab);
        this.setRootTag(root);
        // invalidateAll replaces the -1 with 2048, which is in every mask, so the first pass reads
        // all five tab values.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable RootNavigationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1024 is in every LiveData mask and in 3072, so a new view model re-reads all
            // five tabs and is handed to every tab binding.
            this.mDirtyFlags |= 1024;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    /**
     * Each onChangeItem handler accepts only fieldId 0 and ORs in its own bit; onFieldChange
     * decides which slot uses which handler.
     */
    public final boolean onChangeItemOne(int viewModelInternalHomeTabIsSelected) {
        if (viewModelInternalHomeTabIsSelected == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemTwo(int viewModelInternalSearchTabIsSelected) {
        if (viewModelInternalSearchTabIsSelected == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemThree(int viewModelInternalCenterTabIsSelected) {
        if (viewModelInternalCenterTabIsSelected == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemFour(int viewModelInternalMoreTabIsSelected) {
        if (viewModelInternalMoreTabIsSelected == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemFive(int viewModelInternalProfileTabIsSelected) {
        if (viewModelInternalProfileTabIsSelected == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemSix(int viewModelHomeTabValue) {
        if (viewModelHomeTabValue == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemSeven(int viewModelServicesTabValue) {
        if (viewModelServicesTabValue == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemEight(int viewModelMapTabValue) {
        if (viewModelMapTabValue == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemNine(int viewModelMoreTabValue) {
        if (viewModelMoreTabValue == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        NavbarItem homeTabValue = null;
        NavbarItem mapTabValue = null;
        NavbarItem servicesTabValue = null;
        NavbarItem operationsTabValue = null;
        NavbarItem moreTabValue = null;
        RootNavigationViewModel viewModel = this.mViewModel;

        // 3544 is the union of 3072 (view model plus full rebind) and the five tab bits 8, 16, 64,
        // 128 and 256. Example: the services tab posts, slot 7 sets bit 128; 128 & 3544 is
        // non-zero, but among the masks below only 128 & 3200 is, so only servicesTab is read and
        // only moreTab.setItem runs.
        if ((dirtyFlags & 3544) != 0) {

            if ((dirtyFlags & 3080) != 0) {
                MutableLiveData<NavbarItem> viewModelMapTab = null;
                if (viewModel != null) {
                    // read viewModel.getMapTab()
                    viewModelMapTab = viewModel.getMapTab();
                }
                // The observer slots used here are 3, 4, 6, 7 and 8, and they must match the cases
                // in onFieldChange; a null LiveData leaves the matching value null.
                this.updateLiveDataRegistration(3, viewModelMapTab);

                if (viewModelMapTab != null) {
                    // read the value of viewModel.getMapTab()
                    mapTabValue = viewModelMapTab.getValue();
                }
            }

            if ((dirtyFlags & 3088) != 0) {
                MutableLiveData<NavbarItem> viewModelOperationsTab = null;
                if (viewModel != null) {
                    // read viewModel.getOperationsTab()
                    viewModelOperationsTab = viewModel.getOperationsTab();
                }
                this.updateLiveDataRegistration(4, viewModelOperationsTab);

                if (viewModelOperationsTab != null) {
                    // read the value of viewModel.getOperationsTab()
                    operationsTabValue = viewModelOperationsTab.getValue();
                }
            }

            if ((dirtyFlags & 3136) != 0) {
                MutableLiveData<NavbarItem> viewModelHomeTab = null;
                if (viewModel != null) {
                    // read viewModel.getHomeTab()
                    viewModelHomeTab = viewModel.getHomeTab();
                }
                this.updateLiveDataRegistration(6, viewModelHomeTab);

                if (viewModelHomeTab != null) {
                    // read the value of viewModel.getHomeTab()
                    homeTabValue = viewModelHomeTab.getValue();
                }
            }

            if ((dirtyFlags & 3200) != 0) {
                MutableLiveData<NavbarItem> viewModelServicesTab = null;
                if (viewModel != null) {
                    // read viewModel.getServicesTab()
                    viewModelServicesTab = viewModel.getServicesTab();
                }
                this.updateLiveDataRegistration(7, viewModelServicesTab);

                if (viewModelServicesTab != null) {
                    // read the value of viewModel.getServicesTab()
                    servicesTabValue = viewModelServicesTab.getValue();
                }
            }

            if ((dirtyFlags & 3328) != 0) {
                MutableLiveData<NavbarItem> viewModelMoreTab = null;
                if (viewModel != null) {
                    // read viewModel.getMoreTab()
                    viewModelMoreTab = viewModel.getMoreTab();
                }
                this.updateLiveDataRegistration(8, viewModelMoreTab);

                if (viewModelMoreTab != null) {
                    // read the value of viewModel.getMoreTab()
                    moreTabValue = viewModelMoreTab.getValue();
                }
            }
        }

        if ((dirtyFlags & 2048) != 0) {
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
        }

        if ((dirtyFlags & 3136) != 0) {
            // Tab bindings are paired with LiveData by mask: homeTab takes the home tab, searchTab
            // the map tab, profileTab the more tab, centerTab the operations tab through
            // setCurrentItem, and moreTab the services tab.
            this.homeTab.setItem(homeTabValue);
        }

        // 3072 holds only the view-model and full-rebind bits, so a single tab value changing does
        // not re-send the view model.
        if ((dirtyFlags & 3072) != 0) {
            this.homeTab.setViewModel(viewModel);
            this.searchTab.setViewModel(viewModel);
            this.profileTab.setViewModel(viewModel);
            this.centerTab.setViewModel(viewModel);
            this.moreTab.setViewModel(viewModel);
        }

        if ((dirtyFlags & 3080) != 0) {
            this.searchTab.setItem(mapTabValue);
        }

        if ((dirtyFlags & 3328) != 0) {
            this.profileTab.setItem(moreTabValue);
        }

        if ((dirtyFlags & 3088) != 0) {
            this.centerTab.setCurrentItem(operationsTabValue);
        }

        if ((dirtyFlags & 3200) != 0) {
            this.moreTab.setItem(servicesTabValue);
        }
        // Each tab binding is run on every pass, even when none of its inputs changed, so its own
        // pending changes are applied along with these.
        executeBindingsOn(this.homeTab);
        executeBindingsOn(this.searchTab);
        executeBindingsOn(this.centerTab);
        executeBindingsOn(this.moreTab);
        executeBindingsOn(this.profileTab);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any tab binding counts, because executeBindings is what drives them.
        if (this.homeTab.hasPendingBindings()) {
            return true;
        }
        if (this.searchTab.hasPendingBindings()) {
            return true;
        }
        if (this.centerTab.hasPendingBindings()) {
            return true;
        }
        if (this.moreTab.hasPendingBindings()) {
            return true;
        }
        if (this.profileTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by 2048, and the five tab
            // bindings are invalidated before the rebind is requested.
            this.mDirtyFlags = 2048;
        }
        this.homeTab.invalidateAll();
        this.searchTab.invalidateAll();
        this.centerTab.invalidateAll();
        this.moreTab.invalidateAll();
        this.profileTab.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Slots 3, 4, 6, 7 and 8 are the tab LiveData registered in executeBindings and set bits
        // 8, 16, 64, 128 and 256. Slots 0, 1, 2, 5 and 9 take tab bindings and set bits 1, 2, 4,
        // 32 and 512, which no mask in executeBindings includes, so these slots only schedule a
        // pass that re-runs the tab bindings.
        switch (localFieldId) {
            case 0: {
                RootNavigationBinding3 item = (RootNavigationBinding3) object;
                return onChangeItemOne(fieldId);
            }
            case 1: {
                RootNavigationBinding3 item = (RootNavigationBinding3) object;
                return onChangeItemTwo(fieldId);
            }
            case 2: {
                RootNavigationBinding3 item = (RootNavigationBinding3) object;
                return onChangeItemThree(fieldId);
            }
            case 3: {
                MutableLiveData tab = (MutableLiveData) object;
                return onChangeItemFour(fieldId);
            }
            case 4: {
                MutableLiveData tab = (MutableLiveData) object;
                return onChangeItemSeven(fieldId);
            }
            case 5: {
                NavbarItemUnselectableBinding item = (NavbarItemUnselectableBinding) object;
                return onChangeItemFive(fieldId);
            }
            case 6: {
                MutableLiveData tab = (MutableLiveData) object;
                return onChangeItemSix(fieldId);
            }
            case 7: {
                MutableLiveData tab = (MutableLiveData) object;
                return onChangeItemEight(fieldId);
            }
            case 8: {
                MutableLiveData tab = (MutableLiveData) object;
                return onChangeItemNine(fieldId);
            }
            case 9: {
                RootNavigationBinding3 item = (RootNavigationBinding3) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every tab binding, so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.homeTab.setLifecycleOwner(lifecycleOwner);
        this.searchTab.setLifecycleOwner(lifecycleOwner);
        this.centerTab.setLifecycleOwner(lifecycleOwner);
        this.moreTab.setLifecycleOwner(lifecycleOwner);
        this.profileTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view-model id 173 is handled; any other id returns false.
        if (173 == variableId) {
            setViewModel((RootNavigationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

}
