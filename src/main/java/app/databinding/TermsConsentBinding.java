/*
 * Binds the terms-and-conditions consent screen: a title with linked privacy text, a scroll
 * container and four included consent rows. Each row gets a label and an action that opens its
 * consent page. invalidateAll sets bit 8, which binds the static texts, insets and listeners; bits
 * 4 or 8 give each row its action built on the current terms view model. Each pass ends by running
 * the four row bindings. A tap on the title's link reaches onAction through privacyListener, and
 * the scroll container's layout listener reaches onCheckedChanged through ivassListener.
 */
package app.databinding;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ActionListener;
import app.callback.CheckedChangeListener;
import app.home.combine.AppUtilsKt;
import app.livedata.LiveEventManager;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.more.TermsAndConditionsViewModel;
import it.brirevio.sara.network.customer.CustomerRepository2;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import kotlin.jvm.functions.Function0;

public class TermsConsentBinding extends TermsHeaderBinding implements CheckedChangeListener.CheckedChangeHandler, ActionListener.ActionHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    // The four consent rows are included page-action layouts.
    static {
        // Seven binding slots: scroll view 0, linear layout 1, title 2, and the four rows at 3 to
        // 6, all included inside slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"layout_page_action", "layout_page_action", "layout_page_action", "layout_page_action"}, new int[]{3, 4, 5, 6}, new int[]{2131558989, 2131558989, 2131558989, 2131558989});
    }

    public long mDirtyFlags;
    @NonNull
    public final ValueBinding layoutGroup;
    @NonNull
    public final ValueBinding layoutIvass;
    @NonNull
    public final ValueBinding layoutProfiling;
    @NonNull
    public final ValueBinding layoutThirdParty;
    @Nullable
    public GroupConsentAction groupAction;
    @Nullable
    public IvassConsentAction ivassAction;
    @NonNull
    public final ActionListener privacyListener;
    @Nullable
    public ProfilingConsentAction profilingAction;
    @NonNull
    public final CheckedChangeListener ivassListener;
    @Nullable
    public ThirdPartyConsentAction thirdPartyAction;

    public TermsConsentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven slots and builds a child binding for each included row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, null));
    }

    private TermsConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title (slot 2) and the scroll container (slot 0) go to the superclass, which owns
        // those fields.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (NestedScrollView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        // Slot order is IVASS 3, group 4, third party 5, profiling 6. Each row is registered with
        // this binding as its container.
        this.layoutIvass = (ValueBinding) bindings[3];
        setContainedBinding(this.layoutIvass);
        this.layoutGroup = (ValueBinding) bindings[4];
        setContainedBinding(this.layoutGroup);
        this.layoutThirdParty = (ValueBinding) bindings[5];
        setContainedBinding(this.layoutThirdParty);
        this.layoutProfiling = (ValueBinding) bindings[6];
        setContainedBinding(this.layoutProfiling);
        this.contentScroll.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell the two listeners apart, although each handler here has only one
        // source.
        this.ivassListener = new CheckedChangeListener(this, 1);
        this.privacyListener = new ActionListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setHeaderViewModel(@Nullable SecondLevelHeaderViewModel headerViewModel) {
        this.headerViewModel = headerViewModel;
        synchronized(this) {
            // No mask in executeBindings includes bit 2, because onCheckedChanged reads
            // headerViewModel when it fires; a new header model takes effect without rebinding any
            // view.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void setTermsViewModel(@Nullable TermsAndConditionsViewModel termsViewModel) {
        this.termsViewModel = termsViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        // Bit 4 falls within mask 12, so the next pass re-points all four row actions at this view
        // model.
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        // Does nothing until a header view model is set; otherwise the boolean goes straight to
        // its setVisible.
        SecondLevelHeaderViewModel viewModel = this.headerViewModel;
        if (viewModel != null) {
            viewModel.setVisible(checked);
        }
    }

    @Override
    public final void onAction(int key, String uri) {
        // The tap is ignored without a terms view model. Otherwise it posts loading = true on the
        // shared event manager, then starts a PDF download at a fixed address in the view model's
        // coroutine scope, so clearing the view model cancels the download.
        TermsAndConditionsViewModel viewModel = this.termsViewModel;
        if (viewModel != null) {
            viewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            Application application = viewModel.getApplication();
            viewModel.getCustomerRepository().pdfFileDownload(application, "https://insurer.example/sites/default/files/2022-04/informativa_privacy_contitolari_1.0.pdf", scope);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TermsAndConditionsViewModel viewModel = this.termsViewModel;
        IvassConsentAction ivassAction = null;
        ProfilingConsentAction profilingAction = null;
        ThirdPartyConsentAction thirdPartyAction = null;
        GroupConsentAction groupAction = null;
        long dirtyFlags2 = dirtyFlags & 12L;
        // Mask 12 is full rebind (8) or new terms view model (4). Each action is created once and
        // reused, with only its viewModel updated. With no view model all four locals stay null,
        // so each row is given null data below.
        if (dirtyFlags2 != 0 && viewModel != null) {
            this.ivassAction = (this.ivassAction == null) ? new IvassConsentAction() : this.ivassAction;
            ivassAction = this.ivassAction;
            ivassAction.viewModel = viewModel;
            this.profilingAction = (this.profilingAction == null) ? new ProfilingConsentAction() : this.profilingAction;
            profilingAction = this.profilingAction;
            profilingAction.viewModel = viewModel;
            this.thirdPartyAction = (this.thirdPartyAction == null) ? new ThirdPartyConsentAction() : this.thirdPartyAction;
            thirdPartyAction = this.thirdPartyAction;
            thirdPartyAction.viewModel = viewModel;
            this.groupAction = (this.groupAction == null) ? new GroupConsentAction() : this.groupAction;
            groupAction = this.groupAction;
            groupAction.viewModel = viewModel;
        }
        // Bit 8 is only set by invalidateAll(), so static texts and listeners are bound once per full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            AppCompatTextView appCompatTextView = this.titleView;
            // The title's string, a color resource and a further resource id go to the linked-text
            // adapter, with privacyListener as the tap handler.
            String stringOf = appCompatTextView.getResources().getString(2131888101);
            BindingAdapters.setLinkedText(this.privacyListener, appCompatTextView, ViewDataBinding.getColorFromResource(this.titleView, 2131099742), 2131296256, stringOf);
            // Each row label uses the same string resource as that row's page title in its action.
            // The labels are set on the child bindings, which apply them when executeBindingsOn
            // runs them below.
            this.layoutIvass.setText(getRoot().getResources().getString(2131888091));
            this.layoutGroup.setText(getRoot().getResources().getString(2131888095));
            this.layoutThirdParty.setText(getRoot().getResources().getString(2131888097));
            this.layoutProfiling.setText(getRoot().getResources().getString(2131888093));
            // Window insets and the global layout listener are attached only when bit 8 is set.
            BindingAdapters.applyWindowInsetsPadding(this.contentScroll, false, true);
            BindingAdapters.bindGlobalLayoutListener(this.contentScroll, this.ivassListener, false);
        }
        if (dirtyFlags2 != 0) {
            this.layoutIvass.setData(ivassAction);
            this.layoutGroup.setData(groupAction);
            this.layoutThirdParty.setData(thirdPartyAction);
            this.layoutProfiling.setData(profilingAction);
        }
        // The children run after their text and data are set, so they apply this pass's values.
        executeBindingsOn(this.layoutIvass);
        executeBindingsOn(this.layoutGroup);
        executeBindingsOn(this.layoutThirdParty);
        executeBindingsOn(this.layoutProfiling);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any row makes the whole screen report pending.
        if (this.layoutIvass.hasPendingBindings()) {
            return true;
        }
        if (this.layoutGroup.hasPendingBindings()) {
            return true;
        }
        if (this.layoutThirdParty.hasPendingBindings()) {
            return true;
        }
        if (this.layoutProfiling.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Each row is invalidated too, so its own bits are set before executeBindingsOn runs
            // it.
            this.mDirtyFlags = 8L;
        }
        this.layoutIvass.invalidateAll();
        this.layoutGroup.invalidateAll();
        this.layoutThirdParty.invalidateAll();
        this.layoutProfiling.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields; every change arrives through the setters.
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is passed to each row so that their observers follow the same lifecycle.
        this.layoutIvass.setLifecycleOwner(owner);
        this.layoutGroup.setLifecycleOwner(owner);
        this.layoutThirdParty.setLifecycleOwner(owner);
        this.layoutProfiling.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Id 56 is accepted, but nothing is stored or rebound for it.
        if (56 == variableId) {
            LiveEventManager viewModel = (LiveEventManager) value;
            return true;
        } else if (65 == variableId) {
            setHeaderViewModel((SecondLevelHeaderViewModel) value);
            return true;
        } else if (173 == variableId) {
            setTermsViewModel((TermsAndConditionsViewModel) value);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Row action for the IVASS consent. It passes a consent deep-link prefix, this row's title
     * string, the back-title key and a back-title string shared by all four actions, together with
     * the navigation URL event, to MediaExtensionHelper.dispatchUrl. Its viewModel must be set
     * first; executeBindings assigns it before handing the action to a row.
     */
    public static class IvassConsentAction implements Function0 {
        public TermsAndConditionsViewModel viewModel;

        @Override
        public final Object invoke() {
            TermsAndConditionsViewModel viewModel = this.viewModel;
            SingleLiveEvent<String> deepLinkEvent = viewModel.getLiveEventManager().navigationUrlEvent;
            MediaExtensionHelper.dispatchUrl("saraconme://view/native/termsAndConditionsConsent?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&consentType=IVASS&pageTitle=",
                    AppUtilsKt.getStringResource(viewModel, 2131888091), "&backTitle=", AppUtilsKt.getStringResource(viewModel, 2131888100), deepLinkEvent);
            return null;
        }
    }

    /**
     * Same pattern as the IVASS action, with consent type PROFILAZIONE and the profiling row's
     * label string as page title.
     */
    public static class ProfilingConsentAction implements Function0 {
        public TermsAndConditionsViewModel viewModel;

        @Override
        public final Object invoke() {
            TermsAndConditionsViewModel viewModel = this.viewModel;
            SingleLiveEvent<String> deepLinkEvent = viewModel.getLiveEventManager().navigationUrlEvent;
            MediaExtensionHelper.dispatchUrl("saraconme://view/native/termsAndConditionsConsent?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&consentType=PROFILAZIONE&pageTitle=",
                    AppUtilsKt.getStringResource(viewModel, 2131888093), "&backTitle=", AppUtilsKt.getStringResource(viewModel, 2131888100), deepLinkEvent);
            return null;
        }
    }

    /**
     * Same pattern, with consent type SOCIETA_TERZE and the third-party row's label string as page
     * title.
     */
    public static class ThirdPartyConsentAction implements Function0 {
        public TermsAndConditionsViewModel viewModel;

        @Override
        public final Object invoke() {
            TermsAndConditionsViewModel viewModel = this.viewModel;
            SingleLiveEvent<String> deepLinkEvent = viewModel.getLiveEventManager().navigationUrlEvent;
            MediaExtensionHelper.dispatchUrl("saraconme://view/native/termsAndConditionsConsent?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&consentType=SOCIETA_TERZE&pageTitle=",
                    AppUtilsKt.getStringResource(viewModel, 2131888097), "&backTitle=", AppUtilsKt.getStringResource(viewModel, 2131888100), deepLinkEvent);
            return null;
        }
    }

    /**
     * Same pattern, with consent type SARA_E_GRUPPO and the group row's label string as page
     * title.
     */
    public static class GroupConsentAction implements Function0 {
        public TermsAndConditionsViewModel viewModel;

        @Override
        public final Object invoke() {
            TermsAndConditionsViewModel viewModel = this.viewModel;
            SingleLiveEvent<String> deepLinkEvent = viewModel.getLiveEventManager().navigationUrlEvent;
            MediaExtensionHelper.dispatchUrl("saraconme://view/native/termsAndConditionsConsent?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&consentType=SARA_E_GRUPPO&pageTitle=",
                    AppUtilsKt.getStringResource(viewModel, 2131888095), "&backTitle=", AppUtilsKt.getStringResource(viewModel, 2131888100), deepLinkEvent);
            return null;
        }
    }
}
