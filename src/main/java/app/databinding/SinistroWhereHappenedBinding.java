/*
 * Binds a form screen with three included picker rows that show a date, a city and an address
 * taken from view-model LiveData, plus a primary and a secondary button driven by validation
 * state, and an image that opens a support screen. Observable changes arrive in onFieldChange,
 * which sets one bit per source in mDirtyFlags. setViewModel and invalidateAll set their own bits
 * and request a rebind. executeBindings then takes and clears the mask, re-reads only the sources
 * whose bits are set, pushes the values to the views and flushes the pickers. Button and image
 * clicks come back through ClickListener ids to onClick, while picker taps go to three cached
 * callback objects that point at the current view model.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.home.combine.AppUtilsKt;
import app.livedata.SingleLiveEvent;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.model.Asset;
import app.ui.model.BeneType;
import kotlin.text.StringsKt;
import it.brirevio.sara.sinistro.SinistroFindLocationFragment;
import it.brirevio.sara.sinistro.SinistroWhereHappenedViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SinistroWhereHappenedBinding extends SinistroWhereHappenedBindingBase implements ClickListener.ClickHandler {

    /**
     * Thirteen binding slots; the static block places the three included pickers and the id-only
     * views into them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ClickListener mCallback2;
    @NonNull
    public final ClickListener mCallback3;
    @NonNull
    public final ClickListener mCallback1;
    /**
     * The three callback fields are cached so the same instances are reused across rebinds, and
     * only their value field is repointed.
     */
    @Nullable
    public NavigateCallback mViewModelNavigateAction;
    @Nullable
    public BookingCallback mViewModelBookingAction;
    @Nullable
    public SelectCallback mViewModelSelectAction;
    /**
     * Bit map: 0x1, 0x4 and 0x10 are the first, second and third picker; 0x2, 0x8, 0x20, 0x40,
     * 0x80 and 0x100 are validationErrors, cityText, addressText, validationResult, placeValid and
     * dateText; 0x200 is the view model itself; 0x400 requests the one-time static setup.
     */
    public long mDirtyFlags;

    static {
        // Three copies of the same picker layout are included inside slot 1, at slots 6, 7 and 8.
        sIncludes.setIncludes(1, new String[]{"layout_generic_picker", "layout_generic_picker", "layout_generic_picker"},
                new int[]{6, 7, 8}, new int[]{2131558951, 2131558951, 2131558951});
        // Views that have an id but no binding expression get slots 9 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362245, 9);
        sViewsWithIds.put(2131362761, 10);
        sViewsWithIds.put(2131362547, 11);
        sViewsWithIds.put(2131362543, 12);
    }

    public SinistroWhereHappenedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-slot array from the include and id
        // tables, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SinistroWhereHappenedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (MaterialButton) bindings[4],
                (MaterialButton) bindings[5], (ConstraintLayout) bindings[1], (ImageTextBinding3) bindings[6],
                (ImageTextBinding3) bindings[8], (ImageTextBinding3) bindings[7],
                (AppCompatTextView) bindings[2]);
        // Every bit is set for the moment; the invalidateAll call at the end replaces this with
        // 0x400.
        mDirtyFlags = -1L;
        // Slots 9 to 12 are only cast into locals; no field keeps them.
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[9];
        Guideline guideline = (Guideline) bindings[12];
        Guideline guideline1 = (Guideline) bindings[11];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[10];

        // Clears the tags that mapBindings used to locate these views.
        this.imageView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        // Each picker is registered as a contained binding, so its rebind requests are routed
        // through this binding.
        if (this.firstOption != null) {
            setContainedBinding(this.firstOption);
        }
        if (this.secondOption != null) {
            setContainedBinding(this.secondOption);
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        if (this.thirdOption != null) {
            setContainedBinding(this.thirdOption);
        }
        this.subtitleText.setTag(null);
        setRootTag(root);
        // These ids are what onClick switches on: 3 for the secondary button, 1 for the image and
        // 2 for the primary button, matching the listeners attached in executeBindings.
        mCallback2 = new ClickListener(this, 3);
        mCallback3 = new ClickListener(this, 1);
        mCallback1 = new ClickListener(this, 2);
        // Sets the static-setup bit, invalidates the pickers and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable SinistroWhereHappenedViewModel viewModel) {
        // The field is written before the flag, so the next executeBindings sees the new model.
        // 0x200 is inside every read mask, so all view-model LiveData are re-read and
        // re-registered.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // 173 is the variable id that setVariable also routes to this setter.
        notifyPropertyChanged(173);
        requestRebind();
    }

    // Marks the dirty flag of the observable that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (1, 3, 5, 6, 7 or 8) or a
        // picker's slot (0, 2 or 4). Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0: {
                ImageTextBinding3 picker = (ImageTextBinding3) object;
                return onChangeFirstOption(fieldId);
            }
            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelValidationErrors(fieldId);
            }
            case 2: {
                ImageTextBinding3 picker = (ImageTextBinding3) object;
                return onChangeSecondOption(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelCityText(fieldId);
            }
            case 4: {
                ImageTextBinding3 picker = (ImageTextBinding3) object;
                return onChangeThirdOption(fieldId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelAddressText(fieldId);
            }
            case 6: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                return onChangeViewModelValidationResult(fieldId);
            }
            case 7: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelPlaceValid(fieldId);
            }
            case 8: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                // Slot 8 is dateText, handled inline; like the helpers, it sets its bit 0x100 only
                // for field id 0.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Each onChange helper sets its one bit only when fieldId is 0, the whole-object change; any
     * other id returns false and triggers no rebind.
     */
    public final boolean onChangeFirstOption(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelValidationErrors(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondOption(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCityText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThirdOption(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAddressText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelValidationResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPlaceValid(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int boolViewModelPlaceValidViewVISIBLEViewGONE = 0;
        java.lang.String viewModelValidationErrorsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelValidationErrors = null;
        boolean viewModelValidationResultGetValueViewModelValidationResultUnboxed = false;
        SelectCallback viewModelSelectAction = null;
        NavigateCallback viewModelNavigateAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCityText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidationResult = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPlaceValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateText = null;
        java.lang.Boolean viewModelValidationResultGetValue = null;
        String viewModelCityTextGetValue = null;
        String viewModelAddressTextGetValue = null;
        java.lang.Boolean viewModelPlaceValidGetValue = null;
        java.lang.String viewModelDateTextGetValue = null;
        BookingCallback viewModelBookingAction = null;
        SinistroWhereHappenedViewModel viewModel = this.viewModel;

        // 0x7ea covers the view model, the static bit and the six LiveData bits. A change that
        // touches only a picker (0x1, 0x4 or 0x10) skips every view-model read.
        if ((dirtyFlags & 0x7eaL) != 0) {

                // The callbacks are created lazily and pointed at the current model. With a null
                // model their locals stay null, so the pickers' click handlers are cleared further
                // down.
                if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {

                        viewModelNavigateAction = mViewModelNavigateAction;
                        if (viewModelNavigateAction == null) {
                            viewModelNavigateAction = new NavigateCallback();
                            mViewModelNavigateAction = viewModelNavigateAction;
                        }
                        viewModelNavigateAction.value = viewModel;

                        viewModelBookingAction = mViewModelBookingAction;
                        if (viewModelBookingAction == null) {
                            viewModelBookingAction = new BookingCallback();
                            mViewModelBookingAction = viewModelBookingAction;
                        }
                        viewModelBookingAction.value = viewModel;

                        viewModelSelectAction = mViewModelSelectAction;
                        if (viewModelSelectAction == null) {
                            viewModelSelectAction = new SelectCallback();
                            mViewModelSelectAction = viewModelSelectAction;
                        }
                        viewModelSelectAction.value = viewModel;
                }

                if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        viewModelValidationErrors = viewModel.getValidationErrors();
                    }
                    // Registering under slot 1 subscribes to the current LiveData so later value
                    // changes return as localFieldId 1; a null source drops the previous
                    // subscription.
                    updateLiveDataRegistration(1, viewModelValidationErrors);

                    if (viewModelValidationErrors != null) {
                        viewModelValidationErrorsGetValue = viewModelValidationErrors.getValue();
                    }
                }

                if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        viewModelCityText = viewModel.getCityText();
                    }
                    updateLiveDataRegistration(3, viewModelCityText);

                    if (viewModelCityText != null) {
                        viewModelCityTextGetValue = viewModelCityText.getValue();
                    }
                }

                if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        viewModelAddressText = viewModel.getAddressText();
                    }
                    updateLiveDataRegistration(5, viewModelAddressText);

                    if (viewModelAddressText != null) {
                        viewModelAddressTextGetValue = viewModelAddressText.getValue();
                    }
                }

                if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        viewModelValidationResult = viewModel.validationResult;
                    }
                    updateLiveDataRegistration(6, viewModelValidationResult);

                    if (viewModelValidationResult != null) {
                        viewModelValidationResultGetValue = viewModelValidationResult.getValue();
                    }

                    // safeUnbox turns a missing value into false, so the primary button stays
                    // disabled until validationResult holds true.
                    viewModelValidationResultGetValueViewModelValidationResultUnboxed = ViewDataBinding.safeUnbox(viewModelValidationResultGetValue);
                }

                if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        viewModelPlaceValid = viewModel.getPlaceValid();
                    }
                    updateLiveDataRegistration(7, viewModelPlaceValid);

                    if (viewModelPlaceValid != null) {
                        viewModelPlaceValidGetValue = viewModelPlaceValid.getValue();
                    }

                    // Example: a placeValid of null or false gives GONE for the secondary button,
                    // and true gives VISIBLE.
                    boolean viewModelPlaceValidUnboxed = ViewDataBinding.safeUnbox(viewModelPlaceValidGetValue);
                    if((dirtyFlags & 0x680L) != 0) {
                        if(viewModelPlaceValidUnboxed) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read viewModel.getPlaceValid() ? View.VISIBLE : View.GONE
                        boolViewModelPlaceValidViewVISIBLEViewGONE = (viewModelPlaceValidUnboxed) ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateLiveDataRegistration(8, viewModelDateText);

                    if (viewModelDateText != null) {
                        viewModelDateTextGetValue = viewModelDateText.getValue();
                    }
                }

        }
        // Runs only after invalidateAll. It wires the three click listeners, gives each picker its
        // fixed image and subtitle, pads the root for window insets and asks for delayed focus on
        // the subtitle text.
        if ((dirtyFlags & 0x400L) != 0) {

            this.imageView.setOnClickListener(mCallback3);
            this.primaryButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
            this.firstOption.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131231095));
            this.firstOption.setSubtitle(getRoot().getResources().getString(2131888016));
            this.secondOption.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131231244));
            this.secondOption.setSubtitle(getRoot().getResources().getString(2131888017));
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            this.thirdOption.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131231234));
            this.thirdOption.setSubtitle(getRoot().getResources().getString(2131888018));
            BindingAdapters.requestFocusDelayed(this.subtitleText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.primaryButton.setEnabled(viewModelValidationResultGetValueViewModelValidationResultUnboxed);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // validationErrors supplies the secondary button's label, and a null value is passed
            // straight to the adapter.
            TextViewBindingAdapter.setText(this.secondaryButton, viewModelValidationErrorsGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.secondaryButton.setVisibility(boolViewModelPlaceValidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The first picker shows dateText and refreshes when bit 0x100 or a new model is set.
            this.firstOption.setTitle(viewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The date picker row opens the date picker request, the city row opens the location
            // screen and the address row posts the place picker request.
            this.firstOption.setClickHandler(viewModelSelectAction);
            this.secondOption.setClickHandler(viewModelNavigateAction);
            this.thirdOption.setClickHandler(viewModelBookingAction);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.secondOption.setTitle(viewModelCityTextGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.thirdOption.setTitle(viewModelAddressTextGetValue);
        }
        // The pickers execute their own pending bindings in this same pass, after their titles and
        // handlers have been set.
        executeBindingsOn(firstOption);
        executeBindingsOn(thirdOption);
        executeBindingsOn(secondOption);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit of this binding is set or any included picker still has pending
            // bindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstOption.hasPendingBindings()) {
            return true;
        }
        if (thirdOption.hasPendingBindings()) {
            return true;
        }
        if (secondOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask rather than ORing into it: 0x400 alone is enough because every
            // read mask contains it.
            mDirtyFlags = 0x400L;
        }
        firstOption.invalidateAll();
        thirdOption.invalidateAll();
        secondOption.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the pickers so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstOption.setLifecycleOwner(lifecycleOwner);
        thirdOption.setLifecycleOwner(lifecycleOwner);
        secondOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is reported as not handled.
        if (173 == variableId) {
            setViewModel((SinistroWhereHappenedViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            // Id 1 is the image: it opens the support screen as a modal through the shared
            // navigation event.
            case 1: {
                boolean viewModelNotNull = false;
                SinistroWhereHappenedViewModel viewModel = this.viewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.sharedViewModel.navigationEvent;
                    navigationEvent.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
                }
                break;
            }
            // Id 2 is the primary button: it marks the date invalid, then runs the coverage check.
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                SinistroWhereHappenedViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.getDateValid().setValue(Boolean.FALSE);
                    viewModel.verifyCoverage();
                }
                break;
            }
            // Id 3 is the secondary button: it marks the date valid, then runs the coverage check
            // only if the current validation error text equals a fixed string resource, and
            // otherwise posts a cancel event.
            case 3: {
                boolean viewModelNotNull = false;
                SinistroWhereHappenedViewModel viewModel = this.viewModel;
                boolean viewModelValidationErrorsEqualsString = false;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.getDateValid().setValue(Boolean.TRUE);

                    // The comparison is case-sensitive and accepts null, so a null error text does
                    // not match the resource and leads to the cancel branch.
                    viewModelValidationErrorsEqualsString = StringsKt.equals(viewModel.getValidationErrors().getValue(), AppUtilsKt.getStringResource(viewModel, 2131887944), false);
                    if (viewModelValidationErrorsEqualsString) {

                        viewModel.verifyCoverage();
                    }
                    else {

                        viewModel.getCancelEvent().postValue(null);
                    }
                }
                break;
            }
        }
    }

    // Opens the location picker unless the selected asset is a home.
    public static class NavigateCallback implements kotlin.jvm.functions.Function0{
        /**
         * executeBindings sets this before handing the callback to a picker, and invoke reads it
         * without a null check.
         */
        public SinistroWhereHappenedViewModel value;

        @Override
        public final Object invoke() {
            SinistroWhereHappenedViewModel viewModel = this.value;
            Asset asset = viewModel.getSinistroRepository().getClaimForm().getBeneItem();
            // A missing asset yields null, which differs from CASA, so navigation still happens.
            if ((asset != null ? asset.beneType : null) != BeneType.CASA) {
                viewModel.sharedViewModel.navigationEvent.setValue(NavigationKt.createNavigationBundle(new SinistroFindLocationFragment(), NavigationType.NAVIGATION_MODAL));
            }
            return null;
        }
    }
    /**
     * Requests the place picker by posting the model's pickerSource and placePickerKey to the
     * shared view model; postValue delivers the pair later on the main thread.
     */
    public static class BookingCallback implements kotlin.jvm.functions.Function0{
        public SinistroWhereHappenedViewModel value;

        @Override
        public final Object invoke() {
            SinistroWhereHappenedViewModel viewModel = this.value;
            viewModel.sharedViewModel.placePickerRequest.postValue(new kotlin.Pair<>(viewModel.pickerSource, viewModel.placePickerKey));
            return null;
        }
    }
    /**
     * Works like BookingCallback, but posts the date picker key to datePickerRequest.
     */
    public static class SelectCallback implements kotlin.jvm.functions.Function0{
        public SinistroWhereHappenedViewModel value;

        @Override
        public final Object invoke() {
            SinistroWhereHappenedViewModel viewModel = this.value;
            viewModel.sharedViewModel.datePickerRequest.postValue(new kotlin.Pair<>(viewModel.pickerSource, viewModel.datePickerKey));
            return null;
        }
    }

    /** Inflates fragment_sinistro_where_happened and returns its binding. */
    public static SinistroWhereHappenedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_sinistro_where_happened, root, attachToRoot);
    }
}
