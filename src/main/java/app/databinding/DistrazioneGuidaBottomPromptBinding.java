/*
 * Binds a bottom prompt made of three included action rows. On a full pass the rows get fixed
 * labels and icons, and they get click actions built around the current
 * DistrazioneGuidaBottomPromptViewModel. setViewModel and changes to the model's showConsents
 * LiveData set dirty bits and request a rebind. executeBindings turns those bits into setter calls
 * on the includes and then runs each include's pending work. The nested Function0 classes are the
 * click actions; each keeps the view model in a field and is re-pointed at a new model on later
 * passes.
 */
package app.databinding;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.home.combine.AppUtilsKt;
import it.brirevio.sara.R;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaBottomPromptViewModel;
import it.brirevio.sara.network.customer.CustomerRepository2;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * Binding for a bottom prompt made of three included action rows. Dirty bits: 0x1, 0x2 and 0x4 are
 * the three includes, 0x8 is showConsents, 0x10 is the view model and 0x20 is the full pass
 * requested by invalidateAll().
 */
public class DistrazioneGuidaBottomPromptBinding extends ViewBinding4  {

    /**
     * Seven slots; the same item layout is included three times, at slots 1, 2 and 3 under the
     * root at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Views at slots 4 to 6 have ids but no bound expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created lazily by executeBindings and then reused, so a later pass only swaps their
     * view-model field.
     */
    public DismissAction dismissAction;
    public PrimaryCallAction primaryCallAction;
    public SecondaryCallAction secondaryCallAction;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"item_bottomsheet_action", "item_bottomsheet_action", "item_bottomsheet_action"},
                new int[]{1, 2, 3}, new int[]{2131558792, 2131558792, 2131558792});
        sViewsWithIds.put(2131362557, 4);
        sViewsWithIds.put(2131362547, 5);
        sViewsWithIds.put(2131362543, 6);
    }

    public DistrazioneGuidaBottomPromptBinding(androidx.databinding.DataBindingComponent proot, View root) {
        this(proot, root, ViewDataBinding.mapBindings(proot, root, 7, sIncludes, sViewsWithIds));
    }

    private DistrazioneGuidaBottomPromptBinding(androidx.databinding.DataBindingComponent proot, View root, Object[] bindings) {
        super(proot, root, (SettingsBinding) bindings[3], (SettingsBinding) bindings[2], (SettingsBinding) bindings[1], (View) bindings[4]);
        SettingsBinding layoutOne = (SettingsBinding) bindings[3];
        SettingsBinding layoutTwo = (SettingsBinding) bindings[2];
        SettingsBinding layoutThree = (SettingsBinding) bindings[1];
        Guideline firstGuideline = (Guideline) bindings[6];
        Guideline secondGuideline = (Guideline) bindings[5];
        // Each include becomes a child binding only when it is present, so its rebind requests go
        // through this binding.
        if (this.includedLayoutOne != null) {
            setContainedBinding(this.includedLayoutOne);
        }
        if (this.includedLayoutTwo != null) {
            setContainedBinding(this.includedLayoutTwo);
        }
        if (this.includedLayoutThree != null) {
            setContainedBinding(this.includedLayoutThree);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        // The includes get a full pass too, since their texts and icons are set again during the
        // next executeBindings.
        includedLayoutThree.invalidateAll();
        includedLayoutTwo.invalidateAll();
        includedLayoutOne.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, because executeBindings also runs
        // those includes.
        if (includedLayoutThree.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutTwo.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only id 173 is handled; other ids return false.
        if (173 == variableId) {
            setViewModel((DistrazioneGuidaBottomPromptViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(DistrazioneGuidaBottomPromptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The includes get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(owner);
        includedLayoutThree.setLifecycleOwner(owner);
        includedLayoutTwo.setLifecycleOwner(owner);
        includedLayoutOne.setLifecycleOwner(owner);
    }

    // Marks the binding dirty when an included layout or the observed LiveData changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 2 go to the three include handlers, and field 3 is the showConsents
        // LiveData registered in executeBindings. Cases 0 to 2 return the handler's result, so
        // none of them falls into case 3.
        switch (localFieldId) {
            case 0 :
                SettingsBinding itemPrimary = (SettingsBinding) object;
                return onChangeItemPrimary(fieldId);
            case 1 :
                SettingsBinding itemSecondary = (SettingsBinding) object;
                return onChangeItemSecondary(fieldId);
            case 2 :
                SettingsBinding itemTertiary = (SettingsBinding) object;
                return onChangeItemTertiary(fieldId);
            case 3 :
                androidx.lifecycle.MutableLiveData viewModelShowConsents = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                            return true;
                    }
                }
        }
        return false;
    }
    /**
     * Each of the three handlers sets its include's bit for field id 0 and returns false
     * otherwise. No setter in executeBindings tests bits 0x1 to 0x4; they only lead to the
     * executeBindingsOn calls at its end.
     */
    public final boolean onChangeItemPrimary(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemSecondary(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItemTertiary(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        it.brirevio.sara.distrazioneguida.DistrazioneGuidaBottomPromptViewModel viewModel = this.viewModel;
        // 0x38 covers showConsents, the view model and the full pass, the three causes that need
        // the values computed below.
        long viewModelDirtyFlags = dirtyFlags & 0x38L;
        java.lang.Boolean viewModelShowConsentsGetValue = null;
        DismissAction viewModelDismissAction = null;
        PrimaryCallAction viewModelPrimaryCallAction;
        SecondaryCallAction viewModelSecondaryCallAction;
        boolean viewModelShowConsentsGetValueBoolean;
        int viewModelShowConsentsGetValueViewVISIBLEViewGONE;

        if (viewModelDirtyFlags != 0) {
            // Actions are built only when the view model or the full pass changed and a view model
            // exists. A showConsents change alone (0x8) leaves them null, but then the click-event
            // setters below are skipped, since they need 0x30.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelDismissAction = dismissAction;
                if (viewModelDismissAction == null) {
                    viewModelDismissAction = new DismissAction();
                    dismissAction = viewModelDismissAction;
                }
                // Reusing the holder and swapping its view model keeps one action object per row
                // for the life of the binding.
                viewModelDismissAction.value = viewModel;
                viewModelPrimaryCallAction = primaryCallAction;
                if (viewModelPrimaryCallAction == null) {
                    viewModelPrimaryCallAction = new PrimaryCallAction();
                    primaryCallAction = viewModelPrimaryCallAction;
                }
                viewModelPrimaryCallAction.value = viewModel;
                viewModelSecondaryCallAction = secondaryCallAction;
                if (viewModelSecondaryCallAction == null) {
                    viewModelSecondaryCallAction = new SecondaryCallAction();
                    secondaryCallAction = viewModelSecondaryCallAction;
                }
                viewModelSecondaryCallAction.value = viewModel;
            } else {
                viewModelSecondaryCallAction = null;
                viewModelDismissAction = null;
                viewModelPrimaryCallAction = null;
            }
            // read viewModel.getShowConsents()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowConsents = viewModel != null ? viewModel.getShowConsents() : null;
            // Slot 3 keeps the LiveData observed, so its changes reach onFieldChange case 3. With
            // no view model it passes null, which drops any earlier observation.
            updateLiveDataRegistration(3, viewModelShowConsents);
            // safeUnbox turns a missing view model or an unset value into false. For example, TRUE
            // gives VISIBLE below, while null or FALSE gives GONE.
            viewModelShowConsentsGetValueBoolean = ViewDataBinding.safeUnbox(viewModelShowConsents != null ? viewModelShowConsents.getValue() : viewModelShowConsentsGetValue);
            if (viewModelDirtyFlags != 0) {
                dirtyFlags |= viewModelShowConsentsGetValueBoolean ? 0x280L : 0x140L;
            }
            viewModelShowConsentsGetValueViewVISIBLEViewGONE = viewModelShowConsentsGetValueBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            viewModelSecondaryCallAction = null;
            viewModelPrimaryCallAction = null;
            viewModelShowConsentsGetValueBoolean = false;
            viewModelShowConsentsGetValueViewVISIBLEViewGONE = 0;
        }
        // Fixed row content, set once per full pass: subtitles from resources, icons and the
        // starting visible flags.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includedLayoutOne.setSubtitle(getRoot().getResources().getString(R.string.mc_store));
            this.includedLayoutOne.setIconRes(R.drawable.ic_geo);
            this.includedLayoutOne.setVisible(Boolean.FALSE);
            this.includedLayoutTwo.setSubtitle(getRoot().getResources().getString(R.string.write_to_email));
            this.includedLayoutTwo.setIconRes(R.drawable.ic_notifications);
            this.includedLayoutThree.setSubtitle(getRoot().getResources().getString(R.string.call_assistence));
            this.includedLayoutThree.setIconRes(R.drawable.ic_notifications);
            this.includedLayoutThree.setVisible(Boolean.TRUE);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
        }
        // Row one gets the dismiss action, row two the secondary call action and row three the
        // primary call action. A null view model clears all three.
        if ((dirtyFlags & 0x30L) != 0) {
            this.includedLayoutOne.setClickEvent(viewModelDismissAction);
            this.includedLayoutTwo.setClickEvent(viewModelSecondaryCallAction);
            this.includedLayoutThree.setClickEvent(viewModelPrimaryCallAction);
        }
        // showConsents controls row one through the visibility of its root view and row two
        // through its own visible flag.
        if ((dirtyFlags & 0x38L) != 0) {
            this.includedLayoutOne.getRoot().setVisibility(viewModelShowConsentsGetValueViewVISIBLEViewGONE);
            this.includedLayoutTwo.setVisible(viewModelShowConsentsGetValueBoolean);
        }
        // The includes run last, so they pick up the setter calls made above in the same pass.
        executeBindingsOn(includedLayoutThree);
        executeBindingsOn(includedLayoutTwo);
        executeBindingsOn(includedLayoutOne);
    }
    // Listener Stub Implementations
    public static class DismissAction implements kotlin.jvm.functions.Function0 {
        public DistrazioneGuidaBottomPromptViewModel value;
        @Override
        public final Object invoke() {
            // value is always filled before an instance is handed to a row. This sets a message
            // built from a string resource, then emits a null event; both use setValue, so it must
            // run on the main thread.
            DistrazioneGuidaBottomPromptViewModel viewModel = value;
            viewModel.getLiveEventManager().messageEvent.setValue(AppUtilsKt.getStringResource(viewModel, 2131887306));
            viewModel.getEvents().setValue(null);
            return null;
        }
    }
    public static class PrimaryCallAction implements kotlin.jvm.functions.Function0 {
        public DistrazioneGuidaBottomPromptViewModel value;
        @Override
        public final Object invoke() {
            DistrazioneGuidaBottomPromptViewModel viewModel = value;
            // Reads a link from the repository's DTO. When one is present, loading is raised with
            // postValue and pdfFileDownload runs in the view model's coroutine scope. The null
            // event on events is emitted whether or not a link exists.
            String contact = viewModel.getDistrazioneGuidaRepository().getDistrazioneDto().getLinkTerminiCondizioni();
            if (contact != null) {
                viewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                Application application = viewModel.getApplication();
                viewModel.getCustomerRepository().pdfFileDownload(application, contact, scope);
            }
            viewModel.getEvents().setValue(null);
            return null;
        }
    }
    public static class SecondaryCallAction implements kotlin.jvm.functions.Function0 {
        public DistrazioneGuidaBottomPromptViewModel value;
        @Override
        public final Object invoke() {
            DistrazioneGuidaBottomPromptViewModel viewModel = value;
            // Same flow as PrimaryCallAction with the other link getter; a null link skips the
            // download but still emits the event.
            String contact = viewModel.getDistrazioneGuidaRepository().getDistrazioneDto().getLinkInformativaPrivacy();
            if (contact != null) {
                viewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                Application application = viewModel.getApplication();
                viewModel.getCustomerRepository().pdfFileDownload(application, contact, scope);
            }
            viewModel.getEvents().setValue(null);
            return null;
        }
    }

    /** Inflates fragment_distrazioneguida_bottom_prompt and returns its binding. */
    public static DistrazioneGuidaBottomPromptBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_distrazioneguida_bottom_prompt, root, attachToRoot);
    }
}
