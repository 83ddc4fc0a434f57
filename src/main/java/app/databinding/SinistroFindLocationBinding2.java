/*
 * Binds an address-search screen to a SinistroFindLocationViewModel. isLoading switches which
 * views are visible, and the address LiveData is bound two-way to a text input. dirtyFlags bits 1
 * (isLoading), 2 (address), 4 (view model set) and 8 (full invalidation) decide which parts of
 * executeBindings run. Click types 1 and 2 post a back event or open a map fragment as a modal.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callback.ClickListener;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import androidx.appcompat.content.res.AppCompatResources;
import it.brirevio.sara.R;
import it.brirevio.sara.sinistro.SinistroFindLocationViewModel;
import it.brirevio.sara.sinistro.SinistroMapFindLocationFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SinistroFindLocationBinding2 extends SinistroFindLocationBinding implements ClickListener.ClickHandler {

    /**
     * The two guidelines are found by id and land in slots 9 and 10 of the 11-slot bindings array;
     * this layout has no included layouts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 9);
        sViewsWithIds.put(R.id.guidelineBottom, 10);

    }

    public final ConstraintLayout rootLayout;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;

    /**
     * Runs after each text change in addressInput and writes the text into the view model's
     * address LiveData. It does nothing when the view model or the LiveData is null.
     */
    public final InverseBindingListener locationTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of data: addressInput -> viewModel.getAddress()
            String addressString = TextViewBindingAdapter.getTextString(addressInput);

            SinistroFindLocationViewModel viewModel = SinistroFindLocationBinding2.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> childLiveDate = viewModel.getAddress();
                if (childLiveDate != null) {
                    childLiveDate.setValue((addressString));
                }
            }
        }
    };
    /**
     * Starts as -1 (all bits) but is reset to 8 by the constructor's invalidateAll. Every access
     * in the methods here is synchronized on this.
     */
    public long dirtyFlags = -1L;

    public SinistroFindLocationBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 11 views; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SinistroFindLocationBinding2(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Slots 8, 1, 3, 5, 4, 6, 7 and 2 go to the parent in the order that constructor expects.
        super(bindingComponent, root,
                (MaterialButton) bindings[8],
                (AppCompatImageView) bindings[1], (TextInputEditText) bindings[3],
                (ImageView) bindings[5], (RecyclerView) bindings[4], (AppCompatTextView)
                bindings[6], (AppCompatTextView) bindings[7], (TextInputLayout) bindings[2]);

        Guideline open, changeRoulette;
        open = (Guideline) bindings[10];
        changeRoulette = (Guideline) bindings[9];

        searchButton.setTag(null);
        locateImage.setTag(null);
        addressInput.setTag(null);
        markerImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        suggestionsList.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        addressLayout.setTag(null);

        // Stores this binding on the root view, then creates the click listeners before
        // invalidateAll schedules the first pass that attaches them.
        super.setRootTag(root);
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SinistroFindLocationViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFieldLoadingChanged(fieldId);
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean onFieldLoadingChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int type) {
        int i = type;
        if (i != 1) {
            if (i != 2) {
            } else {
                SinistroFindLocationViewModel viewModel = this.mViewModel;
                // open the map screen as a modal
                if (viewModel != null) {
                    // setValue needs the main thread, which is where click callbacks run. A new
                    // fragment instance is created on every click.
                    viewModel.getLiveEventManager().navigationEvent.setValue(NavigationKt.createNavigationBundle(new SinistroMapFindLocationFragment(),
                            NavigationType.NAVIGATION_MODAL));
                }

            }
        } else {
            SinistroFindLocationViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.getLiveEventManager().backEvent.postValue(null);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SinistroFindLocationViewModel viewModel = this.mViewModel;

        boolean viewModelIsLoadingValue = false;
        int viewModelIsLoadingInViewGroup = 0;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelLiveDate = null;
        int viewModelLoadingAsView = 0;

        String viewModelValue = null;
        androidx.lifecycle.MutableLiveData<String> viewModelAddressLiveDate = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 8, 4 and 1: a full invalidation, a new view model or an isLoading
            // change.
            long dirtyFlags1 = dirtyFlags & 0xdL;
            if (dirtyFlags1 != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLiveDate = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, viewModelLiveDate);
                if (viewModelLiveDate != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelLiveDate.getValue());
                }

                // read !viewModel.isLoading.getValue()
                boolean viewModelLoadingAsViewCopy = !viewModelIsLoadingValue;
                if (dirtyFlags1 != 0) {
                    if (viewModelLoadingAsViewCopy) {
                        dirtyFlags |= 80L;
                    } else {
                        dirtyFlags |= 160L;
                    }
                }

                // Example: isLoading true gives a copy of false, so the button, marker, title and
                // subtitle become GONE and the suggestions list VISIBLE. A null LiveData or value
                // unboxes to false and gives the opposite.
                viewModelIsLoadingInViewGroup = viewModelLoadingAsViewCopy ? View.VISIBLE : View.GONE;
                viewModelLoadingAsView = viewModelLoadingAsViewCopy ? View.GONE : View.VISIBLE;
            }

            // 0xe is bits 8, 4 and 2: a full invalidation, a new view model or an address change.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAddress()
                    viewModelAddressLiveDate = viewModel.getAddress();
                }
                updateLiveDataRegistration(1, viewModelAddressLiveDate);

                if (viewModelAddressLiveDate != null) {
                    // read viewModel.getAddress().getValue()
                    viewModelValue = viewModelAddressLiveDate.getValue();
                }
            }
        }
        // constant bindings, only applied on the first pass
        if ((dirtyFlags & 0x8L) != 0) {

            // The search button gets type 2 (the map modal) and the locate image gets type 1 (the
            // back event).
            searchButton.setOnClickListener(this.secondClickListener);

            locateImage.setOnClickListener(this.firstClickListener);
            BindingAdapters.setAccessibilityRole(locateImage, null, 2131886108);

            // The background drawable is read through AppCompatResources from the input's own
            // context.
            addressInput.setBackground(
                    AppCompatResources.getDrawable(
                            addressInput.getContext(),
                            2131231456));
            // Only the after-change callback is set; the before, on and after TextWatcher slots
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, locationTextWatcher);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
            BindingAdapters.requestFocusDelayed(this.addressLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The suggestions list always takes the opposite visibility of the other four views.
            searchButton.setVisibility(viewModelIsLoadingInViewGroup);
            markerImage.setVisibility(viewModelIsLoadingInViewGroup);
            suggestionsList.setVisibility(viewModelLoadingAsView);
            titleText.setVisibility(viewModelIsLoadingInViewGroup);
            subtitleText.setVisibility(viewModelIsLoadingInViewGroup);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // setText skips the update when the content is unchanged, so echoing the watcher's own
            // value neither loops nor moves the cursor.
            TextViewBindingAdapter.setText(addressInput, viewModelValue);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (173 == variableId) {
            setViewModel((SinistroFindLocationViewModel) variable);
            return true;
        }
        return false;
    }
}
