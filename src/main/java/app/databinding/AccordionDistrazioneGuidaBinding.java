/*
 * Binds a screen of three included accordion items, three checkboxes, two text views and an action
 * button to a DistrazioneGuidaEnterViewModel and an AccordionViewModel. Setters and LiveData
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings then takes those bits and
 * clears them, and updates only the views whose masks match. Each checkbox is two-way: the binding
 * pass pushes a LiveData value into it, and an InverseBindingListener writes user toggles back to
 * the same LiveData. Clicks reach onClick as types 1, 2 and 3, which start PDF downloads or
 * activate the view model.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.app.Application;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.R;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterViewModel;
import it.brirevio.sara.network.customer.CustomerRepository2;
import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * Implements ClickHandler so the ClickListener instances built in the constructor can route clicks
 * back to onClick.
 */
public class AccordionDistrazioneGuidaBinding extends DistrazioneGuidaEnterBinding implements ClickListener.ClickHandler {

    /**
     * Used by mapBindings: binding slot 1 (the content layout) holds three copies of one included
     * layout, and their child bindings land in slots 9, 10 and 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 13 is the size of the bindings array, slots 0 through 12, and matches the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_accordion", "layout_accordion", "layout_accordion"},
                new int[]{9, 10, 11},
                new int[]{2131558891, 2131558891, 2131558891});
        // Views located by id rather than by binding tag; the nested scroll view lands in slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disclaimer_nested_scroll_view, 12);
    }

    public final ConstraintLayout rootLayout;
    public final AccordionItemBinding accordionItemOne;
    public final AccordionItemBinding accordionItemTwo;
    public final AccordionItemBinding accordionItemThree;
    public final MaterialCheckBox checkBoxOne;
    public final AppCompatTextView textOne;
    public final MaterialCheckBox checkBoxTwo;
    public final AppCompatTextView textTwo;
    public final MaterialCheckBox checkBoxThree;
    /**
     * Each listener carries the type number that onClick branches on. Type 1 goes on textOne, type
     * 2 on textTwo and type 3 on the action button.
     */
    public final ClickListener secondClickListener;
    public final ClickListener firstClickListener;
    public final ClickListener thirdClickListener;
    /**
     * Runs on each checked-state change of checkBoxOne. It does nothing when the view model or its
     * LiveData is null. setValue needs the main thread, which is where checkbox callbacks arrive.
     */
    public final InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of data: checkBoxOne -> distrazioneViewModel.isLoading
            boolean checked = AccordionDistrazioneGuidaBinding.this.checkBoxOne.isChecked();

            DistrazioneGuidaEnterViewModel distrazioneViewModel = AccordionDistrazioneGuidaBinding.this.distrazioneViewModel;
            if (distrazioneViewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> isLoading = distrazioneViewModel.isLoading();
                if (isLoading != null) {
                    isLoading.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for checkBoxTwo: its checked state is written to getHasError().
     */
    public final InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // inverse of data
            boolean checked = AccordionDistrazioneGuidaBinding.this.checkBoxTwo.isChecked();

            DistrazioneGuidaEnterViewModel distrazioneViewModel = AccordionDistrazioneGuidaBinding.this.distrazioneViewModel;
            if (distrazioneViewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> hasErrorDate = distrazioneViewModel.getHasError();

                if (hasErrorDate != null) { hasErrorDate .setValue(checked);}
            }
        }
    };
    /**
     * Same pattern for checkBoxThree: its checked state is written to isCompleted().
     */
    public final InverseBindingListener thirdCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {

            boolean checked = AccordionDistrazioneGuidaBinding.this.checkBoxThree.isChecked();

            DistrazioneGuidaEnterViewModel distrazioneViewModel = AccordionDistrazioneGuidaBinding.this.distrazioneViewModel;
            if (distrazioneViewModel != null) {

                androidx.lifecycle.MutableLiveData<Boolean> hasErrorDate = distrazioneViewModel.isCompleted();

                if (hasErrorDate != null) { hasErrorDate .setValue(checked);}
            }
        }
    };
    /**
     * Bit map of pending work: 1 isLoading, 2 isCompleted, 4 getHasError and 8 getCanSubmit
     * changed; 32 accordion view model set; 128 distrazione view model set; 256 full invalidation.
     * The initial -1 is replaced with 256 by invalidateAll in the constructor. Every access in the
     * methods here happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public AccordionDistrazioneGuidaBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root, collects 13 views (including the three child bindings built from
        // sIncludes) into an array, and passes it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AccordionDistrazioneGuidaBinding(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Slots 1, 8 and 2 are handed to the parent constructor as a LinearLayout, a
        // MaterialButton and a text view.
        super(bindingComponent, root, (LinearLayout) bindings[1], (MaterialButton) bindings[8], (AppCompatTextView) bindings[2]);
        NestedScrollView scrollView = (NestedScrollView) bindings[12];
        // Clearing the tags removes the binding markers that mapBindings matched on, leaving each
        // view's tag free.
        contentLayout.setTag(null);
        actionButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        accordionItemOne = (AccordionItemBinding) bindings[9];
        // Included slots may be null. setContainedBinding links each child to this binding so the
        // child's rebind requests go through this one.
        if (accordionItemOne != null) {
            setContainedBinding(accordionItemOne);
        }
        accordionItemTwo = (AccordionItemBinding) bindings[10];
        if (accordionItemTwo != null) {
            setContainedBinding(accordionItemTwo);
        }
        accordionItemThree = (AccordionItemBinding) bindings[11];
        if (accordionItemThree != null) {
            setContainedBinding(accordionItemThree);
        }
        checkBoxOne = (MaterialCheckBox) bindings[3];
        checkBoxOne.setTag(null);
        textOne = (AppCompatTextView) bindings[4];
        textOne.setTag(null);
        checkBoxTwo = (MaterialCheckBox) bindings[5];
        checkBoxTwo.setTag(null);
        textTwo = (AppCompatTextView) bindings[6];
        textTwo.setTag(null);
        checkBoxThree = (MaterialCheckBox) bindings[7];
        checkBoxThree.setTag(null);
        titleText.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        secondClickListener = new ClickListener(this, 2);
        firstClickListener = new ClickListener(this, 1);
        thirdClickListener = new ClickListener(this, 3);
        // Must run last. It overwrites dirtyFlags with 256 and schedules the first pass, which
        // wires up the listeners created just above.
        invalidateAll();
    }

    @Override
    public final void setAccordionViewModel(AccordionViewModel accordionViewModel) {
        this.accordionViewModel = accordionViewModel;

        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setDistrazioneViewModel(DistrazioneGuidaEnterViewModel distrazioneViewModel) {
        this.distrazioneViewModel = distrazioneViewModel;

        synchronized (this) {
            dirtyFlags |= 128L;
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
        if (accordionItemOne.hasPendingBindings()) {
            return true;
        }
        if (accordionItemTwo.hasPendingBindings()) {
            return true;
        }
        if (accordionItemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        accordionItemOne.invalidateAll();
        accordionItemTwo.invalidateAll();
        accordionItemThree.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFieldOneChanged(fieldId);
            }
            case 1: {
                return onFieldTwoChanged(fieldId);
            }
            case 2: {
                return onFieldThreeChanged(fieldId);
            }
            case 3: {
                // Slot 3 is handled inline and sets bit 8. A nonzero fieldId falls out of the
                // switch and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Slot 0: bit 1 re-runs only the isLoading read and checkBoxOne.
     */
    public final boolean onFieldOneChanged(int fieldId) {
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

    /**
     * Slot 1: bit 2 re-runs only the isCompleted read and checkBoxThree.
     */
    public final boolean onFieldTwoChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: bit 4 re-runs only the getHasError read and checkBoxTwo.
     */
    public final boolean onFieldThreeChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accordionItemOne.setLifecycleOwner(lifecycleOwner);
        accordionItemTwo.setLifecycleOwner(lifecycleOwner);
        accordionItemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checkBoxOneViewModelIsLoadingAsBoolean = false;
        androidx.lifecycle.MutableLiveData<Boolean> checkBoxOneViewModelIsLoadingLiveDate = null;
        AccordionViewModel accordionViewModel = this.accordionViewModel;
        DistrazioneGuidaEnterViewModel distrazioneViewModel = this.distrazioneViewModel;

        androidx.lifecycle.MutableLiveData<Boolean> checkBoxThreeViewModelIsCompletedLiveDate = null;
        boolean checkBoxThreeViewModelIsCompletedAsBoolean = false;

        androidx.lifecycle.MutableLiveData<Boolean> checkBoxTwoViewModelHasErrorLiveDate = null;
        boolean checkBoxTwoViewModelHasErrorAsBoolean = false;

        boolean actionButtonViewModelCanSubmitValue = false;
        androidx.lifecycle.LiveData<Boolean> actionButtonViewModelCanSubmitLiveDate = null;


        // 0x18f means any LiveData bit (1 to 8), bit 128 or bit 256. Each branch re-registers its
        // LiveData, which moves the observer off any old one. With a null view model it registers
        // null, and safeUnbox turns the missing value into false.
        if ((dirtyFlags & 0x18fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (distrazioneViewModel != null) {
                    // read distrazioneViewModel.isLoading
                    checkBoxOneViewModelIsLoadingLiveDate = distrazioneViewModel.isLoading();
                }
                // Registering slot 0 ties later changes of this LiveData to case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, checkBoxOneViewModelIsLoadingLiveDate);

                // read distrazioneViewModel.isLoading.getValue()
                checkBoxOneViewModelIsLoadingAsBoolean = ViewDataBinding.safeUnbox(
                        checkBoxOneViewModelIsLoadingLiveDate != null ? checkBoxOneViewModelIsLoadingLiveDate.getValue() : null);
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (distrazioneViewModel != null) {
                    // read distrazioneViewModel.isCompleted
                    checkBoxThreeViewModelIsCompletedLiveDate = distrazioneViewModel.isCompleted();
                }
                updateLiveDataRegistration(1, checkBoxThreeViewModelIsCompletedLiveDate);

                // read distrazioneViewModel.isCompleted.getValue()
                checkBoxThreeViewModelIsCompletedAsBoolean = ViewDataBinding.safeUnbox(
                        checkBoxThreeViewModelIsCompletedLiveDate != null ? checkBoxThreeViewModelIsCompletedLiveDate.getValue() : null);
            }

            if ((dirtyFlags & 0x184L) != 0) {
                if (distrazioneViewModel != null) {
                    // read distrazioneViewModel.getHasError()
                    checkBoxTwoViewModelHasErrorLiveDate = distrazioneViewModel.getHasError();
                }
                updateLiveDataRegistration(2, checkBoxTwoViewModelHasErrorLiveDate);

                // read distrazioneViewModel.getHasError().getValue()
                checkBoxTwoViewModelHasErrorAsBoolean = ViewDataBinding.safeUnbox(
                        checkBoxTwoViewModelHasErrorLiveDate != null ? checkBoxTwoViewModelHasErrorLiveDate.getValue() : null);
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (distrazioneViewModel != null) {
                    // read distrazioneViewModel.getCanSubmit()
                    actionButtonViewModelCanSubmitLiveDate = distrazioneViewModel.getCanSubmit();
                }
                updateLiveDataRegistration(3, actionButtonViewModelCanSubmitLiveDate);

                // read distrazioneViewModel.getCanSubmit().getValue()
                actionButtonViewModelCanSubmitValue = ViewDataBinding.safeUnbox(
                        actionButtonViewModelCanSubmitLiveDate != null ? actionButtonViewModelCanSubmitLiveDate.getValue() : null);
            }
        }

        // constant bindings, only applied on the first pass
        if ((dirtyFlags & 0x100L) != 0) {
            // The button gets the type-3 listener. This block also attaches the three inverse
            // listeners, so user toggles only reach the view model after the first pass.
            actionButton.setOnClickListener(thirdClickListener);
            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true);
            // Icon, title, subtitle and title color are fixed per item, with resource ids taken
            // straight from the code; the title color values are 1, 2 and 3.
            accordionItemOne.setIconRes(2131231389);
            AccordionItemBinding accordionItemOneViewModel = accordionItemOne;
            accordionItemOneViewModel.setTitle(getRoot().getResources().getString(2131886798));
            AccordionItemBinding accordionItemOneViewModel1 = accordionItemOne;
            accordionItemOneViewModel1.setSubtitle(getRoot().getResources().getString(2131886797));
            accordionItemOne.setTitleColor(1);
            accordionItemTwo.setIconRes(2131231089);
            AccordionItemBinding accordionItemTwoViewModel = accordionItemTwo;
            accordionItemTwoViewModel.setTitle(getRoot().getResources().getString(2131886800));
            AccordionItemBinding accordionItemTwoViewModel1 = accordionItemTwo;
            accordionItemTwoViewModel1.setSubtitle(getRoot().getResources().getString(2131886799));
            accordionItemTwo.setTitleColor(2);
            accordionItemThree.setIconRes(2131231407);
            AccordionItemBinding accordionItemThreeViewModel = accordionItemThree;
            accordionItemThreeViewModel.setTitle(getRoot().getResources().getString(2131886802));
            AccordionItemBinding accordionItemThreeViewModel1 = accordionItemThree;
            accordionItemThreeViewModel1.setSubtitle(getRoot().getResources().getString(2131886801));
            accordionItemThree.setTitleColor(3);
            // Only the inverse listener slot is filled; the plain checked-change listener is
            // passed as null.
            CompoundButtonBindingAdapter.setListeners(checkBoxOne, null, firstCheckListener);
            BindingAdapters.setStrikeThrough(textOne, true);
            textOne.setOnClickListener(firstClickListener);
            BindingAdapters.setAccessibilityRole(textOne, null, 2131886109);
            CompoundButtonBindingAdapter.setListeners(checkBoxTwo, null, secondCheckListener);
            BindingAdapters.setStrikeThrough(textTwo, true);
            textTwo.setOnClickListener(secondClickListener);
            BindingAdapters.setAccessibilityRole(textTwo, null, 2131886109);
            CompoundButtonBindingAdapter.setListeners(checkBoxThree, null, thirdCheckListener);
            BindingAdapters.requestFocusDelayed(titleText, true);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The button is enabled only when getCanSubmit holds true; a null LiveData or a null
            // value leaves it disabled.
            actionButton.setEnabled(actionButtonViewModelCanSubmitValue);
        }

        if ((dirtyFlags & 0x120L) != 0) {
            // All three items share the same AccordionViewModel instance.
            accordionItemOne.setViewModel(accordionViewModel);
            accordionItemTwo.setViewModel(accordionViewModel);
            accordionItemThree.setViewModel(accordionViewModel);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            // setChecked only touches the box when the value differs, so a value that the inverse
            // listener just wrote does not bounce back and forth.
            CompoundButtonBindingAdapter.setChecked(checkBoxOne, checkBoxOneViewModelIsLoadingAsBoolean);
        }

        if ((dirtyFlags & 0x184L) != 0) {
            CompoundButtonBindingAdapter.setChecked(checkBoxTwo, checkBoxTwoViewModelHasErrorAsBoolean);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            CompoundButtonBindingAdapter.setChecked(checkBoxThree, checkBoxThreeViewModelIsCompletedAsBoolean);
        }
        // Included bindings run their own pending work last, after receiving any new accordion
        // view model above.
        executeBindingsOn(accordionItemOne);
        executeBindingsOn(accordionItemTwo);
        executeBindingsOn(accordionItemThree);
    }

    @Override
    public final void onClick(int type) {
        String second;
        String first;
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    DistrazioneGuidaEnterViewModel viewModel = this.distrazioneViewModel;
                    if (viewModel != null) {
                        viewModel.setActive(true);
                        // postValue delivers the null to observers on the main thread later, after
                        // setActive(true) has already run.
                        viewModel.getNavigationEvent().postValue(null);
                    }
                }
            } else {
                DistrazioneGuidaEnterViewModel viewModel = this.distrazioneViewModel;
                if ((viewModel != null) &&
                        (second = viewModel.getDistrazioneGuidaRepository().getDistrazioneDto().getLinkInformativaPrivacy()) != null
                ) {
                    viewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);

                    kotlinx.coroutines.CoroutineScope scope;
                    // The download runs in the view model's coroutine scope, so it is cancelled
                    // when the view model is cleared.
                    scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    Application appLife = viewModel.getApplication();
                    viewModel.getCustomerRepository().pdfFileDownload(appLife, (String) second, scope);
                }

            }
        } else {
            DistrazioneGuidaEnterViewModel viewModel = this.distrazioneViewModel;
            if (viewModel != null && (first = viewModel.getDistrazioneGuidaRepository().getDistrazioneDto().getLinkTerminiCondizioni()) != null) {
                viewModel.getLiveEventManager().loading.postValue(true);

                kotlinx.coroutines.CoroutineScope scope;
                scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                Application appLife = viewModel.getApplication();
                viewModel.getCustomerRepository().pdfFileDownload(appLife, first, scope);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            LiveEventManager liveEventManager = (LiveEventManager) variable;
        } else if (1 == variableId) {
            setAccordionViewModel((AccordionViewModel) variable);
        } else if (65 == variableId) {
            SecondLevelHeaderViewModel secondLevelViewModel = (SecondLevelHeaderViewModel) variable;
        } else if (173 == variableId) {
            setDistrazioneViewModel((DistrazioneGuidaEnterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
