/*
 * Binds a bottom sheet layout that includes one action row, and turns that row into a delete
 * action for a case photo. Setting the view model or calling invalidateAll sets bits in dirtyFlags
 * and asks for a rebind. executeBindings later reads and clears those bits, reuses a single
 * DeleteActionCallback and hands it to the included row as its click event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.List;

import it.brirevio.sara.R;
import it.brirevio.sara.network.caseopen.CasePhotoItem;
import it.brirevio.sara.network.caseopen.CaseRepository;
import it.brirevio.sara.operations.BottomPromptEditViewModel;
import it.brirevio.sara.utils.FileUtils;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class BottomPromptEditBinding extends BaseBottomPromptBinding {
    /**
     * Makes mapBindings inflate item_bottomsheet_action into slot 1 of the root at index 0, and
     * the constructor reads it back as objects[1].
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the included row changed, bit 2 the view model changed and bit 4 a full refresh;
     * -1 lasts only until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    /**
     * Cached so every rebind hands the row the same callback object with only its viewModel
     * swapped.
     */
    public DeleteActionCallback deleteCallback;
    public final ConstraintLayout root;

    public static class DeleteActionCallback implements kotlin.jvm.functions.Function0 {
        public BottomPromptEditViewModel viewModel;

        // Removes the selected photo, deletes its file and publishes the updated list
        @Override
        public final Object invoke() {
            BottomPromptEditViewModel editViewModel = this.viewModel;
            // The document id is the key into the repository's photo map; null skips the removal,
            // but the event below still fires.
            Number position = editViewModel.getDocumentId();
            CaseRepository repository = editViewModel.getCaseRepository();
            if (position != null) {
                int intValue = position.intValue();
                LinkedHashMap photos = repository.getPhotos();
                // The int is boxed to an Integer for the lookup, so the map keys must be Integer
                // to match, and a missing key gives null and skips the file deletion.
                CasePhotoItem photo = (CasePhotoItem) photos.get(intValue);
                if (photo != null) {
                    String filePath = photo.getPath();
                    if (filePath != null) {
                        FileUtils.INSTANCE.deleteFile(filePath);
                        // The path also leaves the open case's path list, so that list keeps no
                        // path whose file was deleted.
                        repository.getOpenCaseData().getPathList().remove(filePath);
                    }
                }
                photos.remove(Integer.valueOf(intValue));
                if (photos.isEmpty()) {
                    // Once the last photo is gone the counter restarts; for example, removing ids
                    // 0 and 1 one at a time leaves an empty map and a counter of 0.
                    repository.setPhotoCounter(0);
                }
                // The map keeps insertion order, so observers get a fresh list of the remaining
                // photos in the order they were added.
                List list = kotlin.collections.CollectionsKt.toList((Iterable) photos.values());
                repository.getPhotosLiveData().setValue(list);
            }
            // postValue queues the null event for the main thread, and it is sent whether or not a
            // photo was removed.
            editViewModel.getLiveEvents().postValue(null);
            return null;
        }
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_bottomsheet_action"}, new int[]{1}, new int[]{R.layout.item_bottomsheet_action});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.end_guideline, 2);
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.top_guideline, 4);
    }

    public BottomPromptEditBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private BottomPromptEditBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // objects[1] is the included row binding and objects[2] is its root view, both filled in
        // by mapBindings from sIncludes.
        super(bindingComponent, view, (SettingsBinding) objects[1], (View) objects[2]);
        Guideline guideline = (Guideline) objects[4];
        Guideline guideline2 = (Guideline) objects[3];
        ViewDataBinding dataBinding = this.includedLayout;
        if (dataBinding != null) {
            setContainedBinding(dataBinding);
        }
        this.root = (ConstraintLayout) objects[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as well, so anything that waits on this binding
        // also waits on the row.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The row is invalidated too, so a full refresh reaches its own views.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeIncludedLayout((SettingsBinding) obj, i2);
    }

    @Override
    public final void setViewModel(BottomPromptEditViewModel bottomPromptEditViewModel) {
        this.viewModel = bottomPromptEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    private boolean onChangeIncludedLayout(SettingsBinding bottomActionBinding, int i) {
        // Only property id 0, a change of the whole object, sets bit 1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long j;
        DeleteActionCallback deleteActionCallback;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BottomPromptEditViewModel bottomPromptEditViewModel = this.viewModel;
        // Mask 6 is bit 2 or bit 4, so either a new view model or a full refresh gives the row a
        // fresh click event.
        long j2 = 6 & j;
        // With no view model the row gets a null click event, which clears any earlier one.
        if (j2 == 0 || bottomPromptEditViewModel == null) {
            deleteActionCallback = null;
        } else {
            deleteActionCallback = this.deleteCallback;
            if (deleteActionCallback == null) {
                deleteActionCallback = new DeleteActionCallback();
                this.deleteCallback = deleteActionCallback;
            }
            deleteActionCallback.viewModel = bottomPromptEditViewModel;
        }
        // Bit 4 is set only by invalidateAll(), so this fixed setup runs once per full refresh.
        if ((j & 4) != 0) {
            this.includedLayout.setSubtitle(getRoot().getResources().getString(2131886385));
            this.includedLayout.setOrder(2131099746);
            this.includedLayout.setIconRes(2131231127);
            this.includedLayout.setVisible(Boolean.FALSE);
            BindingAdapters.applyWindowInsetsPadding(this.root, false, true);
        }
        if (j2 != 0) {
            this.includedLayout.setClickEvent(deleteActionCallback);
        }
        // Runs the included row's pending bindings now, so the values set above appear in the same
        // pass.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 173 is this layout's id for its view model variable, and every other id is refused.
        if (173 != i) {
            return false;
        }
        setViewModel((BottomPromptEditViewModel) obj);
        return true;
    }
}
