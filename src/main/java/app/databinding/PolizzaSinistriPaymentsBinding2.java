/*
 * Binds a screen with an icon, a title and an included title-section binding to a
 * PolizzaSinistriPaymentsViewModel. The title switches between two string resources depending on
 * the view model's loading LiveData. Dirty bits are 0x1 for the loading value, 0x2 for the title
 * section, 0x4 for the view model and 0x8 for a full invalidate. executeBindings copies and clears
 * them under a lock, recomputes the title when 0xd matches, and on a full invalidate wires the
 * icon click, accessibility role, insets padding, delayed focus and section subtitle. An icon
 * click posts an event on the view model.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.callback.ClickListener;
import it.brirevio.sara.polizze.PolizzaSinistriPaymentsViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PolizzaSinistriPaymentsBinding2 extends PolizzaSinistriPaymentsBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the ConstraintLayout in slot 4 and fills slot 5.
        sIncludes.setIncludes(4, new String[]{"layout_title_section_link"}, new int[]{5}, new int[]{2131559033});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 are found by resource id rather than by binding tag.
        sViewsWithIds.put(2131362557, 6);
        sViewsWithIds.put(2131361938, 7);
        sViewsWithIds.put(2131362923, 8);
        sViewsWithIds.put(2131362924, 9);
    }

    // views
    public final NestedScrollView mboundView0;
    // listeners
    public final ClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public PolizzaSinistriPaymentsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private PolizzaSinistriPaymentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 1, 6, 8, 2 and 5. Slots 7 and 9 are cast below but no field
        // keeps them.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (View) bindings[6],
                (RecyclerView) bindings[8], (AppCompatTextView) bindings[2], (TitleSectionBinding) bindings[5]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
        RecyclerView secondList = (RecyclerView) bindings[9];
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 is a NestedScrollView, used here only to apply insets padding.
        this.mboundView0 = (NestedScrollView) bindings[3];
        this.mboundView0.setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.title.setTag(null);
        ViewDataBinding titleSection = this.titleSection;
        // Registering the title section lets this binding run its pending bindings and pass the
        // lifecycle owner to it.
        if (titleSection != null) {
            setContainedBinding(titleSection);
        }
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 173 is accepted; any other id returns false.
        if (173 == variableId) {
            setViewModel((PolizzaSinistriPaymentsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(PolizzaSinistriPaymentsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Called for slot 0, the loading LiveData. Only field id 0, a new value, sets 0x1 and returns
     * true.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsLoading = null;
        String loansViewModelTitleButLoadingCaricamento = null;
        boolean viewModelIsLoadingBooleanValue = false;
        PolizzaSinistriPaymentsViewModel viewModel = this.viewModel;

        // 0xd is 0x8, 0x4 and 0x1 combined, so a full invalidate, a new view model or a loading
        // change each re-read the flag and pick the title again.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }

            // Observes the current loading LiveData in slot 0. With no view model this is null,
            // which leaves the slot unobserved.
            updateLiveDataRegistration(0, viewModelIsLoading);

            // safeUnbox maps a null LiveData or a null value to false, so the non-loading title is
            // the default.
            viewModelIsLoadingBooleanValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLoadingBooleanValue) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

            // The title shows a different text while loading
            Resources viewModelTitleTextViewResources;
            int viewModelTitleTextViewViewModelTitleButLoadingCaricamento;
            // For example, loading true selects the first string resource, while loading false or
            // no view model selects the second. Both are read through the title view's resources.
            if (viewModelIsLoadingBooleanValue) {
                viewModelTitleTextViewResources = this.title.getResources();
                viewModelTitleTextViewViewModelTitleButLoadingCaricamento = 2131887511;
            } else {
                viewModelTitleTextViewResources = this.title.getResources();
                viewModelTitleTextViewViewModelTitleButLoadingCaricamento = 2131887546;
            }
            loansViewModelTitleButLoadingCaricamento = viewModelTitleTextViewResources.getString(viewModelTitleTextViewViewModelTitleButLoadingCaricamento);
        }
        // Click listener, accessibility role, insets padding, focus request and subtitle do not
        // depend on the view model, so they run only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(this.mCallback1);
            BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            BindingAdapters.requestFocusDelayed(this.title, Boolean.TRUE);
            this.titleSection.setSubtitle(getRoot().getResources().getString(2131888044));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title text is written under the same 0xd mask it was chosen under, so it is only
            // set when it was freshly computed.
            TextViewBindingAdapter.setText(this.title, loansViewModelTitleButLoadingCaricamento);
        }

        // The title section binds last, after it has received its subtitle.
        executeBindingsOn(this.titleSection);
    }

    @Override
    public final void onClick(int sourceId) {
        // Only one listener exists, so sourceId is not checked. postValue hands the value to the
        // main thread later, unlike setValue, and nothing happens with no view model.
        PolizzaSinistriPaymentsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getEvent().postValue(null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment keeps only the full-invalidate bit. The title section is then fully
            // invalidated as well.
            mDirtyFlags = 0x8L;
        }
        this.titleSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData and slot 1 the title section, where only field id 0 sets
        // 0x2. Any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                TitleSectionBinding titleSection = (TitleSectionBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
            return false;
        }
        LiveData<?> loading = (LiveData<?>) object;
        return onChangeViewModelLoading(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the title section's observers tied to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleSection.setLifecycleOwner(lifecycleOwner);
    }
}
