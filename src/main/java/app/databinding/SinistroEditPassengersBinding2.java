/*
 * Binds a two-field name form to a nullable view model in both directions: LiveData values fill
 * the two text fields, and inverse listeners copy each edit back into the same LiveData. A third
 * LiveData, from isValid(), enables the confirm button. Clicks on the icon, confirm and cancel
 * views reach onClick with a source id and become events on the view model. Observed changes and
 * setVm set dirty bits under the lock, and executeBindings clears them and updates only the
 * matching views, with bit 16 also wiring listeners on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.sinistro.SinistroEditPassengersViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SinistroEditPassengersBinding2 extends SinistroEditPassengersBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are located by id into slots 7 to 11,
        // after slots 0 to 6 used by bound views, and the constructor reads them from those
        // positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.passenger_first_name_layout, 8);
        sViewsWithIds.put(R.id.passenger_last_name_layout, 9);
        sViewsWithIds.put(R.id.start_guide, 10);
        sViewsWithIds.put(R.id.end_guide, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText firstNameEditText;
    @NonNull
    public final TextInputEditText lastNameEditText;
    // listeners
    public final ClickListener confirmClickListener;
    public final ClickListener cancelClickListener;
    public final ClickListener iconClickListener;
    // Inverse Binding Event Handlers
    @NonNull
    public final InverseBindingListener firstNameTextAttrChanged = new InverseBindingListener() {
        // Reads the current text and writes it into the first-name LiveData, doing nothing when
        // the view model or the LiveData is null. setValue must run on the main thread; the write
        // comes back through slot 0 as bit 1, and TextViewBindingAdapter.setText skips text that
        // has not changed, so the field is not reset under the cursor.
        @Override
        public final void onChange() {
            // Inverse of viewModel.firstName
            String firstNameInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SinistroEditPassengersBinding2.this.firstNameEditText);
            // viewModel
            SinistroEditPassengersViewModel viewModel = SinistroEditPassengersBinding2.this.vm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> firstNameLiveData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                firstNameLiveData = viewModel.getFirstNameInput();

                if (firstNameLiveData != null) {
                    firstNameLiveData.setValue(firstNameInput);
                }
            }
        }
    };
    /**
     * Same round trip as the first-name handler, for the last-name field, slot 1 and bit 2.
     */
    @NonNull
    public final InverseBindingListener lastNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.lastName
            String lastNameInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SinistroEditPassengersBinding2.this.lastNameEditText);
            // viewModel
            SinistroEditPassengersViewModel viewModel = SinistroEditPassengersBinding2.this.vm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> lastNameLiveData = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                lastNameLiveData = viewModel.getLastNameInput();

                if (lastNameLiveData != null) {
                    lastNameLiveData.setValue(lastNameInput);
                }
            }
        }
    };

    /**
     * mapBindings fills a twelve-slot array, using sViewsWithIds for the id-only views; there are
     * no included layouts.
     */
    public SinistroEditPassengersBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private SinistroEditPassengersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class stores slots 6, 5, 1 and 2 as its own view fields, which the code below
        // uses as the two buttons, the icon and the title.
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        AppBarLayout appBar = (AppBarLayout) bindings[7];
        TextInputLayout lastNameLayout = (TextInputLayout) bindings[9];
        Guideline endGuide = (Guideline) bindings[11];
        Guideline startGuide = (Guideline) bindings[10];
        TextInputLayout firstNameLayout = (TextInputLayout) bindings[8];
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstNameEditText = (TextInputEditText) bindings[3];
        this.firstNameEditText.setTag(null);
        this.lastNameEditText = (TextInputEditText) bindings[4];
        this.lastNameEditText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The numbers are the source ids onClick switches on: 1 for the icon, 2 for confirm, 3 for
        // cancel; changing one needs the matching case changed too.
        this.confirmClickListener = new ClickListener(this, 2);
        this.cancelClickListener = new ClickListener(this, 3);
        this.iconClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Resets pending work to bit 16, which masks 16, 25, 26 and 28 all contain, so the next pass
     * rereads every LiveData and rewires the listeners; called from the constructor, it also
     * replaces the field's all-ones starting value.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 173 stores a value; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (173 == variableId) {
            setVm((SinistroEditPassengersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 is in masks 25, 26 and 28, so the next pass fetches all three LiveData from the new
     * model and re-registers them, dropping the old registrations when it is null.
     */
    @Override
    public final void setVm(@Nullable SinistroEditPassengersViewModel ViewModel) {
        this.vm = ViewModel;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Slot 0 (first name) sets bit 1, slot 1 (last name) bit 2 and slot 2 (the isValid LiveData)
     * bit 4; only fieldId 0 counts, and true asks the base class for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData firstNameLiveData = (androidx.lifecycle.MutableLiveData) object;
                return onFirstNameChanged(fieldId);
            case 1 :
                androidx.lifecycle.MutableLiveData lastNameLiveData = (androidx.lifecycle.MutableLiveData) object;
                return onLastNameChanged(fieldId);
            case 2 :
                androidx.lifecycle.LiveData enableButtonLiveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onFirstNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLastNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits, then applies values in order: the initial wiring, the confirm
     * button's enabled state, then the two texts. Example: typing in the last-name field sets bit
     * 2, mask 26 matches, and only lastNameEditText is passed to setText, which finds the text
     * unchanged.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String firstName = null;
        java.lang.String lastName = null;
        java.lang.Boolean enableButtonValue = null;
        boolean enableButton = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> lastNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> firstNameLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> enableButtonLiveData = null;
        SinistroEditPassengersViewModel viewModel = this.vm;

        if ((dirtyFlags & 31L) != 0) {


            if ((dirtyFlags & 25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        firstNameLiveData = viewModel.getFirstNameInput();
                    }
                    // Registering slot 0 routes later first-name changes to onFirstNameChanged; a
                    // null LiveData clears the earlier registration.
                    updateLiveDataRegistration(0, firstNameLiveData);


                if (firstNameLiveData != null) {
                    // read viewModel.firstName.value
                    firstName = firstNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        lastNameLiveData = viewModel.getLastNameInput();
                    }
                    updateLiveDataRegistration(1, lastNameLiveData);


                if (lastNameLiveData != null) {
                    // read viewModel.lastName.value
                    lastName = lastNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableButton
                        enableButtonLiveData = viewModel.isValid();
                    }
                    updateLiveDataRegistration(2, enableButtonLiveData);


                if (enableButtonLiveData != null) {
                    // read viewModel.enableButton.value
                    enableButtonValue = enableButtonLiveData.getValue();
                }
                enableButton = ViewDataBinding.safeUnbox(enableButtonValue);
            }
        }
        // Bit 16 is set only by invalidateAll, so the click listeners, text watchers,
        // accessibility role, inset padding and delayed focus are applied once per invalidation,
        // not on each value change.
        if ((dirtyFlags & 16L) != 0) {

            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.icon.setOnClickListener(this.iconClickListener);
            BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
            // The three null callbacks leave only the inverse listener, which the adapter calls on
            // every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, null, null, null, this.firstNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, null, null, null, this.lastNameTextAttrChanged);
            BindingAdapters.requestFocusDelayed(this.title, Boolean.TRUE);
        }
        if ((dirtyFlags & 28L) != 0) {

            this.confirmButton.setEnabled(enableButton);
        }
        if ((dirtyFlags & 25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, firstName);
        }
        if ((dirtyFlags & 26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, lastName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // Every case reads this.vm when clicked and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                SinistroEditPassengersViewModel viewModel = this.vm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The icon opens support as a modal, as on the other claim steps.
                    viewModel.getLiveEventManager().navigationEvent.setValue(app.deeplink.NavigationKt.createNavigationBundle(it.brirevio.sara.support.SupportFragment.Companion.newInstance(Boolean.TRUE), app.deeplink.NavigationType.NAVIGATION_MODAL));
                }
                break;
            }
            case 2: {
                // viewModel
                SinistroEditPassengersViewModel viewModel = this.vm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // postValue hands the event to the main thread for later delivery, while the
                    // icon and cancel cases use setValue, which dispatches at once and must be
                    // called on the main thread.
                    viewModel.getConfirmEvent().postValue(null);
                }
                break;
            }
            case 3: {
                // viewModel
                SinistroEditPassengersViewModel viewModel = this.vm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The fragment goes back on cancelEvent.
                    viewModel.getCancelEvent().setValue(null);
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstName
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.enableButton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
