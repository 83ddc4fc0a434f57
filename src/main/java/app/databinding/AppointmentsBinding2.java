/*
 * Binds an appointments screen to an AppointmentsViewModel. It observes four LiveData values from
 * the view model and turns them into the title text and into the visibility of pageActionLayout,
 * pageEmptyLayout, the shimmer skeleton and the appointment list. It also configures
 * includedBinding and routes clicks on the icon and the action button to fixed navigation events.
 * Setting the view model, or a change in any observed LiveData, ORs a bit into mDirtyFlags and
 * calls requestRebind. executeBindings then snapshots and clears those flags under the lock and
 * updates only the views whose mask overlaps the snapshot. Five contained bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import app.home.combine.AppUtilsKt;
import it.brirevio.sara.more.AppointmentsViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.callback.ClickListener;

public class AppointmentsBinding2 extends AppointmentsBinding implements ClickListener.ClickHandler {

    /**
     * Fourteen binding slots, matching the count passed to mapBindings; includes found under slot
     * 0 (the root) occupy slots 8 to 10, each paired with its layout resource.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slot 13 is a view located by its id rather than by a binding tag; no binding expression
     * writes to it in this class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_page_action", "layout_page_empty", "layout_page_error"},
            new int[] {8, 9, 10},
            new int[] {2131558989, 2131558991, 2131558992});
        // The same skeleton layout is included twice under view slot 6, which yields two
        // independent bindings, firstSkeleton and secondSkeleton.
        sIncludes.setIncludes(6, 
            new String[] {"item_card_appointment_skeleton", "item_card_appointment_skeleton"},
            new int[] {11, 12},
            new int[] {2131558800, 2131558800});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361940, 13);
    }

    /**
     * Bit 0x40 belongs to every view-model-dependent mask (0xc1, 0xc2, 0xc0, 0xc8, 0xd0), so the
     * next pass re-reads and re-registers all four LiveData sources from the new model; a null
     * model makes every read fall back to null or false.
     */
    @Override
    public final void setViewModel(@Nullable AppointmentsViewModel viewModel_) {
        this.mViewModel = viewModel_;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Announces the change under variable id 173, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(173);
        requestRebind();
    }
    // views
    @NonNull
    public final AbstractUserInfoBinding pageActionLayout;
    /**
     * Shown when the view model's isSaveEnabled LiveData holds true; hidden otherwise, including
     * when the LiveData or its value is null.
     */
    @NonNull
    public final CountButtonBinding pageEmptyLayout;
    /**
     * Visible while isLoading is true; executeBindings sets it in the same block as
     * appointmentList, always with the opposite visibility.
     */
    @NonNull
    public final ShimmerFrameLayout skeletonLayout;
    /**
     * Both skeleton bindings only take part in invalidation, lifecycle and execution; no values
     * are pushed into them here.
     */
    @NonNull
    public final BaseViewBinding firstSkeleton;
    @NonNull
    public final BaseViewBinding secondSkeleton;
    // variables
    public AgenciesAction mAgenciesAction;
    // listeners
    public final ClickListener appointmentClickListener;
    /**
     * Source id 1 sends iconView clicks to the back branch of onClick; appointmentClickListener
     * uses id 2 for actionButton.
     */
    public final ClickListener backClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the 14-slot array that the private
     * constructor unpacks by index.
     */
    public AppointmentsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppointmentsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0,
            (ValueBinding) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (MaterialButton) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // invalidateAll() at the end of the constructor replaces this with 0x80.
        this.mDirtyFlags = -1;
        // Registering each include as a contained binding ties its rebinds to this one; a null
        // slot is simply skipped.
        if(includedBinding!=null) {
            setContainedBinding(includedBinding);
        }
        // Resets the view tags that mapBindings read to locate each bound view.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.pageActionLayout = (AbstractUserInfoBinding) bindings[9];
        if(pageActionLayout!=null) {
            setContainedBinding(pageActionLayout);
        }
        this.pageEmptyLayout = (CountButtonBinding) bindings[10];
        if(pageEmptyLayout!=null) {
            setContainedBinding(pageEmptyLayout);
        }
        this.skeletonLayout = (ShimmerFrameLayout) bindings[5];
        this.skeletonLayout.setTag(null);
        ((LinearLayout) bindings[6]).setTag(null);
        this.firstSkeleton = (BaseViewBinding) bindings[11];
        if(firstSkeleton!=null) {
            setContainedBinding(firstSkeleton);
        }
        this.secondSkeleton = (BaseViewBinding) bindings[12];
        if(secondSkeleton!=null) {
            setContainedBinding(secondSkeleton);
        }
        this.contentLayout.setTag(null);
        this.emptyView.setTag(null);
        this.appointmentList.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root0);
        // listeners
        this.appointmentClickListener = new ClickListener(this, 2);
        this.backClickListener = new ClickListener(this, 1);
        // Must run last: it calls invalidateAll on every contained binding, and the 0x80 pass it
        // schedules attaches both click listeners created just above.
        invalidateAll();
    }
    /**
     * Checks this binding's own flags under the lock first, then asks each contained binding in
     * turn, returning true at the first one with pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(includedBinding.hasPendingBindings()) {
            return true;
        }
        if(pageActionLayout.hasPendingBindings()) {
            return true;
        }
        if(pageEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if(firstSkeleton.hasPendingBindings()) {
            return true;
        }
        if(secondSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x80 rather than ORing it in; every apply mask contains 0x80, so the
     * next pass rewrites every view and re-registers all LiveData. The children are invalidated
     * too before the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includedBinding.invalidateAll();
        pageActionLayout.invalidateAll();
        pageEmptyLayout.invalidateAll();
        firstSkeleton.invalidateAll();
        secondSkeleton.invalidateAll();
        requestRebind();
    }
    /**
     * Passing the owner down lets each contained binding observe its own LiveData on the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        pageActionLayout.setLifecycleOwner(lifecycleOwner);
        pageEmptyLayout.setLifecycleOwner(lifecycleOwner);
        firstSkeleton.setLifecycleOwner(lifecycleOwner);
        secondSkeleton.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Slot n registered in executeBindings maps to bit 1 << n. A fieldId of 0 means the whole
     * object changed; any other fieldId returns false, which tells the caller nothing needs
     * rebinding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIsLoading(fieldId);
        case 1 :
            return onChangeTitle(fieldId);
        case 2 :
            return onChangeErrorState(fieldId);
        case 3 :
            return onChangeHasAppointments(fieldId);
        case 4 :
            // Slot 4 holds isLoading; bit 0x10 reruns the block that toggles skeletonLayout
            // against appointmentList.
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
    /**
     * Id 56 is accepted and ignored but still returns true; id 173 goes through setViewModel; any
     * other id returns false, meaning this layout has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
        case 56 :
            return true;
        case 173 :
                setViewModel((AppointmentsViewModel) variable);
            return true;
        }
        return false;
    }
    /**
     * Called for slot 0, which executeBindings registers with the view model's isEmpty LiveData,
     * so bit 0x1 reruns the pageActionLayout visibility block (mask 0xc1).
     */
    public final boolean onChangeIsLoading(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the title block (mask 0xc2).
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeErrorState(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the isSaveEnabled LiveData, so bit 0x8 reruns the pageEmptyLayout visibility
     * block (mask 0xc8).
     */
    public final boolean onChangeHasAppointments(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // sourceId is the id each ClickListener was built with: 1 for the icon, 2 for the action
        // button. With a null view model the click is dropped.
        switch(sourceId) {
        case 1: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AppointmentsViewModel viewModel = this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // LiveData.setValue must be called on the main thread, which holds here because
                // view click callbacks arrive on it.
                viewModel.getLiveEventManager().backEvent.setValue(null);
            }
            break;
        }
        case 2: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AppointmentsViewModel viewModel = this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // The URL is constant; the only condition on sending it is a non-null view model.
                viewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/appointment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
            }
            break;
        }
        }
    }
    /**
     * Bits read here: 0x1 isEmpty, 0x2 title, 0x8 isSaveEnabled, 0x10 isLoading, 0x40 view model,
     * 0x80 full invalidate. Each value is computed and then applied under the same mask, so the
     * zero and null defaults of untaken branches never reach a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change flagged while this pass
        // runs schedules a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        AppointmentsViewModel viewModel = this.mViewModel;
        int pageActionLayoutVisibility;
        String viewModelTitleValue;
        int skeletonLayoutVisibility;
        int pageEmptyLayoutVisibility;
        AgenciesAction viewModelAgenciesAction;
        int appointmentListVisibility;

        // 0xdb is the union of the five computing masks below; when it does not overlap, every
        // local gets a default that the apply blocks skip anyway.
        if ((dirtyFlags & 0xdbL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.LiveData<Boolean> viewModelIsEmpty = viewModel != null ? viewModel.isEmpty : null;
                // Re-registering moves the observer to the current LiveData instance, so a new
                // model's isEmpty reports to slot 0 and the previous one stops; passing null
                // removes the registration.
                updateLiveDataRegistration(0, viewModelIsEmpty);
                // safeUnbox turns a null value into false, so a missing model or unset LiveData
                // leaves pageActionLayout GONE.
                boolean isEmptyValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(isEmptyValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                pageActionLayoutVisibility = isEmptyValue ? View.VISIBLE : View.GONE;
            } else {
                pageActionLayoutVisibility = 0;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(1, viewModelTitle);
                viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            } else {
                viewModelTitleValue = null;
            }

            // The action is repointed only when the model or a full invalidate is flagged; with a
            // null model, includedBinding receives null in the apply step.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // reuse the cached action and point it at the current view model
                viewModelAgenciesAction = mAgenciesAction;
                // Reusing the instance keeps one kotlin.jvm.functions.Function0 across passes. Only its viewModel
                // reference is swapped.
                if(viewModelAgenciesAction == null) {
                    viewModelAgenciesAction = new AgenciesAction();
                    mAgenciesAction = viewModelAgenciesAction;
                }
                viewModelAgenciesAction.viewModel = viewModel;
            } else {
                viewModelAgenciesAction = null;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                // The LiveData here is a raw type, hence the explicit cast of its value to Boolean
                // before unboxing.
                androidx.lifecycle.LiveData viewModelHasError = viewModel != null ? viewModel.isSaveEnabled() : null;
                updateLiveDataRegistration(3, viewModelHasError);
                boolean hasErrorValue = ViewDataBinding.safeUnbox(viewModelHasError != null ? (Boolean) viewModelHasError.getValue() : null);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(hasErrorValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                pageEmptyLayoutVisibility = hasErrorValue ? View.VISIBLE : View.GONE;
            } else {
                pageEmptyLayoutVisibility = 0;
            }

            // Example: isLoading true gives skeleton VISIBLE and list GONE; false or null gives
            // the reverse, so exactly one of the two is shown after this block runs.
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(4, viewModelIsLoading);
                boolean isLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(isLoadingValue) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }
                skeletonLayoutVisibility = isLoadingValue ? View.VISIBLE : View.GONE;
                appointmentListVisibility = isLoadingValue ? View.GONE : View.VISIBLE;
            } else {
                appointmentListVisibility = 0;
                skeletonLayoutVisibility = 0;
            }
        } else {
            pageEmptyLayoutVisibility = 0;
            viewModelAgenciesAction = null;
            pageActionLayoutVisibility = 0;
            viewModelTitleValue = null;
            appointmentListVisibility = 0;
            skeletonLayoutVisibility = 0;
        }
        // Runs only on a full invalidate: fixed strings, the icon, both click listeners, insets
        // padding and heading semantics are set here rather than on every LiveData change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.includedBinding.setEnabled(Boolean.FALSE);
            this.includedBinding.setIconRes(2131231078);
            this.includedBinding.setText(getRoot().getResources().getString(2131886140));
            this.iconView.setOnClickListener(backClickListener);
            this.actionButton.setOnClickListener(appointmentClickListener);
            this.pageActionLayout.setSubtitle(getRoot().getResources().getString(2131886156));
            this.pageActionLayout.setHint(getRoot().getResources().getString(2131886157));
            this.pageEmptyLayout.setCount(2131230843);
            BindingAdapters.applyWindowInsetsPadding(this.contentLayout, true, true);
            BindingAdapters.setAccessibilityHeading(this.emptyView, Boolean.TRUE);
        }
        // includedBinding gets the cached AgenciesAction, or null when there is no view model.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.includedBinding.setData(viewModelAgenciesAction);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.pageActionLayout.getRoot().setVisibility(pageActionLayoutVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.pageEmptyLayout.getRoot().setVisibility(pageEmptyLayoutVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.skeletonLayout.setVisibility(skeletonLayoutVisibility);
            this.appointmentList.setVisibility(appointmentListVisibility);
        }
        // Contained bindings run after this binding has pushed its values into them, so they
        // render with this pass's values.
        executeBindingsOn(includedBinding); executeBindingsOn(pageActionLayout); executeBindingsOn(pageEmptyLayout); executeBindingsOn(firstSkeleton); executeBindingsOn(secondSkeleton);
    }
    // Listeners
    public static class AgenciesAction implements kotlin.jvm.functions.Function0 {
        /**
         * Assigned by executeBindings whenever bit 0x40 or 0x80 is set and the model is non-null;
         * the one cached instance is reused across passes.
         */
        public AppointmentsViewModel viewModel;

        /**
         * Reads viewModel without a check, so it expects executeBindings to have assigned it. It
         * appends a string resource looked up through the model to a fixed URL, posts the result,
         * and returns null as the Function0 result.
         */
        @Override
        public final Object invoke() {
            AppointmentsViewModel viewModel = this.viewModel;
            viewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/agencies?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle="
                    .concat(AppUtilsKt.getStringResource(viewModel, 2131887227)));
            return null;
        }
    }
}
