/*
 * Binds a driver details form to a SinistroInfoDriverViewModel. Four text fields stay in two-way
 * sync with string LiveData from the view model; a back image, a primary button enabled from
 * getCanSubmit, and a secondary button whose text and visibility come from the summary and error
 * LiveData complete the form. Observer callbacks through onFieldChange and setViewModel set bits
 * in mDirtyFlags, and executeBindings consumes them under the object's lock and refreshes only the
 * matching views. Field edits go back through the four InverseBindingListener fields, and the
 * three ClickListener fields route clicks into onClick by source id.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callback.ClickListener;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.BR;
import it.brirevio.sara.R;
import it.brirevio.sara.sinistro.SinistroInfoDriverViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SinistroInfoDriverBinding2 extends SinistroInfoDriverBinding implements ClickListener.ClickHandler {

    /**
     * Slots 8 to 14 hold the text view, four input containers and two guidelines, which are found
     * by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_container, 8);
        sViewsWithIds.put(R.id.name_container, 9);
        sViewsWithIds.put(R.id.license_container, 10);
        sViewsWithIds.put(R.id.birth_container, 11);
        sViewsWithIds.put(R.id.fiscal_code_container, 12);
        sViewsWithIds.put(R.id.guideline_start, 13);
        sViewsWithIds.put(R.id.guideline_end, 14);
    }
    public final ConstraintLayout rootLayout;
    public final TextInputEditText nameEdit;
    public final TextInputEditText licenseEdit;
    public final TextInputEditText birthEdit;
    public final TextInputEditText fiscalCodeEdit;
    /**
     * Source ids for onClick: 3 for the secondary button, 1 for the back image, 2 for the primary
     * button; executeBindings attaches each to its view.
     */
    public final ClickListener searchClickListener;
    public final ClickListener backClickListener;
    public final ClickListener retryClickListener;
    /**
     * Copies nameEdit's text into getFirstNameData on each change, and does nothing while no view
     * model is set or the getter returns null. The write fires the observer in slot 2 (bit 0x4);
     * the rebind finds the same text already shown and leaves the field alone.
     */
    public final InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String textValue = TextViewBindingAdapter.getTextString(nameEdit);
            final SinistroInfoDriverViewModel viewModel = mViewModel;
            if (viewModel != null) {
                final MutableLiveData<String> firstNameData = viewModel.getFirstNameData();
                if (firstNameData != null) firstNameData.setValue(textValue);
            }
        }
    };
    /**
     * licenseEdit pairs with getLastNameData, observed in slot 3 with bit 0x8.
     */
    public final InverseBindingListener licenseTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String textValue = TextViewBindingAdapter.getTextString(licenseEdit);
            final SinistroInfoDriverViewModel viewModel = mViewModel;
            if (viewModel != null) {
                final MutableLiveData<String> lastNameData = viewModel.getLastNameData();
                if (lastNameData != null) lastNameData.setValue(textValue);
            }
        }
    };
    /**
     * birthEdit pairs with getPhoneData, observed in slot 4 with bit 0x10.
     */
    public final InverseBindingListener birthTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String textValue = TextViewBindingAdapter.getTextString(birthEdit);
            final SinistroInfoDriverViewModel viewModel = mViewModel;
            if (viewModel != null) {
                final MutableLiveData<String> phoneData = viewModel.getPhoneData();
                if (phoneData != null) phoneData.setValue(textValue);
            }
        }
    };
    /**
     * fiscalCodeEdit pairs with getEmailData, observed in slot 0 with bit 0x1.
     */
    public final InverseBindingListener fiscalCodeTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String textValue = TextViewBindingAdapter.getTextString(fiscalCodeEdit);
            final SinistroInfoDriverViewModel viewModel = mViewModel;
            if (viewModel != null) {
                final MutableLiveData<String> emailData = viewModel.getEmailData();
                if (emailData != null) emailData.setValue(textValue);
            }
        }
    };
    /**
     * Bit n (0 to 6) is set by the observer in slot n: 0x1 email, 0x2 summary, 0x4 first name, 0x8
     * last name, 0x10 phone, 0x20 isError, 0x40 canSubmit. 0x80 marks a new view model and 0x100
     * the one-time setup. The field starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 15-slot array: tagged views at indexes 0 to 7, and the id-mapped views
     * at 8 to 14.
     */
    public SinistroInfoDriverBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }
    /**
     * The superclass gets the back image (slot 1), the primary button (slot 6) and the secondary
     * button (slot 7). This class keeps the root (slot 0) and the four edit fields (slots 2 to 5).
     */
    private SinistroInfoDriverBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatImageView) bindings[1],
            (MaterialButton) bindings[6],
            (MaterialButton) bindings[7]);
        // Views known only by id; the casts check their types
        final TextInputLayout licenseContainer = (TextInputLayout) bindings[10];
        final TextInputLayout birthContainer = (TextInputLayout) bindings[11];
        final Guideline guidelineEnd = (Guideline) bindings[14];
        final Guideline guidelineStart = (Guideline) bindings[13];
        final TextInputLayout nameContainer = (TextInputLayout) bindings[9];
        final TextInputLayout fiscalCodeContainer = (TextInputLayout) bindings[12];
        final AppCompatTextView textContainer = (AppCompatTextView) bindings[8];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.imageView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (TextInputEditText) bindings[2];
        this.nameEdit.setTag(null);
        this.licenseEdit = (TextInputEditText) bindings[3];
        this.licenseEdit.setTag(null);
        this.birthEdit = (TextInputEditText) bindings[4];
        this.birthEdit.setTag(null);
        this.fiscalCodeEdit = (TextInputEditText) bindings[5];
        this.fiscalCodeEdit.setTag(null);
        setRootTag(root);
        searchClickListener = new ClickListener(this, 3);
        backClickListener = new ClickListener(this, 1);
        retryClickListener = new ClickListener(this, 2);
        // Sets only the setup bit and schedules the first bind, which attaches the watchers and
        // click listeners even without a view model.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 256 is bit 0x100. Every mask tested in executeBindings includes it, so a full
            // invalidate reloads all seven LiveData values and reattaches the listeners.
            mDirtyFlags = 256;
        }
        requestRebind();
    }
    /**
     * Each slot sets the bit 1 shifted left by the slot number, whatever the name of the handler
     * it calls. For example, slot 2 goes through onChangeBirthText to 0x4, and slot 3 through
     * onChangeEnabledFlag to 0x8. Only BR._all marks a bit, and true asks the base class to
     * schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                final MutableLiveData emailData = (MutableLiveData) object;
                return onChangeNameText(fieldId);
            }
            case 1: {
                final LiveData sinistroSummary = (LiveData) object;
                return onChangeLicenseText(fieldId);
            }
            case 2: {
                final MutableLiveData firstNameData = (MutableLiveData) object;
                return onChangeBirthText(fieldId);
            }
            case 3: {
                final MutableLiveData lastNameData = (MutableLiveData) object;
                return onChangeEnabledFlag(fieldId);
            }
            case 4: {
                final MutableLiveData phoneData = (MutableLiveData) object;
                return onChangeVisibleFlag(fieldId);
            }
            case 5: {
                final MutableLiveData isError = (MutableLiveData) object;
                return onChangeTextFlag(fieldId);
            }
            case 6: {
                final LiveData errorMessage = (LiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    public final boolean onChangeNameText(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLicenseText(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEnabledFlag(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeVisibleFlag(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeBirthText(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTextFlag(final int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (173 == variableId) {
            setViewModel((SinistroInfoDriverViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable final SinistroInfoDriverViewModel viewModel) {
        // A null model is allowed. The next bind unregisters all seven slots, sets null text in
        // the four fields and on the secondary button, disables the primary button and hides the
        // secondary button.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of property 173, then schedules a bind rather than running it now.
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsError = false;
        String viewModelBirthText = null;
        String viewModelFiscalCodeText = null;
        String viewModelNameText = null;
        MutableLiveData<String> viewModelBirthTextLive = null;
        String viewModelSummaryText = null;
        MutableLiveData<Boolean> viewModelIsErrorLive = null;
        MutableLiveData<String> viewModelNameTextLive = null;
        MutableLiveData<String> viewModelFiscalCodeTextLive = null;
        String viewModelLicenseText = null;
        androidx.lifecycle.LiveData viewModelSinistroSummaryLive = null;
        MutableLiveData<String> viewModelLicenseTextLive = null;
        boolean viewModelErrorMessageViewEnabled = false;
        MediatorLiveData viewModelErrorMessageLive = null;
        // Copying and zeroing under the lock means bits set by observers during the bind start
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsErrorViewVisibility1 = 0;
        SinistroInfoDriverViewModel viewModel1 = mViewModel;
        // 0x1ff covers bits 0x1 to 0x100, and each block tests its own bit plus 0x80 and 0x100.
        // Example: a change to getFirstNameData sets 0x4, which matches only 0x184, so only that
        // value is re-read and only nameEdit is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // Each getter result is re-registered even when null, which moves or clears the
                // observer in that slot.
                if (viewModel1 != null) {
                    viewModelFiscalCodeTextLive = viewModel1.getEmailData();
                }
                updateLiveDataRegistration(0, viewModelFiscalCodeTextLive);
                if (viewModelFiscalCodeTextLive != null) {
                    viewModelFiscalCodeText = viewModelFiscalCodeTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel1 != null) {
                    viewModelSinistroSummaryLive = viewModel1.getSinistroSummary();
                }
                updateLiveDataRegistration(1, viewModelSinistroSummaryLive);
                if (viewModelSinistroSummaryLive != null) {
                    // The summary LiveData is raw, so its value is cast to String, and a value of
                    // another type throws ClassCastException during the bind.
                    viewModelSummaryText = (String) viewModelSinistroSummaryLive.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel1 != null) {
                    viewModelNameTextLive = viewModel1.getFirstNameData();
                }
                updateLiveDataRegistration(2, viewModelNameTextLive);
                if (viewModelNameTextLive != null) {
                    viewModelNameText = viewModelNameTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel1 != null) {
                    viewModelLicenseTextLive = viewModel1.getLastNameData();
                }
                updateLiveDataRegistration(3, viewModelLicenseTextLive);
                if (viewModelLicenseTextLive != null) {
                    viewModelLicenseText = viewModelLicenseTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel1 != null) {
                    viewModelBirthTextLive = viewModel1.getPhoneData();
                }
                updateLiveDataRegistration(4, viewModelBirthTextLive);
                if (viewModelBirthTextLive != null) {
                    viewModelBirthText = viewModelBirthTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel1 != null) {
                    viewModelIsErrorLive = viewModel1.isError();
                }
                updateLiveDataRegistration(5, viewModelIsErrorLive);
                // A missing or null isError counts as false.
                viewModelIsError = ViewDataBinding.safeUnbox(viewModelIsErrorLive != null ? viewModelIsErrorLive.getValue() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelIsError) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The secondary button is VISIBLE only while isError holds true and GONE
                // otherwise.
                viewModelIsErrorViewVisibility1 = viewModelIsError ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel1 != null) {
                    viewModelErrorMessageLive = viewModel1.getCanSubmit();
                }
                updateLiveDataRegistration(6, viewModelErrorMessageLive);
                // The value of getCanSubmit is cast to Boolean and unboxed, so null leaves the
                // primary button disabled.
                viewModelErrorMessageViewEnabled = ViewDataBinding.safeUnbox(viewModelErrorMessageLive != null ? (Boolean) viewModelErrorMessageLive.getValue() : null);
            }
        }
        // Runs only after invalidateAll. It attaches the three click listeners, the insets padding
        // and the four watchers once; later rebinds only push values.
        if ((dirtyFlags & 0x100L) != 0) {
            imageView.setOnClickListener(backClickListener);
            primaryButton.setOnClickListener(retryClickListener);
            secondaryButton.setOnClickListener(searchClickListener);
            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true);
            // The three null callbacks leave only the inverse listener, which the adapter calls on
            // every text change.
            TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(licenseEdit, null, null, null, licenseTextWatcher);
            TextViewBindingAdapter.setTextWatcher(birthEdit, null, null, null, birthTextWatcher);
            TextViewBindingAdapter.setTextWatcher(fiscalCodeEdit, null, null, null, fiscalCodeTextWatcher);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.primaryButton.setEnabled(viewModelErrorMessageViewEnabled);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The summary text is shown on the secondary button.
            TextViewBindingAdapter.setText(this.secondaryButton, viewModelSummaryText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.secondaryButton.setVisibility(viewModelIsErrorViewVisibility1);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // setText skips text equal to what the field already shows, so the user's own edits
            // echoed back through the LiveData do not move the cursor.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.licenseEdit, viewModelLicenseText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.birthEdit, viewModelBirthText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.fiscalCodeEdit, viewModelFiscalCodeText);
        }
    }

    @Override
    public final void onClick(final int sourceId) {
        switch(sourceId) {
            case 1: {
                final SinistroInfoDriverViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    final SingleLiveEvent<NavigationEvent> navigateEvent = viewModel.getLiveEventManager().navigationEvent;
                    // Sets at once a navigation bundle that wraps a new SupportFragment created
                    // with TRUE and shown as NAVIGATION_MODAL.
                    navigateEvent.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
                }
                return;
            }
            case 2: {
                final SinistroInfoDriverViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // postValue with null is only a signal, delivered on a later main-thread pass.
                    viewModel.getNavigateEvent().postValue(null);
                }
                break;
            }
            case 3: {
                final SinistroInfoDriverViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // submitCoinvoltoDriver runs first, and only then is the message event posted;
                    // its observers see the post on a later main-thread pass.
                    viewModel.submitCoinvoltoDriver();
                    viewModel.getMessageEvent().postValue(null);
                }
                break;
            }
        }
    }
}
