/*
 * Binds a bottom sheet that offers two photo-source actions, each an included action layout.
 * Construction maps the root into six slots, registers the two included bindings as children and
 * marks everything dirty, so the first executeBindings sets their fixed icons, subtitles and
 * visibility. Setting the view model sets bit 0x4 and requests a rebind. executeBindings then
 * points two reusable click handlers at the current view model and hands them to the actions. A
 * click writes CAMERA or GALLERY into the case repository's photo source and then fires the view
 * model's dismiss event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.brirevio.sara.R;
import it.brirevio.sara.network.caseopen.CaseRepository;
import it.brirevio.sara.operations.BottomPromptPhotoViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class BottomPromptPhotoBinding2 extends BottomPromptPhotoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Slot 0 is the root, slots 1 and 2 are the two included
        // item_bottomsheet_action layouts, and slots 3 to 5 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[]{"item_bottomsheet_action", "item_bottomsheet_action"},
            new int[]{1, 2},
            new int[]{R.layout.item_bottomsheet_action,
                R.layout.item_bottomsheet_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separatorTwo, 3);
        sViewsWithIds.put(2131362547, 4);
        sViewsWithIds.put(R.id.separatorThree, 5);
    }

    public BottomPromptPhotoBinding2.GalleryHandler galleryHandler;
    public BottomPromptPhotoBinding2.CameraHandler cameraHandler;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    // The base class's two included actions under the names this class uses.
    public final SettingsBinding cameraAction;
    public final SettingsBinding galleryAction;

    public BottomPromptPhotoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-element array of views and child bindings,
        // which the private constructor casts by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomPromptPhotoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull  View root, Object[] bindings) {
        // The base class receives the two included bindings from slots 1 and 2 and the view in
        // slot 3; slots 4 and 5 are not kept.
        super(bindingComponent, root, (SettingsBinding) bindings[1]
            , (SettingsBinding) bindings[2]
            , (android.view.View) bindings[3]
             );
        this.cameraAction = firstAction;
        this.galleryAction = secondAction;
        // setContainedBinding makes this binding the child's container, so a rebind requested by
        // the child is routed through this binding.
        if (cameraAction !=null) {
            setContainedBinding(cameraAction);
        }
        if (galleryAction !=null) {
            setContainedBinding(galleryAction);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings read to find this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings run the fixed setup and the handler
        // branch together.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 marks every binding as dirty
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so their own views are redrawn on the next pass
        // and not only this layout's flags.
        cameraAction.invalidateAll();
        galleryAction.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's own flags. A pending change in either child also
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cameraAction.hasPendingBindings()) {
            return true;
        }
        if (galleryAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 173 is accepted, as the view model. Any other id returns false,
            // telling the caller the variable does not belong to this layout.
            if (173 == variableId) {
                setViewModel((BottomPromptPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BottomPromptPhotoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 records a replaced view model. executeBindings reacts to it through the 0xc
            // mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        cameraAction.setLifecycleOwner(lifecycleOwner);
        galleryAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 and local field 1 sets bit 0x2, and only a fieldId of 0
        // counts as a change. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateFlag(fieldId);
            case 1 :
                return onChangeCameraState(fieldId);
        }
        return false;
    }
    public final boolean onChangeStateFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A change that arrives during binding
            // sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomPromptPhotoViewModel viewModel = this.viewModel;
        // 0xc is 0x8 plus 0x4, so the handlers are refreshed on the full pass or when the view
        // model is replaced. For example, after setViewModel dirtyFlags is 0x4 and 0x4 & 0xc is
        // nonzero, so the handlers update while the 0x8 setup is skipped.
        long viewModelFlags = dirtyFlags & 0xcL;
        BottomPromptPhotoBinding2.GalleryHandler galleryHandler = null;
        BottomPromptPhotoBinding2.CameraHandler cameraHandler = null;

        // With a null view model both handler locals stay null. The 0xc branch below then gives
        // both actions a null click event.
        if (viewModelFlags != 0 && viewModel != null) {
            // handlers are reused and only get the current view model
            galleryHandler = this.galleryHandler;
            if (galleryHandler == null) {
                galleryHandler = new BottomPromptPhotoBinding2.GalleryHandler();
                this.galleryHandler = galleryHandler;
            }
            galleryHandler.value = viewModel;
            cameraHandler = this.cameraHandler;
            if (cameraHandler == null) {
                cameraHandler = new BottomPromptPhotoBinding2.CameraHandler();
                this.cameraHandler = cameraHandler;
            }
            cameraHandler.value = viewModel;
        }
        // These values never read the view model, so they are applied only on the full pass:
        // window-inset padding on the root, plus an icon, a resource subtitle and a visibility for
        // each action.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            cameraAction.setIconRes(2131231103);
            cameraAction.setSubtitle(getRoot().getResources().getString(2131886387));
            cameraAction.setVisible(Boolean.TRUE);
            galleryAction.setIconRes(2131231171);
            galleryAction.setSubtitle(getRoot().getResources().getString(2131886386));
            galleryAction.setVisible(Boolean.FALSE);
        }
        if (viewModelFlags != 0) {
            cameraAction.setClickEvent(cameraHandler);
            galleryAction.setClickEvent(galleryHandler);
        }
            // executeBindingsOn runs each child's pending bindings now, so the values just pushed
            // into them reach their views in this same pass.
            executeBindingsOn(cameraAction);
            executeBindingsOn(galleryAction);
    }
    /**
     * Click callback for the gallery action, shaped as a Kotlin no-argument function.
     * executeBindings sets value before handing the callback out.
     */
    public static class GalleryHandler implements kotlin.jvm.functions.Function0 {
        public BottomPromptPhotoViewModel value;

        @Override
        public final Object invoke() {
            BottomPromptPhotoViewModel value = this.value;
            // The chosen source is published to the case repository first, and the dismiss event
            // fires only after it.
            value.getCaseRepository().getPhotoSource().setValue(CaseRepository.PhotoSource.GALLERY);
            value.dismissEvent.setValue(null);
            return null;
        }
    }
    /**
     * Same as the gallery handler, except that it publishes CAMERA.
     */
    public static class CameraHandler implements kotlin.jvm.functions.Function0 {
        public BottomPromptPhotoViewModel value;

        @Override
        public final Object invoke() {
            BottomPromptPhotoViewModel value = this.value;
            value.getCaseRepository().getPhotoSource().setValue(CaseRepository.PhotoSource.CAMERA);
            value.dismissEvent.setValue(null);
            return null;
        }
    }

}
