/*
 * Binds a card layout to a BeneDetailViewModel. The description LiveData fills nameText, the
 * call-visibility LiveData shows or hides imageView, and a tap on the root layout calls
 * openExpirations. Setters and LiveData change callbacks only OR bits into dirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The two LiveData sources are watched through listener slots 0 and 1,
 * which onFieldChange maps back to dirty bits.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickListener;
import it.brirevio.sara.beni.BeneDetailViewModel;

public class BeneDetailCardScadenzeBindingImpl extends BeneDetailCardScadenzeBinding implements ClickListener.ClickHandler {

    /**
     * Maps two view ids to slots 3 and 4 of the five-slot bindings array; slots 0 to 2 hold the
     * root layout, image view and text view that the constructor takes.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();

    static {
        idIndexes.put(2131362591, 3);
        idIndexes.put(2131362579, 4);
    }

    // Flags: 1 description changed, 2 call visibility changed, 4 view model set, 8 full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickListener rootLayoutandroidOnClick;

    public BeneDetailCardScadenzeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexes));
    }

    private BeneDetailCardScadenzeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], bindingComponent);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(root);
        // The card has a single click source, so onClick ignores the id it receives.
        this.rootLayoutandroidOnClick = new ClickListener(this, 1);
        // Starts with only the full-rebind bit 8. Because 8 lies inside masks 13 and 14, the first
        // pass also reads both LiveData values, besides attaching the click listener.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(BeneDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies inside both masks 13 and 14, so a new view model re-reads description and
            // visibility and moves both observers to its LiveData.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    /**
     * Called for the description LiveData in slot 0. Field id 0 means its value changed and sets
     * bit 1, which only mask 13 contains, so only the text is refreshed.
     */
    public final boolean onChangeViewModelField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // The view model is read at click time, so a tap while it is null does nothing.
        BeneDetailViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.openExpirations();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a bit set by another thread
            // during this pass is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BeneDetailViewModel viewModel = this.mViewModel;
        int imageVisibility = 0;
        Boolean isCallVisible = null;
        Spanned description = null;
        // Mask 15 is any dirty bit. Mask 13 (1+4+8) means the description inputs changed, and mask
        // 14 (2+4+8) means the visibility inputs changed.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                LiveData descriptionData;
                if (viewModel != null) {
                    descriptionData = viewModel.getDescription();
                } else {
                    descriptionData = null;
                }
                // Moves observer slot 0 to the current LiveData, or drops it when that is null, so
                // a replaced view model is no longer observed.
                this.updateLiveDataRegistration(0, descriptionData);
                if (descriptionData != null) {
                    description = (Spanned) descriptionData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }

            long visibilityFlags = dirtyFlags & 14L;
            if (visibilityFlags != 0L) {
                LiveData isCallVisibleData;
                if (viewModel != null) {
                    isCallVisibleData = viewModel.isCallVisible();
                } else {
                    isCallVisibleData = null;
                }
                this.updateLiveDataRegistration(1, isCallVisibleData);
                // A null LiveData or a null value unboxes to false. For example, true leaves
                // visibility 0 (VISIBLE), while false or null gives 8 (GONE).
                boolean callVisible = ViewDataBinding.safeUnbox(
                        isCallVisibleData != null ? (Boolean) isCallVisibleData.getValue() : isCallVisible);
                if (visibilityFlags != 0L) {
                    dirtyFlags |= callVisible ? 32L : 16L;
                }
                if (!callVisible) {
                    imageVisibility = 8;
                }
            }
        }

        // When only bit 1 is set, this block is skipped and the image keeps its last visibility.
        if ((dirtyFlags & 14L) != 0L) {
            this.imageView.setVisibility(imageVisibility);
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.rootLayout.setOnClickListener(this.rootLayoutandroidOnClick);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 lies inside every mask that executeBindings checks,
            // so all views are refreshed anyway.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the description LiveData and slot 1 the call-visibility LiveData. Both report
        // a value change with field id 0; anything else returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        return this.onChangeViewModelField(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 173 is accepted; any other id returns false so the caller knows it was
        // not bound here.
        if (173 == variableId) {
            this.setViewModel((BeneDetailViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
