/*
 * Binds one photo card. setVariable stores the item or the view model and marks its dirty bit;
 * executeBindings redraws the preview when the item changes and attaches the icon's listener on a
 * full rebind. A tap on the icon reaches onClick, which records the photo's index in the
 * repository and fires the view model's photo click event.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.sinistro.PhotoItem;
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosViewModel;

/**
 * item_card_image: one accident photo of the claim summary (item as variable 87, the photos view
 * model as 173). The card shows the photo's preview; its icon opens the photo's edit/delete sheet.
 */
public class ItemCardImageBinding extends ViewDataBinding implements ClickListener.ClickHandler {

    public final AppCompatImageView photoView;
    public final AppCompatImageView deleteIcon;
    public PhotoItem item;
    public SinistroSummaryAccidentPhotosViewModel viewModel;
    private final ClickListener deleteClick;
    // 0x1 item, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ItemCardImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root, 1 photo, 2 icon. The base gets 0 local fields since no observable
        // is registered, which is why onFieldChange returns false.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        photoView = (AppCompatImageView) bindings[1];
        photoView.setTag(null);
        deleteIcon = (AppCompatImageView) bindings[2];
        deleteIcon.setTag(null);
        setRootTag(root);
        deleteClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable) {
        if (87 == variableId) {
            item = (PhotoItem) variable;
            markDirty(0x1L, 87);
        } else if (173 == variableId) {
            viewModel = (SinistroSummaryAccidentPhotosViewModel) variable;
            markDirty(0x2L, 173);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Shared by both variables: OR in the bit under the lock, notify observers of the variable id,
     * then schedule a rebind.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        SinistroSummaryAccidentPhotosViewModel viewModel = this.viewModel;
        PhotoItem item = this.item;
        // Both are read at tap time; a card missing either variable ignores the tap.
        if (viewModel != null && item != null) {
            // As the first commit's photo card does: the tapped photo's place, then its sheet opens.
            viewModel.getSinistroRepository().setSelectedPhotoIndex(item.getIndex());
            // The index is stored first, so it is already set when setValue runs the event's
            // observers.
            viewModel.getPhotoClickEvent().setValue(null);
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoItem item = this.item;
        // Mask 0x5 is the item bit plus full rebind; a view model change alone (0x2) leaves the
        // preview. With no item the bitmap is set to null, clearing any earlier picture.
        if ((dirtyFlags & 0x5L) != 0) {
            photoView.setImageBitmap(item != null ? item.getPreviewImage() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            deleteIcon.setOnClickListener(deleteClick);
        }
    }
}
