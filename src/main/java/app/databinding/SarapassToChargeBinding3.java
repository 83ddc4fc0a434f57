/*
 * Binds a charge screen to SarapassToChargeViewModel by turning four Boolean LiveData values into
 * View visibility. They control the export controls, the included empty and error pages, and the
 * loading shimmer versus the list. Changes arrive through onFieldChange, which sets a bit in
 * dirtyFlags. requestRebind later runs executeBindings, which snapshots and clears those bits and
 * updates only the views whose mask matches. Bit 64 from invalidateAll runs one-time setup of
 * listeners, texts and accessibility, and bit 32 from setViewModel re-reads every LiveData. Clicks
 * come back through onClick with listener ids 1 and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.callback.ClickListener;
import it.brirevio.sara.sarapass.SarapassToChargeViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SarapassToChargeBinding3 extends SarapassToChargeBinding2 implements ClickListener.ClickHandler {

    /**
     * Describes the three included layouts so mapBindings can create their child bindings in array
     * slots 10, 11 and 12; it is filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public final AbstractUserInfoBinding emptyPageBinding;
    public final CountButtonBinding errorPageBinding;
    public final ShimmerFrameLayout mboundView5;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    /**
     * Pending-work bits: 1 chargeEnabled, 2 exportEnabled, 4 local field 2, 8 documentsCount, 16
     * isLoading, 32 a new view model and 64 full setup.
     */
    public long dirtyFlags;

    public SarapassToChargeBinding3(DataBindingComponent arg,
                                    View arg2) {
        // mapBindings walks the view tree and returns 13 slots holding the views and included
        // bindings, which the private constructor then casts by index.
        this(arg, arg2, ViewDataBinding.mapBindings(arg, arg2, 13, INCLUDES, null));
    }

    private SarapassToChargeBinding3(DataBindingComponent arg,
                                    View arg2, Object[] localObject) {
        // Slots 3, 2, 0, 10 and 4 go to the superclass fields; a view of another type at one of
        // those indexes makes this cast throw ClassCastException.
        super(arg, arg2, (AppCompatImageView) localObject[3], (AppCompatTextView) localObject[2],
                (NestedScrollView) localObject[0], (TitleBinding) localObject[10], (RecyclerView) localObject[4]);
        // -1 marks everything dirty until invalidateAll at the end replaces it with the setup bit.
        this.dirtyFlags = -1L;

        this.imageView.setTag(null);
        this.titleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) localObject[1];
        constraintLayout.setTag(null);
        this.emptyPageBinding = (AbstractUserInfoBinding) localObject[11];
        // Registering an included binding as contained routes its rebind requests through this
        // binding; a null slot is skipped.
        if (this.emptyPageBinding != null) {
            setContainedBinding(this.emptyPageBinding);
        }
        this.errorPageBinding = (CountButtonBinding) localObject[12];
        if (this.errorPageBinding != null) {
            setContainedBinding(this.errorPageBinding);
        }
        ShimmerFrameLayout shimmerFrameLayout = ((ShimmerFrameLayout) localObject[5]);
        this.mboundView5 = shimmerFrameLayout;
        mboundView5.setTag(null);
        LinearLayout linearLayout = (LinearLayout) localObject[6];
        linearLayout.setTag(null);
        View tmplocalObject = (View)localObject[7];
        // Slots 7 to 9 are three placeholder rows; each is bound once and the returned binding is
        // not kept.
        if (tmplocalObject != null) {
            ShimmerPlaceholderRowBinding.bind(tmplocalObject);
        }
        tmplocalObject = (View)localObject[8];
        if (tmplocalObject != null) {
            ShimmerPlaceholderRowBinding.bind(tmplocalObject);
        }
        tmplocalObject = (View)localObject[9];
        if (tmplocalObject != null) {
            ShimmerPlaceholderRowBinding.bind(tmplocalObject);
        }
        NestedScrollView nestedScrollView = (NestedScrollView)localObject[0];
        nestedScrollView.setTag(null);
        ViewDataBinding bindingCompOnClickListeners = (ViewDataBinding)localObject[10];
        if (bindingCompOnClickListeners != null) {
            setContainedBinding(bindingCompOnClickListeners);
        }
        this.recyclerView.setTag(null);
        this.setRootTag(arg2);
        // These ids are what onClick receives: 1 is attached to titleText and 2 to imageView in
        // executeBindings.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        // Sets bit 64 and requests a rebind, so the first executeBindings runs the setup block and
        // every visibility branch.
        this.invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then each included binding is asked, so a
        // pending change anywhere in the tree counts; emptyLayout is the superclass binding from
        // slot 10.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        } else if (this.emptyPageBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.errorPageBinding.hasPendingBindings();
        }
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object arg1, int arg2) {
        switch(localFieldId) {
            case 0:
                return this.onFieldChanged0(arg2);
            case 1:
                return this.onFieldChanged1(arg2);
            case 2:
                return this.onFieldChanged2(arg2);
            case 3:
                return this.onFieldChanged3(arg2);
            case 4:
                // Local field 4 is isLoading; field id 0 is what a LiveData observer reports for a
                // value change, so it sets bit 16, and other ids are ignored.
                if (arg2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                        return true;
                    }
                }
                return false;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        // Copying and clearing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SarapassToChargeViewModel viewModel = this.viewModel;
        // These defaults are never applied, because a branch that did not compute its value also
        // skips the matching setVisibility below.
        int errorVisibility = 0;
        int visibilityExport = 0;
        int recyclerVisibility = 0;
        int shimmerVisibility = 0;
        int titleVisibility = 0;

        // 123 is 64 + 32 + 16 + 8 + 2 + 1, so this block runs on setup, a new view model or any
        // observed LiveData change.
        if ((dirtyFlag & 123) != 0) {
            // 0x61 is 64 + 32 + 1: setup, a new view model or a chargeEnabled change.
            if ((dirtyFlag & 0x61) != 0) {
                LiveData<Boolean> chargeEnabled = null;
                if (viewModel != null) {
                    chargeEnabled = viewModel.getChargeEnabled();
                }

                // Registering under local id 0 moves the observer to the current LiveData, or
                // drops it when the LiveData is null; this is how later changes reach
                // onFieldChanged0.
                this.updateLiveDataRegistration(0, chargeEnabled);
                // safeUnbox turns null into false, so a missing view model or unset value gives
                // the hidden state (8 is View.GONE, 0 is View.VISIBLE).
                boolean isChargeEnabled = ViewDataBinding.safeUnbox(chargeEnabled != null ? chargeEnabled.getValue() : null);
                if ((dirtyFlag & 0x61) != 0) {
                    if (isChargeEnabled) {
                        dirtyFlag |= 65536L;
                    } else {
                        dirtyFlag |= 32768L;
                    }
                }

                // Example: chargeEnabled true gives 0 and shows the empty page root at the 97 mask
                // below; false or null gives 8 and hides it.
                titleVisibility = isChargeEnabled ? 0 : 8;
            }

            // 98 is 64 + 32 + 2; the single result drives both imageView and titleText.
            if ((dirtyFlag & 98) != 0) {
                LiveData<Boolean> exportEnabled = null;
                if (viewModel != null) {
                    exportEnabled = viewModel.getExportEnabled();
                }

                this.updateLiveDataRegistration(1, exportEnabled);
                boolean isExportEnabled = ViewDataBinding.safeUnbox(exportEnabled != null ? exportEnabled.getValue() : null);
                if ((dirtyFlag & 98) != 0) {
                    if (isExportEnabled) {
                        dirtyFlag |= 4096L;
                    } else {
                        dirtyFlag |= 2048L;
                    }
                }

                visibilityExport = isExportEnabled ? 0 : 8;
            }

            // 104 is 64 + 32 + 8; the Boolean here only chooses the error page visibility.
            if ((dirtyFlag & 104) != 0) {
                LiveData<Boolean> documentsCount = null;
                if (viewModel != null) {
                    documentsCount = viewModel.getDocumentsCount();
                }

                this.updateLiveDataRegistration(3, documentsCount);
                boolean isDocumentsCount = ViewDataBinding.safeUnbox(documentsCount != null ? documentsCount.getValue() : null);
                if ((dirtyFlag & 104) != 0) {
                    if (isDocumentsCount) {
                        dirtyFlag |= 256L;
                    } else {
                        dirtyFlag |= 128L;
                    }
                }

                errorVisibility = isDocumentsCount ? 0 : 8;
            }

            // 112 is 64 + 32 + 16. One loading flag yields opposite values: true gives shimmer 0
            // and list 8, false gives shimmer 8 and list 0, so exactly one of the two shows.
            if ((dirtyFlag & 112) != 0) {
                MutableLiveData<Boolean> isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                }

                this.updateLiveDataRegistration(4, isLoading);
                boolean isLoadingValue = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if ((dirtyFlag & 112) != 0) {
                    if (isLoadingValue) {
                        dirtyFlag |= 17408L;
                    } else {
                        dirtyFlag |= 8704L;
                    }
                }

                shimmerVisibility = isLoadingValue ? 0 : 8;
                recyclerVisibility = isLoadingValue ? 8 : 0;
            }
        }

        // Bit 64 comes only from invalidateAll, so the listeners, strike-through, accessibility
        // role, empty page texts and error page count are applied once per invalidation; the
        // numbers are resource ids.
        if ((dirtyFlag & 64) != 0) {
            this.imageView.setOnClickListener(this.secondClickListener);
            BindingAdapters.setStrikeThrough(this.titleText, Boolean.TRUE);
            this.titleText.setOnClickListener(this.firstClickListener);
            BindingAdapters.setAccessibilityRole(this.titleText, null, 2131886109);
            this.emptyPageBinding.setSubtitle(getRoot().getResources().getString(2131887790));
            this.emptyPageBinding.setHint(getRoot().getResources().getString(2131887791));
            this.errorPageBinding.setCount(2131230843);
        }

        if ((dirtyFlag & 98) != 0) {
            this.imageView.setVisibility(visibilityExport);
            this.titleText.setVisibility(visibilityExport);
        }

        if ((dirtyFlag & 97) != 0) {
            this.emptyPageBinding.getRoot().setVisibility(titleVisibility);
        }

        if ((dirtyFlag & 104) != 0) {
            this.errorPageBinding.getRoot().setVisibility(errorVisibility);
        }

        if ((dirtyFlag & 112) != 0) {
            this.mboundView5.setVisibility(shimmerVisibility);
            this.recyclerView.setVisibility(recyclerVisibility);
        }

        // The included bindings run after their values were set above, so setSubtitle, setHint and
        // setCount take effect in this same pass.
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.emptyPageBinding);
        executeBindingsOn(this.errorPageBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because 64 is part of every mask, so all
            // branches rerun and every LiveData is registered again.
            this.dirtyFlags = 64;
        }

        this.emptyLayout.invalidateAll();
        this.emptyPageBinding.invalidateAll();
        this.errorPageBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner arg) {
        super.setLifecycleOwner(arg);
        // Passing the owner down lets the included bindings observe their LiveData under the same
        // lifecycle.
        this.emptyLayout.setLifecycleOwner(arg);
        this.emptyPageBinding.setLifecycleOwner(arg);
        this.errorPageBinding.setLifecycleOwner(arg);
    }

    @Override
    public final boolean setVariable(int arg1, Object arg2) {
        // 173 is the view model's variable id; returning false tells the caller that this layout
        // has no such variable.
        if (173 == arg1) {
            this.setViewModel((SarapassToChargeViewModel)arg2);
            return true;
        }

        return false;
    }

    @Override
    public final void setViewModel(SarapassToChargeViewModel arg) {
        this.viewModel = arg;
        synchronized (this) {
            // Bit 32 is in every LiveData mask, so a new view model makes all four values be
            // re-read and their observers move to the new LiveData.
            this.dirtyFlags = this.dirtyFlags | 32;
        }

        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    /**
     * A value change (field id 0) on slot 0, chargeEnabled, sets bit 1; onFieldChanged1 to
     * onFieldChanged3 do the same for slots 1 to 3 with bits 2, 4 and 8.
     */
    public final boolean onFieldChanged0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;

            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onFieldChanged1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;

            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onFieldChanged2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;

            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onFieldChanged3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;

            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(int viewId) {
        SarapassToChargeViewModel viewModel;
        switch(viewId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openExport();
                }

                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openExport();
                }
            default:
        }

    }

    static {
        // The slot count of 13 matches mapBindings: index 1, the ConstraintLayout, hosts the three
        // includes, whose roots go to slots 10 to 12 together with their layout names and resource
        // ids.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(1, new String[]{"layout_sarapass_trips_to_charge_title", "layout_page_empty", "layout_page_error"}, new int[]{10, 11, 12}, new int[]{2131559016, 2131558991, 2131558992});
        INCLUDES = includedLayouts;

    }
}
