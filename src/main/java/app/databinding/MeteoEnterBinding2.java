/*
 * Binds a screen with three included accordion items, a checkbox, a struck-through label and a
 * confirm button to two view models, set through setAccordionViewModel and setMeteoEnterViewModel.
 * Each setter or observed LiveData change sets a bit in dirtyFlags and requests a rebind.
 * executeBindings copies and clears the flags and updates only the views whose masks hit, while
 * bit 128 from invalidateAll runs the one-time setup of listeners, texts and icons. The checkbox
 * is two-way: checkedListener writes its state into getAlertEnabled(), and that LiveData's
 * observer brings the value back through setChecked. Clicks on the confirm button and the label
 * pass through onClick to the repositories, which start work in the view model's coroutine scope.
 */
package app.databinding;

import android.app.Application;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import app.storage.ResponseHelper;
import it.brirevio.sara.meteo.MeteoEnterViewModel;
import it.brirevio.sara.network.customer.CustomerRepository2;
import it.brirevio.sara.network.meteo.MeteoRepository;
import it.brirevio.sara.network.model.request.MeteoEnterRequest;
import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class MeteoEnterBinding2 extends MeteoEnterBinding implements ClickListener.ClickHandler {
    /**
     * Slots 6, 7 and 8 of the 10-entry bindings array are the three accordion includes, all built
     * from the same layout and nested in the view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Lets mapBindings find one view by id and place it in slot 9.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Id 2 in onClick; attached to the confirm button, it starts the enter request.
     */
    public final ClickListener primaryClickListener;

    /**
     * Id 1 in onClick; attached to label, it opens the pending document when there is one.
     */
    public final ClickListener secondaryClickListener;

    /**
     * The inverse half of the checkbox's two-way binding, registered in the full pass: each user
     * toggle is written into getAlertEnabled(). That LiveData's observer then sets bit 1, and
     * setChecked writes the same value back. CompoundButtonBindingAdapter.setChecked skips a value
     * the box already has, so no loop forms.
     */
    public final androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of data
            boolean checked = acceptCheckBox.isChecked();
            // App ViewModel
            MeteoEnterViewModel meteoEnterViewModel = MeteoEnterBinding2.this.meteoEnterViewModel;
            // LiveData
            androidx.lifecycle.MutableLiveData<Boolean> alertEnabled = null;
            // With no view model set, or a null LiveData, the toggle is stored nowhere.
            if (meteoEnterViewModel != null) {
                // read a LiveData from ViewModel
                alertEnabled = meteoEnterViewModel.getAlertEnabled();
                // set the value on SetFunction
                if (alertEnabled != null) {
                    alertEnabled.setValue(checked);
                }
            }
        }
    };

    /**
     * Bits 1, 2 and 4 mark changes of alertEnabled, spannedMessage and alertLabel; bits 8 and 64
     * mark a new accordion or screen view model; bit 128 marks a full pass. The constructor's
     * invalidateAll resets the initial all-ones value to 128, and every access is under this
     * object's lock.
     */
    public long dirtyFlags = -1L;

    /**
     * ConstraintLayout from slot 0. It hides the base class's LinearLayout field of the same name,
     * which is reached as super.rootLayout.
     */
    public final ConstraintLayout rootLayout;

    public final AccordionItemBinding firstAccordion;

    public final AccordionItemBinding secondAccordion;

    public final AccordionItemBinding thirdAccordion;

    public final MaterialCheckBox acceptCheckBox;

    public final AppCompatTextView label;

    // The base's names for the accordion column, the confirm button and the heading.
    private final LinearLayout contentLayout = super.rootLayout;
    /**
     * Field initializers run right after super(...) returns, so these aliases already hold the
     * base fields when the constructor body uses them.
     */
    private final MaterialButton confirmButton = button;
    private final AppCompatTextView headerText = textView;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES
                .setIncludes(1, new String[] { "layout_accordion", "layout_accordion", "layout_accordion" }, new int[] { 6, 7, 8 }, new int[] { 2131558891, 2131558891, 2131558891 });
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363012, 9);
    }

    /**
     * mapBindings fills the 10-slot array that the private constructor unpacks by index.
     */
    public MeteoEnterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Slots 1, 5 and 2 go to the base class. executeBindings and the other overrides call all
     * three accordions directly, so the layout must provide them. invalidateAll at the end
     * schedules the first full pass.
     */
    private MeteoEnterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (MaterialButton) bindings[5], (AppCompatTextView) bindings[2]);
        NestedScrollView view9 = (NestedScrollView) bindings[9];
        // Clears the tags that mapBindings used to locate these views.
        contentLayout.setTag(null);
        confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstAccordion = (AccordionItemBinding) bindings[6];
        if (this.firstAccordion != null) {
            setContainedBinding(this.firstAccordion);
        }
        this.secondAccordion = (AccordionItemBinding) bindings[7];
        if (this.secondAccordion != null) {
            setContainedBinding(this.secondAccordion);
        }
        this.thirdAccordion = (AccordionItemBinding) bindings[8];
        if (this.thirdAccordion != null) {
            setContainedBinding(this.thirdAccordion);
        }
        this.acceptCheckBox = ((MaterialCheckBox) bindings[3]);
        this.acceptCheckBox.setTag(null);
        this.label = ((AppCompatTextView) bindings[4]);
        this.label.setTag(null);
        headerText.setTag(null);
        setRootTag(root);
        // These ids are the values onClick switches on.
        this.primaryClickListener = new ClickListener(this, 2);
        this.secondaryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setAccordionViewModel(AccordionViewModel accordionViewModel) {
        // Sets bit 8, which only mask 136 tests, so a new accordion view model is just re-sent to
        // the three accordions without re-reading the other view model's LiveData. It notifies
        // property 1, the id that setVariable routes here.
        this.accordionViewModel = accordionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setMeteoEnterViewModel(MeteoEnterViewModel meteoEnterViewModel) {
        // Sets bit 64, which masks 193, 194 and 196 contain, so every LiveData of the new view
        // model is re-read and re-registered. It notifies 173, the id matched in setVariable.
        this.meteoEnterViewModel = meteoEnterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Called for slot 1, getSpannedMessage(). It sets bit 2, which mask 194 tests for the first
     * accordion's spanned text; only fieldId 0 counts.
     */
    public final boolean onTextChanged(int field) {
        switch (field) {
            case 0:
                {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Called for slot 0, getAlertEnabled(). It sets bit 1, which mask 193 tests for the checkbox.
     */
    public final boolean onEnabledChanged(int field) {
        switch (field) {
            case 0:
                {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int type) {
        // Type 1 comes from the label and type 2 from the confirm button; a null view model
        // ignores both.
        if (type == 1) {
            final MeteoEnterViewModel meteoEnterViewModel = this.meteoEnterViewModel;
            if (meteoEnterViewModel != null) {
                String pendingAddress = meteoEnterViewModel.getMeteoRepository().pendingAddress;
                // With no pending address the click does nothing, not even the loading signal.
                // Otherwise loading is posted first, then the download runs in the view model's
                // scope with DocumentAction.SHOW; that scope is cancelled when the view model is
                // cleared.
                if (pendingAddress != null) {
                    meteoEnterViewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(meteoEnterViewModel);
                    Application context = meteoEnterViewModel.getApplication();
                    meteoEnterViewModel.getCustomerRepository().pdfFileDownloadManager(scope, context, pendingAddress, it.brirevio.sara.main.activity.DocumentAction.SHOW);
                }
            }
        } else if (type == 2) {
            final MeteoEnterViewModel meteoEnterViewModel = this.meteoEnterViewModel;
            if (meteoEnterViewModel != null) {
                // postValue may be called from any thread and delivers later on the main thread.
                // The request carries the constant true; the checkbox state is kept separately in
                // getAlertEnabled().
                meteoEnterViewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(meteoEnterViewModel);
                MeteoRepository meteoRepository = meteoEnterViewModel.getMeteoRepository();
                MeteoEnterRequest enterRequest = new MeteoEnterRequest(true);
                meteoRepository.enter(enterRequest, scope);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so changes that arrive during this pass set bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean alertEnabled = false;
        final AccordionViewModel accordionViewModel = this.accordionViewModel;
        Spanned spannedMessage = null;
        final MeteoEnterViewModel meteoEnterViewModel = this.meteoEnterViewModel;
        boolean alertLabelEnabled = false;
        // Mask 199 is bits 1, 2, 4, 64 and 128. Bit 8 is left out because a new accordion view
        // model needs no LiveData reads.
        if ((dirtyFlags & 199L) != 0L) {
            if ((dirtyFlags & 193L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> alertEnabledLiveData = null;
                if (meteoEnterViewModel != null) {
                    alertEnabledLiveData = meteoEnterViewModel.getAlertEnabled();
                }
                updateLiveDataRegistration(0, alertEnabledLiveData);
                // safeUnbox maps a null or unset value to false, so the checkbox shows unchecked
                // until the LiveData has a value.
                alertEnabled = ViewDataBinding.safeUnbox(alertEnabledLiveData != null ? alertEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 194L) != 0L) {
                androidx.lifecycle.MutableLiveData<Spanned> spannedMessageLiveData = null;
                if (meteoEnterViewModel != null) {
                    spannedMessageLiveData = meteoEnterViewModel.getSpannedMessage();
                }
                updateLiveDataRegistration(1, spannedMessageLiveData);
                if (spannedMessageLiveData != null) {
                    spannedMessage = spannedMessageLiveData.getValue();
                }
            }
            if ((dirtyFlags & 196L) != 0L) {
                androidx.lifecycle.LiveData alertLabelEnabledLiveData = null;
                if (meteoEnterViewModel != null) {
                    alertLabelEnabledLiveData = meteoEnterViewModel.getAlertLabel();
                }
                updateLiveDataRegistration(2, alertLabelEnabledLiveData);
                // Example: with getAlertLabel() not yet set this gives false, and the confirm
                // button below stays disabled.
                alertLabelEnabled = ViewDataBinding.safeUnbox(alertLabelEnabledLiveData != null ? (Boolean) alertLabelEnabledLiveData.getValue() : null);
            }
        }
        // Full pass only, on bit 128 from invalidateAll. It wires the listeners, gives each
        // accordion its icon, title and title color 1, 2 or 3 (only the second and third get a
        // subtitle), registers checkedListener as the checkbox's inverse listener with no plain
        // change listener, and styles the label. Texts are read from the root view's resources at
        // bind time.
        if ((dirtyFlags & 128L) != 0L) {
            this.confirmButton.setOnClickListener(primaryClickListener);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            this.firstAccordion.setIconRes(2131231201);
            this.firstAccordion.setTitle(getRoot().getResources().getString(2131887168));
            this.firstAccordion.setTitleColor(1);
            this.secondAccordion.setIconRes(2131231259);
            this.secondAccordion.setTitle(getRoot().getResources().getString(2131887172));
            this.secondAccordion.setSubtitle(getRoot().getResources().getString(2131887171));
            this.secondAccordion.setTitleColor(2);
            this.thirdAccordion.setIconRes(2131231230);
            this.thirdAccordion.setTitle(getRoot().getResources().getString(2131887174));
            this.thirdAccordion.setSubtitle(getRoot().getResources().getString(2131887173));
            this.thirdAccordion.setTitleColor(3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptCheckBox, null, this.checkedListener);
            BindingAdapters.setStrikeThrough(this.label, Boolean.TRUE);
            this.label.setOnClickListener(this.secondaryClickListener);
            BindingAdapters.setAccessibilityRole(this.label, null, 2131886109);
            BindingAdapters.requestFocusDelayed(this.headerText, Boolean.TRUE);
        }
        // The confirm button's enabled state follows getAlertLabel(), not the checkbox value.
        if ((dirtyFlags & 196L) != 0L) {
            this.confirmButton.setEnabled(alertLabelEnabled);
        }
        if ((dirtyFlags & 194L) != 0L) {
            this.firstAccordion.setSpannedText(spannedMessage);
        }
        // The same accordion view model, or null, goes to all three items.
        if ((dirtyFlags & 136L) != 0L) {
            this.firstAccordion.setViewModel(accordionViewModel);
            this.secondAccordion.setViewModel(accordionViewModel);
            this.thirdAccordion.setViewModel(accordionViewModel);
        }
        if ((dirtyFlags & 193L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptCheckBox, alertEnabled);
        }
        // The accordions then run their own pending bindings within this pass.
        executeBindingsOn(this.firstAccordion);
        executeBindingsOn(this.secondAccordion);
        executeBindingsOn(this.thirdAccordion);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while this binding's own flags or any accordion still have work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.firstAccordion.hasPendingBindings()) {
            return true;
        }
        if (this.secondAccordion.hasPendingBindings()) {
            return true;
        }
        if (this.thirdAccordion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to 128, which masks 199, 193, 194, 196 and 136 and the setup block
            // all contain, so the next pass rewrites everything; the three accordions are
            // invalidated as well.
            this.dirtyFlags = 128L;
        }
        this.firstAccordion.invalidateAll();
        this.secondAccordion.invalidateAll();
        this.thirdAccordion.invalidateAll();
        requestRebind();
    }

    // Marks the matching dirty bit when an observed LiveData changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: slot 0 (alertEnabled) sets bit
        // 1, slot 1 (spannedMessage) sets bit 2, and slot 2 (alertLabel) sets bit 4 inline. An
        // unknown slot, or a fieldId other than 0, returns false and no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.MutableLiveData alertEnabledLiveData = (androidx.lifecycle.MutableLiveData) object;
                    return onEnabledChanged(fieldId);
                }
            case 1:
                {
                    androidx.lifecycle.MutableLiveData spannedMessageLiveData = (androidx.lifecycle.MutableLiveData) object;
                    return onTextChanged(fieldId);
                }
            case 2:
                {
                    LiveData alertLabelLiveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                    return false;
                }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the three accordions so their LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstAccordion.setLifecycleOwner(lifecycleOwner);
        this.secondAccordion.setLifecycleOwner(lifecycleOwner);
        this.thirdAccordion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 173 go to the two setters, and ids 56 and 65 are cast and return true. Any
        // other id returns false, and a value of the wrong type fails its cast.
        switch (variableId) {
            case 1:
                setAccordionViewModel((AccordionViewModel) variable);
                return true;
            case 56:
                {
                    LiveEventManager eventManager = (LiveEventManager) variable;
                    return true;
                }
            case 65:
                {
                    SecondLevelHeaderViewModel secondLevelHeaderViewModel = (SecondLevelHeaderViewModel) variable;
                    return true;
                }
            case 173:
                setMeteoEnterViewModel((MeteoEnterViewModel) variable);
                return true;
            default:
        }
        return false;
    }
}
