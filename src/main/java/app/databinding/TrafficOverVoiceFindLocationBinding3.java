/*
 * Binds a location search screen: a search field two-way bound to the view model's location name,
 * a hint, a results list, two included layouts shown or hidden from Boolean LiveData, and a clear
 * callback handed to one include. Five LiveData are registered as local fields 0 to 4, and each
 * marks one dirty bit: 0x1 the location label, 0x2 and 0x4 both isEnabled(), 0x8 the location name
 * and 0x10 isEmpty(). 0x20 is the view model and 0x40 a full refresh. executeBindings re-reads
 * each value whose mask matches, writes to the views and then runs both included bindings. The
 * search icon calls refreshLocation, and the slot 6 button sets null on the fragment event
 * LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callback.ClickListener;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class TrafficOverVoiceFindLocationBinding3 extends app.databinding.TrafficOverVoiceFindLocationBinding2 implements app.callback.ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final app.databinding.ActionBinding2 mboundView01;
    public final app.databinding.PlainViewBinding mboundView11;
    public final ConstraintLayout mboundView2;
    public final MaterialButton mboundView6;
    public final ClickListener mCallback19;
    public final ClickListener mCallback20;
    /**
     * A cached adapter reused across rebinds; its value is pointed at the current view model
     * whenever bit 0x20 or 0x40 is set.
     */
    public FindLocationClearListener mViewModelClearInputAndFocusAndKeyb;
    // Writes the text of the search input back into viewModel.getLocationName()
    public final InverseBindingListener SearchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLocationName().getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            TrafficOverVoiceFindLocationViewModel viewModel = mViewModel;
            // viewModel.getLocationName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLocationName() != null
            boolean viewModelLocationNameJavaLangObjectNull = false;

            // With no view model or no location name LiveData, the typed text is dropped; setValue
            // below needs the main thread, where text-change callbacks run.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLocationName = viewModel.getLocationName();

                viewModelLocationNameJavaLangObjectNull = (viewModelLocationName) != (null);
                if (viewModelLocationNameJavaLangObjectNull) {

                    // This write fires the location name observer, which marks 0x8 and sets the
                    // same text back into the field; TextViewBindingAdapter.setText returns early
                    // when the content is unchanged, which ends the loop.
                    viewModelLocationName.setValue(callbackArg_0);
                }
            }
        }
    };

    static {
        // 11 slots; the include inside slot 4 puts the empty-state layout at slot 7 and the
        // user-position layout at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"layout_tov_find_location_empty", "layout_tov_find_location_user_position"},
            new int[] {7, 8},
            new int[] {2131559037, 2131559038});
        // The two guide ids get slots 9 and 10 so mapBindings can find them; no fields hold them
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(it.brirevio.sara.R.id.rightGuide, 9);
        sViewsWithIds.put(it.brirevio.sara.R.id.leftGuide, 10);
    }

    public long mDirtyFlags = -1;

    public TrafficOverVoiceFindLocationBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TrafficOverVoiceFindLocationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 2 and 5 are passed as the image view, the edit text, the input layout and
        // the recycler view, in the base constructor's order.
        super(bindingComponent, root,
            (AppCompatImageView) bindings[1],
            (TextInputEditText) bindings[3],
            (TextInputLayout) bindings[2],
            (RecyclerView) bindings[5]
            );
        // mboundView01 holds the user-position include from slot 8, and mboundView11 the
        // empty-state include from slot 7.
        this.mboundView01 = (app.databinding.ActionBinding2) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (app.databinding.PlainViewBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (ConstraintLayout) bindings[0];
        this.mboundView2.setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.mboundView6 = (MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.searchIcon.setTag(null);
        this.searchInput.setTag(null);
        this.searchLayout.setTag(null);
        this.resultsList.setTag(null);
        setRootTag(root);
        // Source 2 is the slot 6 button and source 1 the search icon, matching the cases in
        // onClick.
        mCallback20 = new ClickListener(this, 2);
        mCallback19 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, because both run from this executeBindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 173 is recognised, and it goes through setViewModel.
        if (173 == variableId) {
            setViewModel((TrafficOverVoiceFindLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(TrafficOverVoiceFindLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x40, which every mask in executeBindings includes; both
                // includes are invalidated too.
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration indexes in executeBindings: 0 is
        // getLocationLabel(), 1 and 2 are both isEnabled(), 3 is the location name and 4 is
        // isEmpty(). Each one maps to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuery(fieldId);
            case 1 :
                return onChangeViewModelLoading(fieldId);
            case 2 :
                return onChangeViewModelEnabled(fieldId);
            case 3 :
                return onChangeViewModelLocationName(fieldId);
            case 4 :
                // Field 4 is handled inline; any field id other than 0 returns false and triggers
                // no rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelLocationName(int fieldId) {
        // Only field id 0, the LiveData change signal, marks a bit; the three handlers below
        // follow the same pattern for 0x1, 0x2 and 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelQuery(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrafficOverVoiceFindLocationViewModel viewModel = mViewModel;
        FindLocationClearListener viewModelClearInputAndFocusAndKeyboard;
        java.lang.String viewModelQueryGetValue;
        int viewModelEnabledViewVisibleViewGone;
        java.lang.String viewModelLocationNameGetValue;
        int viewModelLoadingViewVisibleViewGone;
        int viewModelEmptyViewVisibleViewGone;

        // 0x7f is the union of all seven input bits; when none is set, every value falls back to
        // null or 0 and only the two includes' bindings run.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The clear callback is refreshed only on a view model change or a full refresh; it is
            // null when there is no view model, so mboundView01 then receives a null event.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelClearInputAndFocusAndKeyboard = mViewModelClearInputAndFocusAndKeyb;
                if (viewModelClearInputAndFocusAndKeyboard == null) {
                    viewModelClearInputAndFocusAndKeyboard = new FindLocationClearListener();
                    mViewModelClearInputAndFocusAndKeyb = viewModelClearInputAndFocusAndKeyboard;
                }
                // Points the cached adapter at the view model instead of allocating a new one, so
                // the include keeps getting the same instance after the first bind.
                viewModelClearInputAndFocusAndKeyboard.value = viewModel;
            } else {
                viewModelClearInputAndFocusAndKeyboard = null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData viewModelQuery = null;
                if (viewModel != null) {
                    // read viewModel.query
                    viewModelQuery = viewModel.getLocationLabel();
                }
                // Local field 0 observes getLocationLabel(); its value becomes the search layout's
                // hint.
                updateLiveDataRegistration(0, viewModelQuery);

                if (viewModelQuery != null) {
                    // read viewModel.query.getValue()
                    viewModelQueryGetValue = (java.lang.String) viewModelQuery.getValue();
                } else {
                    viewModelQueryGetValue = null;
                }
            } else {
                viewModelQueryGetValue = null;
            }
            long loadingDirtyFlags = dirtyFlags & 0x62L;
            if (loadingDirtyFlags != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // The list shows while places were found (every search's end clears isSearching).
                    viewModelLoading = viewModel.isEnabled();
                }
                // Local field 1 observes isEnabled(), the same LiveData as field 2, so a single
                // change sets both 0x2 and 0x4.
                updateLiveDataRegistration(1, viewModelLoading);

                // A null LiveData or a null value unboxes to false, which gives GONE.
                boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= viewModelLoadingGetValue ? 0x100L : 0x80L;
                }
                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVisibleViewGone = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
            } else {
                // This default is never written, because the visibility write below uses the same
                // 0x62 mask.
                viewModelLoadingViewVisibleViewGone = 0;
            }
            long enabledDirtyFlags = dirtyFlags & 0x64L;
            if (enabledDirtyFlags != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isEnabled()
                    viewModelEnabled = viewModel.isEnabled();
                }
                // Local field 2 observes isEnabled(); its value shows or hides the user-position
                // include.
                updateLiveDataRegistration(2, viewModelEnabled);

                boolean viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                if (enabledDirtyFlags != 0) {
                    dirtyFlags |= viewModelEnabledGetValue ? 0x400L : 0x200L;
                }
                // read viewModel.isEnabled().getValue() ? View.VISIBLE : View.GONE
                viewModelEnabledViewVisibleViewGone = viewModelEnabledGetValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelEnabledViewVisibleViewGone = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationName = null;
                if (viewModel != null) {
                    // read viewModel.getLocationName()
                    viewModelLocationName = viewModel.getLocationName();
                }
                // Local field 3 observes the location name; its value is written into the search
                // field, which closes the two-way loop with SearchInputandroidTextAttrChanged.
                updateLiveDataRegistration(3, viewModelLocationName);

                if (viewModelLocationName != null) {
                    // read viewModel.getLocationName().getValue()
                    viewModelLocationNameGetValue = viewModelLocationName.getValue();
                } else {
                    viewModelLocationNameGetValue = null;
                }
            } else {
                viewModelLocationNameGetValue = null;
            }
            long emptyDirtyFlags = dirtyFlags & 0x70L;
            if (emptyDirtyFlags != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelEmpty = viewModel.isEmpty();
                }
                // Local field 4 observes isEmpty(); its value shows or hides the empty-state
                // include.
                updateLiveDataRegistration(4, viewModelEmpty);

                boolean viewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
                if (emptyDirtyFlags != 0) {
                    dirtyFlags |= viewModelEmptyGetValue ? 0x1000L : 0x800L;
                }
                // read viewModel.isEmpty().getValue() ? View.VISIBLE : View.GONE
                viewModelEmptyViewVisibleViewGone = viewModelEmptyGetValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelEmptyViewVisibleViewGone = 0;
            }
        } else {
            // With no bits set, none of these defaults reaches a view, because every write below
            // is guarded by a mask.
            viewModelClearInputAndFocusAndKeyboard = null;
            viewModelQueryGetValue = null;
            viewModelLocationNameGetValue = null;
            viewModelLoadingViewVisibleViewGone = 0;
            viewModelEmptyViewVisibleViewGone = 0;
            viewModelEnabledViewVisibleViewGone = 0;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Hands the callback, or null, to the user-position include, whose own bindings run at
            // the end of this method.
            this.mboundView01.setEvent(viewModelClearInputAndFocusAndKeyboard);
        }
        // Full-refresh setup: both click listeners, the accessibility role, the input background,
        // the text watcher and the inset padding.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView6.setOnClickListener(mCallback20);
            this.searchIcon.setOnClickListener(mCallback19);
            BindingAdapters.setAccessibilityRole(this.searchIcon, null, 2131886108);
            this.searchInput.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.searchInput.getContext(), 2131231456));
            // The three null arguments add no before, on or after callbacks of their own; only the
            // inverse listener is attached, and it carries typed text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, SearchInputandroidTextAttrChanged);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView2, true, true);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelLocationNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The empty-state include follows isEmpty(): VISIBLE when true, GONE otherwise.
            this.mboundView11.getRoot().setVisibility(viewModelEmptyViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The user-position include follows isEnabled(): VISIBLE when true, GONE otherwise.
            this.mboundView01.getRoot().setVisibility(viewModelEnabledViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.searchLayout.setHint(viewModelQueryGetValue);
        }
        // This visibility comes from isEnabled() through local field 1, the same value that drives
        // the user-position include.
        if ((dirtyFlags & 0x62L) != 0) {
            // resultsList is VISIBLE exactly while places were found.
            this.resultsList.setVisibility(viewModelLoadingViewVisibleViewGone);
        }
        // The includes run after this binding has finished writing, so they see the values just
        // set on them.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void onClick(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TrafficOverVoiceFindLocationViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 1 is the search icon; it calls refreshLocation, and does nothing when
                    // there is no view model.
                    viewModel.refreshLocation();
                }
                break;
            }
            // Source 2 is the slot 6 button; it sets null on getFragmentEvents() synchronously
            // with setValue, and does nothing when there is no view model.
            case 2: {
                // Source 2 is the button under the list: the fragment asks for the device's position.
                if (viewModel != null) {
                    viewModel.getFragmentEvents().setValue(null);
                }
                break;
            }
        }
    }

    /**
     * Adapts the view model's clear event to a Kotlin no-argument function handed to the
     * user-position include; invoke uses postValue, so it may be called from any thread.
     */
    public static class FindLocationClearListener implements kotlin.jvm.functions.Function0 {
        public TrafficOverVoiceFindLocationViewModel value;

        @Override
        public final Object invoke() {
            // executeBindings assigns value before this instance reaches setEvent, so value is
            // non-null when invoke is called through that include.
            this.value.getClearInputAndFocusAndKeyboardEvent().postValue(null);
            return null;
       }
    }
}
