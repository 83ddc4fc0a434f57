/*
 * Fills a bottom prompt with four rows, each of them an included action-item binding, and ties
 * their clicks to events on the view model. On a full refresh it sets each row's subtitle, icon
 * and visibility from fixed resources. When the view model is set or a refresh runs, it points
 * four cached Function0 actions at the current view model and hands one action to each row. Three
 * actions publish a navigation link, the fourth publishes a new deactivate fragment as a bottom
 * sheet, and every action then clears the view model's live event. Rebinding, pending checks,
 * invalidation and the lifecycle owner are all passed on to the four rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.home.combine.AppUtilsKt;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.meteo.MeteoBottomPromptViewModel;
import it.brirevio.sara.meteo.MeteoDeactivateBottomPromptFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class MeteoBottomPromptBinding extends MeteoPromptBinding {
    
    // The four action rows are included layouts
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    // Views looked up by id, mapped to their slot in the bindings array
    public static final SparseIntArray viewIdMap;
    
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"item_bottomsheet_action", "item_bottomsheet_action", "item_bottomsheet_action", "item_bottomsheet_action"}, new int[] {1, 2, 3, 4}, new int[] {2131558792, 2131558792, 2131558792, 2131558792});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362557, 5);
        viewIdMap.put(2131362547, 6);
        viewIdMap.put(2131362543, 7);
    }
    
    public final ConstraintLayout rootLayout;
    // Each bit marks a binding expression that has to be evaluated again
    public long dirtyFlags = -1L;

    /**
     * Cached click actions are created the first time they are needed and reused on later passes;
     * executeBindings only refreshes their viewModel field.
     */
    public FaqClickAction faqAction;
    public TipsClickAction tipsAction;
    public TermsClickAction viewModelBinding;
    public DeactivateClickAction deactivateAction;
    
    public MeteoBottomPromptBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
    }

    private MeteoBottomPromptBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The rows are passed in slot order 4, 2, 3, 1, followed by the id-mapped view in slot 5;
        // the superclass constructor decides which field each one fills.
        super(bindingComponent, view, (SettingsBinding) os[4], (SettingsBinding) os[2], (SettingsBinding) os[3], (SettingsBinding) os[1], (View) os[5]);
        // Registering each row as a contained binding routes that row's rebind requests through
        // this binding. A row slot that is null is skipped.
        if (this.firstItem != null) {
            setContainedBinding(this.firstItem);
        }
        
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        
        if (this.thirdItem != null) {
            setContainedBinding(this.thirdItem);
        }
        
        if (this.fourthItem != null) {
            setContainedBinding(this.fourthItem);
        }
        
        this.rootLayout = ((ConstraintLayout) os[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets only the full-refresh bit 0x20 and invalidates all four rows.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        DeactivateClickAction deactivateClickAction = null;
        FaqClickAction faqClickAction = null;
        TipsClickAction tipsClickAction = null;
        TermsClickAction termsClickAction = null;
        long dirtyFlags = 0L;
        
        // The flags are read and cleared under the lock, so changes flagged during this pass set
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        MeteoBottomPromptViewModel viewModel = this.viewModel;

        // 0x30 is the view-model bit 0x10 plus the refresh bit 0x20. With a null view model the
        // four locals stay null, so the rows receive null click events below. An action is only
        // ever given a non-null view model, and its invoke method depends on that.
        if (((dirtyFlags & 0x30L) != 0L) && viewModel != null) {
            if (this.faqAction == null) {
                faqClickAction = new FaqClickAction();
                this.faqAction = faqClickAction;
            } else {
                faqClickAction = this.faqAction;
            }

            faqClickAction.viewModel = viewModel;
            
            if (this.tipsAction == null) {
                tipsClickAction = new TipsClickAction();
                this.tipsAction = tipsClickAction;
            } else {
                tipsClickAction = this.tipsAction;
            }

            tipsClickAction.viewModel = viewModel;
            
            if (this.viewModelBinding == null) {
                termsClickAction = new TermsClickAction();
                this.viewModelBinding = termsClickAction;
            } else {
                termsClickAction = this.viewModelBinding;
            }

            termsClickAction.viewModel = viewModel;

            if (this.deactivateAction == null) {
                deactivateClickAction = new DeactivateClickAction();
                this.deactivateAction = deactivateClickAction;
            } else {
                deactivateClickAction = this.deactivateAction;
            }

            deactivateClickAction.viewModel = viewModel;
        }
        
        // Fixed row content, applied only on a full refresh: the first row is hidden and the other
        // three are shown. Strings are resolved through the root view's resources.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.firstItem.setSubtitle(this.getRoot().getResources().getString(2131887151));
            this.firstItem.setIconRes(2131231071);
            this.firstItem.setVisible(Boolean.FALSE);
            this.secondItem.setSubtitle(this.getRoot().getResources().getString(2131887153));
            this.secondItem.setIconRes(2131231072);
            this.secondItem.setVisible(Boolean.TRUE);
            this.thirdItem.setSubtitle(this.getRoot().getResources().getString(2131887154));
            this.thirdItem.setIconRes(2131231075);
            this.thirdItem.setVisible(Boolean.TRUE);
            this.fourthItem.setSubtitle(this.getRoot().getResources().getString(2131887155));
            this.fourthItem.setIconRes(2131231076);
            this.fourthItem.setVisible(Boolean.TRUE);
            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true);
        }
        
        // Row-to-action pairing: the first row gets deactivate, the second FAQ, the third terms
        // and the fourth tips.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.firstItem.setClickEvent(deactivateClickAction);
            this.secondItem.setClickEvent(faqClickAction);
            this.thirdItem.setClickEvent(termsClickAction);
            this.fourthItem.setClickEvent(tipsClickAction);
        }
        
        // Runs each row's pending bindings now, so the values set above reach its views in this
        // same pass.
        executeBindingsOn(this.fourthItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.firstItem);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while this binding or any of the four rows still has work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        
        if (this.fourthItem.hasPendingBindings()) {
            return true;
        }
        
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 32L;
        }
        
        // A full refresh also invalidates each row, so every row rebinds its own expressions.
        this.fourthItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.firstItem.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final void setViewModel(MeteoBottomPromptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 lies in the 0x30 mask, so the next pass points all four actions at the new view
            // model.
            this.dirtyFlags |= 0x10L;
        }
        
        notifyPropertyChanged(173);
        requestRebind();
    }

    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id to the method that sets its bit; any other id reports no
        // change.
        switch(localFieldId) {
            case 0:
                return onChangeFaqFlag(fieldId);
            
            case 1:
                return onChangeTipsFlag(fieldId);
            
            case 2:
                return onChangeTermsFlag(fieldId);
            
            case 3:
                return onChangeDeactivateFlag(fieldId);
        }
        return false;
    }
    
    public final boolean onChangeFaqFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            
            return true;
        }
        
        return false;
    }
    
    public final boolean onChangeTipsFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            
            return true;
        }
        
        return false;
    }
    
    public final boolean onChangeTermsFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            
            return true;
        }
        
        return false;
    }
    
    private boolean onChangeDeactivateFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            
            return true;
        }
        
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The rows get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 173 is the same id this class passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (173 == variableId) {
            setViewModel((MeteoBottomPromptViewModel) value);
            return true;
        }
        
        return false;
    }

    /**
     * Navigates by publishing a link on the shared navigation event. The link's page title comes
     * from a string resource and its back title from the view model.
     */
    public static class FaqClickAction implements kotlin.jvm.functions.Function0 {

        public MeteoBottomPromptViewModel viewModel;

        @Override
        public final Object invoke() {
            // viewModel is read without a null check; executeBindings assigns only a non-null view
            // model before handing this action to a row.
            MeteoBottomPromptViewModel w = this.viewModel;
            SingleLiveEvent<String> navigationEvent = w.getLiveEventManager().navigationUrlEvent;
            navigationEvent.setValue("saraconme://view/native/meteoFaq?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle=" + AppUtilsKt.getStringResource(w, 2131887197) + "&backTitle=" + w.getBackTitle());
            // After publishing the link, the view model's live event is set to null, the same
            // final step the other three actions take.
            w.getLiveEvent().setValue(null);
            return null;
        }
    }

    /**
     * Same sequence as the FAQ action, but with the tips link and its own title resource.
     */
    public static class TipsClickAction implements kotlin.jvm.functions.Function0 {

        public MeteoBottomPromptViewModel viewModel;

        @Override
        public final Object invoke() {
            MeteoBottomPromptViewModel w = this.viewModel;
            SingleLiveEvent<String> navigationEvent = w.getLiveEventManager().navigationUrlEvent;
            navigationEvent.setValue("saraconme://view/native/meteoTips?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle=" + AppUtilsKt.getStringResource(w, 2131887223) + "&backTitle=" + w.getBackTitle());
            w.getLiveEvent().setValue(null);
            return null;
        }
    }

    /**
     * Same as the FAQ action, except that its link carries only the back title and no page title.
     */
    public static class TermsClickAction implements kotlin.jvm.functions.Function0 {

        public MeteoBottomPromptViewModel viewModel;

        @Override
        public final Object invoke() {
            MeteoBottomPromptViewModel w = this.viewModel;
            w.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/meteoTermsAndConditions?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" + w.getBackTitle());
            w.getLiveEvent().setValue(null);
            return null;
        }
    }

    /**
     * Shows a fresh MeteoDeactivateBottomPromptFragment on every click instead of sending a link.
     */
    public static class DeactivateClickAction implements kotlin.jvm.functions.Function0 {

        public MeteoBottomPromptViewModel viewModel;

        @Override
        public final Object invoke() {
            MeteoBottomPromptViewModel w = this.viewModel;
            // Shown as a sheet over the assets page (as a page in the container its close left the container empty).
            w.getLiveEventManager().bottomSheetEvent.setValue(new MeteoDeactivateBottomPromptFragment());
            // Like the link actions, this action ends by clearing the live event.
            w.getLiveEvent().setValue(null);
            return null;
        }
    }
}
