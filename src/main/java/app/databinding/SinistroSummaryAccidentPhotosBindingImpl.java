package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosViewModel;

/**
 * fragment_sinistro_accident_photos_summary: the accident photos step of the claim wizard (view
 * model as variable 173). photoImage is the step's back icon, addPhotoButton picks photos from the
 * gallery and takePhotoButton opens the camera; each raises its event on the view model, which the
 * fragment observes. photosList shows the photos, with the adapter its fragment gives it.
 */
public class SinistroSummaryAccidentPhotosBindingImpl extends SinistroSummaryAccidentPhotosBinding implements ClickListener.ClickHandler {

    private final ClickListener backClick;
    private final ClickListener galleryClick;
    private final ClickListener cameraClick;
    // 0x1 view model, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public SinistroSummaryAccidentPhotosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SinistroSummaryAccidentPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialButton) bindings[2],
            (MaterialButton) bindings[3], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        photoImage.setTag(null);
        addPhotoButton.setTag(null);
        takePhotoButton.setTag(null);
        photosList.setTag(null);
        setRootTag(root);
        backClick = new ClickListener(this, 1);
        galleryClick = new ClickListener(this, 2);
        cameraClick = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (173 == variableId) {
            setViewModel((SinistroSummaryAccidentPhotosViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SinistroSummaryAccidentPhotosViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        SinistroSummaryAccidentPhotosViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.getNavigateBackEvent().setValue(null);
        } else if (sourceId == 2) {
            viewModel.getOpenGalleryEvent().setValue(null);
        } else {
            viewModel.getOpenCameraEvent().setValue(null);
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the view model at click time, so they are set once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            photoImage.setOnClickListener(backClick);
            addPhotoButton.setOnClickListener(galleryClick);
            takePhotoButton.setOnClickListener(cameraClick);
        }
    }
}
