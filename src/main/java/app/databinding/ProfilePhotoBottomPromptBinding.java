/*
 * Binds a profile-photo bottom sheet, built from an included header and three included action
 * rows, to its view model. It observes two LiveData values, the camera-permission Boolean and a
 * mapped Boolean, and turns them into visibility, resource and enabled settings on the included
 * bindings. It also wires four lazily created click handlers that write a photo action into the
 * repository or dismiss the sheet. executeBindings clears the pending bits, updates the affected
 * included bindings, then runs each included binding's own pending work. Full invalidation
 * cascades to every included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.brirevio.sara.more.BottomPromptProfilePhotoViewModel;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ProfilePhotoBottomPromptBinding extends BottomPromptProfilePhotoBinding {

    /**
     * Include table for the root (index 0): slot 1 is the permission-tip layout, and slots 2 to 4
     * are three instances of the action-item layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on first bind and then reused; executeBindings reassigns their viewModel field
     * whenever the model bit or the full bit is set.
     */
    public CameraClickHandler cameraHandler;
    public DeleteClickHandler deleteHandler;
    public GalleryClickHandler galleryHandler;
    public CancelClickHandler cancelHandler;
    /**
     * Bits: 0x1 is the permission LiveData (slot 0), 0x2 the mapped LiveData (slot 1), 0x4, 0x8
     * and 0x10 are slots 2 to 4, 0x20 is slot 5, 0x40 a newly set model and 0x80 a full
     * invalidation. All are guarded by synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_tip_permission", "item_bottomsheet_action", "item_bottomsheet_action",
                "item_bottomsheet_action"}, new int[]{1, 2, 3, 4},
                new int[]{2131559029, 2131558792, 2131558792, 2131558792});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by id; slot 5 is the plain View passed to the superclass.
        sViewsWithIds.put(2131362557, 5);
        sViewsWithIds.put(2131362547, 6);
        sViewsWithIds.put(2131362543, 7);
    }

    public ProfilePhotoBottomPromptBinding(DataBindingComponent bindingComponent, View view) {
        // Collects 8 slots, using both the include table and the id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, ProfilePhotoBottomPromptBinding.sIncludes, ProfilePhotoBottomPromptBinding.sViewsWithIds));
    }

    // Views are mapped once and handed over to the superclass constructor
    private ProfilePhotoBottomPromptBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (SettingsBinding) bindings[2], (SettingsBinding) bindings[4], (SettingsBinding) bindings[3], (View) bindings[5], (CounterItemBinding) bindings[1]);
        this.dirtyFlags = -1L;
        // Each included binding that is present is attached to this parent, so its rebind requests
        // go through this binding.
        if (this.firstOption != null) {
            setContainedBinding(this.firstOption);
        }
        if (this.secondOption != null) {
            setContainedBinding(this.secondOption);
        }
        if (this.thirdOption != null) {
            setContainedBinding(this.thirdOption);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.setRootTag(view);
        // Runs after the included bindings are attached, because invalidateAll also invalidates
        // each of them.
        this.invalidateAll();
    }

    @Override
    public final void setProfilePhotoViewModel(final BottomPromptProfilePhotoViewModel profilePhotoViewModel) {
        this.profilePhotoViewModel = profilePhotoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    /**
     * Called for slot 4: field id 0 sets bit 0x10 and returns true to request a rebind; other
     * field ids are ignored.
     */
    public final boolean onChangeGalleryEnabled(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 2: field id 0 sets bit 0x4.
     */
    public final boolean onChangeDeleteEnabled(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 3: field id 0 sets bit 0x8.
     */
    public final boolean onChangeCameraEnabled(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 0, the permission LiveData: field id 0 sets bit 0x1, which drives the header
     * and the first option.
     */
    public final boolean onChangePhotoLiveData(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 1, the mapped LiveData: field id 0 sets bit 0x2, which drives the second and
     * third options.
     */
    public final boolean onChangeVisibleLiveData(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BottomPromptProfilePhotoViewModel profilePhotoViewModel = this.profilePhotoViewModel;
        Boolean permissionDenied = null;
        int headerVisibility;
        int labelColor;
        int orderColor;
        Boolean deleteVisible;
        DeleteClickHandler deleteClick;
        GalleryClickHandler galleryClick;
        CancelClickHandler cancelClick;
        CameraClickHandler cameraClick;
        int deleteVisibility;
        if ((dirtyFlags & 0xC3L) != 0L) {
            final long permissionFlags = dirtyFlags & 0xC1L;
            // Starts at GONE (8); only a true mapped value switches it to VISIBLE (0).
            deleteVisibility = 8;
            if (permissionFlags != 0L) {
                MutableLiveData<Boolean> cameraPermissionDenied;
                if (profilePhotoViewModel != null) {
                    cameraPermissionDenied = profilePhotoViewModel.getCameraPermissionDenied();
                }
                else {
                    cameraPermissionDenied = null;
                }
                this.updateLiveDataRegistration(0, cameraPermissionDenied);
                if (cameraPermissionDenied != null) {
                    permissionDenied = cameraPermissionDenied.getValue();
                }
                else {
                    permissionDenied = null;
                }
                // safeUnbox reads a null value as false, so the header stays visible and the first
                // option keeps its default resources until true arrives.
                final boolean denied = ViewDataBinding.safeUnbox(permissionDenied);
                if (permissionFlags != 0L) {
                    dirtyFlags |= denied ? 35328L : 17664L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so a true permission value hides the
                // header.
                headerVisibility = denied ? 8 : 0;
                // When the value is true, the label resource drops to 0 and the order resource
                // switches; otherwise both use the same resource.
                labelColor = 2131099693;
                orderColor = denied ? 2131099742 : 2131099693;
                if (denied) {
                    labelColor = 0;
                }
            }
            else {
                permissionDenied = null;
                headerVisibility = 0;
                labelColor = 0;
                orderColor = 0;
            }
            final long deleteFlags = dirtyFlags & 0xC2L;
            if (deleteFlags != 0L) {
                LiveData mappedAnagrafica;
                if (profilePhotoViewModel != null) {
                    mappedAnagrafica = profilePhotoViewModel.getMappedAnagrafica();
                }
                else {
                    mappedAnagrafica = null;
                }
                this.updateLiveDataRegistration(1, mappedAnagrafica);
                if (mappedAnagrafica != null) {
                    deleteVisible = (Boolean) mappedAnagrafica.getValue();
                }
                else {
                    deleteVisible = null;
                }
                // A null LiveData or a null value counts as false, which leaves deleteVisibility
                // at GONE.
                final boolean visible = ViewDataBinding.safeUnbox(deleteVisible);
                if (deleteFlags != 0L) {
                    dirtyFlags |= visible ? 8192L : 4096L;
                }
                if (visible) {
                    deleteVisibility = 0;
                }
            }
            else {
                deleteVisible = null;
                deleteVisibility = 0;
            }
            // Handlers are bound only when the model bit or the full bit is set and a model
            // exists. With a null model the handlers stay null, which clears the rows' click
            // events below.
            if ((dirtyFlags & 0xC0L) != 0L && profilePhotoViewModel != null) {
                // Reusing the handler objects keeps the same instances across models; only their
                // viewModel field is swapped.
                cameraClick = this.cameraHandler;
                if (cameraClick == null) {
                    cameraClick = new CameraClickHandler();
                    this.cameraHandler = cameraClick;
                }
                cameraClick.viewModel = profilePhotoViewModel;
                deleteClick = this.deleteHandler;
                if (deleteClick == null) {
                    deleteClick = new DeleteClickHandler();
                    this.deleteHandler = deleteClick;
                }
                deleteClick.viewModel = profilePhotoViewModel;
                galleryClick = this.galleryHandler;
                if (galleryClick == null) {
                    galleryClick = new GalleryClickHandler();
                    this.galleryHandler = galleryClick;
                }
                galleryClick.viewModel = profilePhotoViewModel;
                cancelClick = this.cancelHandler;
                if (cancelClick == null) {
                    cancelClick = new CancelClickHandler();
                    this.cancelHandler = cancelClick;
                }
                cancelClick.viewModel = profilePhotoViewModel;
            }
            else {
                cameraClick = null;
                deleteClick = null;
                galleryClick = null;
                cancelClick = null;
            }
        }
        else {
            cameraClick = null;
            deleteClick = null;
            deleteVisible = null;
            galleryClick = null;
            cancelClick = null;
            deleteVisibility = 0;
            headerVisibility = 0;
            labelColor = 0;
            orderColor = 0;
        }
        // One-time content on full invalidation: row subtitles, icons and fixed visible flags,
        // plus the header texts. secondOption's visible flag is fixed to FALSE here, while its
        // root visibility is driven separately by the mapped LiveData.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            this.firstOption.setSubtitle(getRoot().getResources().getString(2131887648));
            this.firstOption.setIconRes(2131231103);
            this.firstOption.setVisible(Boolean.TRUE);
            this.secondOption.setSubtitle(getRoot().getResources().getString(2131887649));
            this.secondOption.setOrder(2131099746);
            this.secondOption.setIconRes(2131231127);
            this.secondOption.setVisible(Boolean.FALSE);
            this.thirdOption.setSubtitle(getRoot().getResources().getString(2131887650));
            this.thirdOption.setIconRes(2131231171);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            this.header.setCount(2131231104);
            this.header.setSubtitle(getRoot().getResources().getString(2131887638));
            this.header.setTitle(getRoot().getResources().getString(2131887637));
        }
        // Permission-driven settings; setEnabled receives the raw Boolean, so a null value is
        // passed on as null.
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            this.firstOption.setLabelRes(labelColor);
            this.firstOption.setOrder(orderColor);
            this.firstOption.setEnabled(permissionDenied);
            this.header.getRoot().setVisibility(headerVisibility);
        }
        // Handlers are pushed only when the model bit or the full bit is set; they are null if no
        // model exists.
        if ((dirtyFlags & 0xC0L) != 0x0L) {
            this.firstOption.setClickEvent(cameraClick);
            this.secondOption.setClickEvent(deleteClick);
            this.thirdOption.setClickEvent(galleryClick);
            this.header.setOnAction(cancelClick);
        }
        // Settings driven by the mapped value: the root visibility of secondOption, and the raw
        // Boolean for thirdOption's visible flag.
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            this.secondOption.getRoot().setVisibility(deleteVisibility);
            this.thirdOption.setVisible(deleteVisible);
        }
        // Runs each included binding's pending work now, so the values set above appear in the
        // same pass rather than on a later rebind.
        executeBindingsOn(this.header);
        executeBindingsOn(this.firstOption);
        executeBindingsOn(this.thirdOption);
        executeBindingsOn(this.secondOption);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings() || this.firstOption.hasPendingBindings() || this.thirdOption.hasPendingBindings() || this.secondOption.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask tested, so the next pass rebuilds everything; each included
            // binding is invalidated as well.
            this.dirtyFlags = 128L;
        }
        this.header.invalidateAll();
        this.firstOption.invalidateAll();
        this.thirdOption.invalidateAll();
        this.secondOption.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                final CounterItemBinding headerBinding = (CounterItemBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                final SettingsBinding optionBinding = (SettingsBinding) o;
                return this.onChangeGalleryEnabled(n2);
            }
            case 3: {
                final SettingsBinding optionBinding = (SettingsBinding) o;
                return this.onChangeCameraEnabled(n2);
            }
            case 2: {
                final SettingsBinding optionBinding = (SettingsBinding) o;
                return this.onChangeDeleteEnabled(n2);
            }
            case 1: {
                final LiveData<?> liveData = (LiveData<?>) o;
                return this.onChangeVisibleLiveData(n2);
            }
            case 0: {
                final MutableLiveData<?> liveData = (MutableLiveData<?>) o;
                return this.onChangePhotoLiveData(n2);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.firstOption.setLifecycleOwner(lifecycleOwner);
        this.thirdOption.setLifecycleOwner(lifecycleOwner);
        this.secondOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 173 carries the view model; other ids are refused.
        if (173 == n) {
            this.setProfilePhotoViewModel((BottomPromptProfilePhotoViewModel)o);
            return true;
        }
        return false;
    }

    /**
     * Set as a row's click event. executeBindings assigns viewModel before handing the handler
     * out, so invoke always sees a model. Writes the camera action to the repository, then sets
     * events to null.
     */
    public static class CameraClickHandler implements kotlin.jvm.functions.Function0 {

        public BottomPromptProfilePhotoViewModel viewModel;

        @Override
        public final Object invoke() {
            final BottomPromptProfilePhotoViewModel viewModel = this.viewModel;
            // setValue dispatches immediately and must run on the main thread, where click events
            // are delivered.
            viewModel.anagraficaRepository.profilePhotoAction.setValue(CustomerRepository.ProfilePhotoAction.CAMERA);
            viewModel.getEvents().setValue(null);
            return null;
        }
    }

    /**
     * Same flow as the camera handler, with the delete action.
     */
    public static class DeleteClickHandler implements kotlin.jvm.functions.Function0 {

        public BottomPromptProfilePhotoViewModel viewModel;

        @Override
        public final Object invoke() {
            final BottomPromptProfilePhotoViewModel viewModel = this.viewModel;
            viewModel.anagraficaRepository.profilePhotoAction.setValue(CustomerRepository.ProfilePhotoAction.DELETE);
            viewModel.getEvents().setValue(null);
            return null;
        }
    }

    /**
     * Same flow as the camera handler, with the gallery action.
     */
    public static class GalleryClickHandler implements kotlin.jvm.functions.Function0 {

        public BottomPromptProfilePhotoViewModel viewModel;

        @Override
        public final Object invoke() {
            final BottomPromptProfilePhotoViewModel viewModel = this.viewModel;
            viewModel.anagraficaRepository.profilePhotoAction.setValue(CustomerRepository.ProfilePhotoAction.GALLERY);
            viewModel.getEvents().setValue(null);
            return null;
        }
    }

    /**
     * Clears the view model's events and then fires the dismiss event, without writing any photo
     * action.
     */
    public static class CancelClickHandler implements kotlin.jvm.functions.Function0 {

        public BottomPromptProfilePhotoViewModel viewModel;

        @Override
        public final Object invoke() {
            final BottomPromptProfilePhotoViewModel viewModel = this.viewModel;
            viewModel.getEvents().setValue(null);
            viewModel.liveEventManager.dismissEvent.setValue(null);
            return null;
        }
    }
}
