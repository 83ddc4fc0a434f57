/*
 * Binds a detail card to a BeneDetailViewModel. Two LiveData texts fill titleText and valueText
 * and also serve as the content descriptions of the two dividers. A Boolean LiveData shows or
 * hides the icon, and the two dividers act as buttons. Setters and LiveData observers only OR bits
 * into mDirtyFlags under the instance lock and request a rebind; executeBindings later takes and
 * clears those bits and touches only the views whose bits are set. Bits 1, 2 and 4 are the
 * LiveData in local slots 0, 1 and 2, bit 8 is the view model and bit 16 is a full refresh.
 */
package app.databinding;

import android.net.Uri;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import app.home.combine.AppUtilsKt;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.R;
import it.brirevio.sara.beni.BeneDetailViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class BeneDetailCardScadenzeGuidoBeneBindingImpl extends BeneDetailCardScadenzeGuidoBeneBinding implements ClickListener.ClickHandler {

    /**
     * Maps the ids of views that have no binding expression to slots 6 to 9 of the array filled by
     * mapBindings, so those views are still found in the layout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topDividerView, 6);
        viewIdMap.put(R.id.bottomDividerView, 7);
        viewIdMap.put(R.id.titleTextView, 8);
        viewIdMap.put(R.id.valueTextView, 9);
    }

    public final ClickListener mCallback16;
    public final ClickListener mCallback17;
    public long mDirtyFlags;


    public BeneDetailCardScadenzeGuidoBeneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of view slots: 0 to 5 for tagged views and 6 to 9 for the ids in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private BeneDetailCardScadenzeGuidoBeneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[1],
                (View) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[3]);

        // All bits are set until invalidateAll below replaces them with the single full-refresh
        // bit 16.
        this.mDirtyFlags = -1L;

        // Clears the binding tags that the layout used to locate these views during mapBindings.
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        // Source ids 1 and 2 are what onClick receives; executeBindings attaches 1 to topDivider
        // and 2 to bottomDivider.
        this.mCallback16 = new ClickListener(this, 1);
        this.mCallback17 = new ClickListener(this, 2);
        // Forces the first executeBindings to run every block, including the one-time listener
        // setup under bit 16.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Synchronized because setters and observers write the flags, while executeBindings clears
        // them.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // localFieldId is the slot passed to updateLiveDataRegistration. Only a fieldId of 0, a
        // change of the whole LiveData value, marks the slot dirty, and returning true makes the
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeDescription(fieldId);
            case 1:
                return this.onChangeIsCallVisible(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        // Slot 2 sets bit 4, which only the 28 mask in executeBindings reads.
                        this.mDirtyFlags |= 4L;
                    }

                    return true;
                }
                return false;
            default:
                return result;
        }
    }

    public final boolean onChangeDescription(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    public final boolean onChangeIsCallVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    @Override
    public final void setViewModel(BeneDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in all three LiveData masks, so a new view model re-reads and re-registers
            // every LiveData. It is outside bit 16, so the listeners are not reattached.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 173 is the variable id of viewModel; any other id returns false, so the caller knows the
        // value was not taken.
        if (173 == variableId) {
            this.setViewModel((BeneDetailViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        BeneDetailViewModel viewModel;
        switch (sourceId) {
            case 1:
                // The view model is read at click time, so a click before setViewModel, or after
                // it is set to null, does nothing.
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openExpirations();
                }

                return;

            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // The back title and id are read at click time and URI-encoded before being
                    // concatenated. A null value appears as the text null.
                    SingleLiveEvent<String> navigationEvent = viewModel.getLiveEventManager().navigationUrlEvent;
                    Object backTitle = viewModel.getBeneTitle().getValue();
                    String pageTitle = AppUtilsKt.getStringResource(viewModel, R.string.title_bene_movements);
                    Object beneId = viewModel.getBeneId().getValue();
                    String url = "saraconme://view/native/guidoBeneMovementList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" + Uri.encode(String.valueOf(backTitle)) + "&pageTitle=" + Uri.encode(String.valueOf(pageTitle)) + "&id=" + Uri.encode(String.valueOf(beneId));
                    navigationEvent.setValue(url);
                }

                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        Spanned viewModelDescription = null;
        Spanned viewModelTitle = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // view updates sets new bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int isCallVisible = 0;
        BeneDetailViewModel viewModel = this.viewModel;

        // 31 is the union of bits 1 to 16; 25 = 16|8|1, 26 = 16|8|2 and 28 = 16|8|4, so each
        // LiveData is re-read when its own value changes, when the view model changes, or on a
        // full refresh.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                androidx.lifecycle.MutableLiveData<Spanned> descriptionLive = null;
                if (viewModel != null) {
                    descriptionLive = viewModel.getDescription();
                }

                // Registering on slot 0 starts observing this LiveData and drops the observer of
                // any previous one; a null view model leaves the slot with no observer.
                this.updateLiveDataRegistration(0, descriptionLive);
                if (descriptionLive != null) {
                    viewModelDescription = descriptionLive.getValue();
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                androidx.lifecycle.LiveData isCallVisibleLive = null;
                if (viewModel != null) {
                    isCallVisibleLive = viewModel.isCallVisible();
                }

                this.updateLiveDataRegistration(1, isCallVisibleLive);
                // safeUnbox turns a null LiveData or a null value into false, so the icon stays
                // hidden until the LiveData holds true.
                boolean callVisible = ViewDataBinding.safeUnbox(isCallVisibleLive != null ? (Boolean) isCallVisibleLive.getValue() : null);
                if ((dirtyFlags & 26L) != 0L) {
                    if (callVisible) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so a false value also removes the icon's
                // space from the layout.
                isCallVisible = callVisible ? 0 : 8;
            }

            if ((dirtyFlags & 28L) != 0L) {
                androidx.lifecycle.LiveData titleLive = null;
                if (viewModel != null) {
                    titleLive = viewModel.getDescription();
                }

                this.updateLiveDataRegistration(2, titleLive);
                if (titleLive != null) {
                    viewModelTitle = (Spanned) titleLive.getValue();
                }
            }
        }

        // Runs only on a full refresh, because the listeners and accessibility roles depend on no
        // variable and need setting once.
        if ((dirtyFlags & 16L) != 0L) {
            this.bottomDivider.setOnClickListener(this.mCallback17);
            BindingAdapters.setAccessibilityRole(this.bottomDivider, null, R.string.a11y_role_buttonlabel);
            this.topDivider.setOnClickListener(this.mCallback16);
            BindingAdapters.setAccessibilityRole(this.topDivider, null, R.string.a11y_role_buttonlabel);
        }

        if ((dirtyFlags & 28L) != 0L) {
            // setContentDescription needs API level 4; the divider repeats the title text so it is
            // announced with the same words.
            if (getBuildSdkInt() >= 4) {
                this.topDivider.setContentDescription(viewModelTitle);
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }

        // Example: a description change alone leaves dirtyFlags at 1, so 1 & 25 runs this block,
        // while 1 & 26 and 1 & 28 are zero and skip the others.
        if ((dirtyFlags & 25L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                this.bottomDivider.setContentDescription(viewModelDescription);
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelDescription);
        }

        if ((dirtyFlags & 26L) != 0L) {
            this.icon.setVisibility(isCallVisible);
        }
    }
}
