/*
 * Binds a documents screen made of a RecyclerView, two date-filter buttons and two empty-page
 * panels, all driven by five LiveData on an AllDocumentsViewModel. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears the flags under the lock, reads and re-registers only the LiveData whose bits are set,
 * and pushes the results into the views. It finishes by flushing the four included bindings. The
 * header view model is used only by onCheckedChanged, which receives events from the
 * CheckedChangeListener handed to bindGlobalLayoutListener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CheckedChangeListener;
import it.brirevio.sara.services.AllDocumentsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AllDocumentsBinding2 extends AllDocumentsBinding implements CheckedChangeListener.CheckedChangeHandler {
    /**
     * Six view slots: 0 is the root LinearLayout, 1 the RecyclerView, and 2 to 5 the included
     * layouts declared in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    /**
     * Reports checked changes back to onCheckedChanged with id 1; it is attached to the
     * RecyclerView only during the full-rebind pass.
     */
    public final CheckedChangeListener clickListener;

    // Dirty bits: 0x01-0x10 view model LiveData fields, 0x20 header, 0x40 view model, 0x80 full rebind.
    public long mDirtyFlags = -1;

    /**
     * executeBindings creates this once and later only swaps its viewModel field, so the filter
     * buttons keep receiving the same action instance across rebinds.
     */
    public UpdateDateAction mUpdateDateAction;

    /**
     * Reused across rebinds in the same way as mUpdateDateAction.
     */
    public ClearErrorAction mClearErrorAction;

    public final ActionTextBinding layoutFilterButtonUnset;
    public final AbstractUserInfoBinding layoutPageEmptyFirst;
    public final AbstractUserInfoBinding layoutPageEmptySecond;
    public final LinearLayout rootLayout;
    public final TwoImageActionBinding layoutFilterButtonSet;

    static {
        // The root view (slot 0) contains four included layouts stored in slots 2 to 5; both
        // empty-page slots use the same layout name and id, so they are two instances of one
        // layout.
        sIncludes.setIncludes(0,
                new String[]{"layout_filter_button_unset", "layout_filter_button_set", "layout_page_empty", "layout_page_empty"},
                new int[]{2, 3, 4, 5},
                new int[]{2131558947, 2131558946, 2131558991, 2131558991});
    }

    /**
     * Maps the inflated tree, including the included layouts, into the six slots before delegating
     * to the private constructor.
     */
    public AllDocumentsBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, null));
    }

    private AllDocumentsBinding2(DataBindingComponent component, View view, Object[] rootViews) {
        // The RecyclerView from slot 1 is handed to the superclass, which owns the recyclerView
        // field used below.
        super(component, view, (RecyclerView) rootViews[1]);

        // Clears the binding tag that mapBindings used to find this view.
        recyclerView.setTag(null);

        layoutFilterButtonUnset = (ActionTextBinding) rootViews[2];
        // setContainedBinding links each included binding to this one, so a rebind the child
        // requests is routed through this binding.
        setContainedBinding(layoutFilterButtonUnset);
        rootLayout = (LinearLayout) rootViews[0];
        rootLayout.setTag(null);

        layoutFilterButtonSet = (TwoImageActionBinding) rootViews[3];
        setContainedBinding(layoutFilterButtonSet);
        layoutPageEmptyFirst = (AbstractUserInfoBinding) rootViews[4];
        setContainedBinding(layoutPageEmptyFirst);
        layoutPageEmptySecond = (AbstractUserInfoBinding) rootViews[5];
        setContainedBinding(layoutPageEmptySecond);

        setRootTag(view);
        // The id 1 is not inspected by onCheckedChanged, which treats every callback the same way.
        clickListener = new CheckedChangeListener(this, 1);
        // Replaces the field's initial -1 with only the full-rebind bit 0x80 and invalidates the
        // four included bindings, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public final void setHeaderViewModel(SecondLevelHeaderViewModel viewModel) {
        // Bit 0x20 is in no mask in executeBindings, so a header change alone redraws nothing. The
        // header is only used by onCheckedChanged.
        this.mHeaderViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers with the same variable id that setVariable maps to this setter.
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void setDocumentsViewModel(AllDocumentsViewModel viewModel) {
        this.mDocumentsViewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xc0), so a
            // new view model re-reads all five LiveData and rebuilds both click actions.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Handles local field 0, the documents list LiveData. Only change id 0 sets bit 0x01 and
     * returns true, which is what makes the base class schedule a rebind; any other id leaves the
     * flags untouched and returns false.
     */
    public final boolean onChangeDocumentsList(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1, the emptyPageVisible LiveData, mapped to bit 0x02 with the same rule.
     */
    public final boolean onChangeDocumentsLoaded(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, the formatted date LiveData, mapped to bit 0x04.
     */
    public final boolean onChangeDocumentsTitle(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, the dateSelected LiveData, mapped to bit 0x08.
     */
    public final boolean onChangeDocumentsSelected(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    /**
     * The boolean from the checked-change callback goes straight to the header's setVisible; with
     * no header set, the event is dropped.
     */
    @Override
    public final void onCheckedChanged(boolean refreshing) {
        SecondLevelHeaderViewModel headerViewModel = this.mHeaderViewModel;
        if (headerViewModel != null) {
            headerViewModel.setVisible(refreshing);
        }
    }

    @Override
    public final void executeBindings() {
        long renderedFlags;
        int listVisibility;
        int loadingVisibility;
        String dateTitle;
        int dateButtonUnsetVisibility;
        int dateButtonSetVisibility;
        int emptySecondVisibility;

        UpdateDateAction updateDateClickHandler;
        ClearErrorAction clearErrorClickHandler;

        // Snapshot and clear under the lock, so changes arriving during the pass set fresh bits
        // and trigger another rebind instead of being lost.
        synchronized (this) {
            renderedFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0 equals View.VISIBLE, so listVisibility stays visible unless the list turns out to be
        // empty.
        listVisibility = 0;
        loadingVisibility = 0;
        dateTitle = null;
        dateButtonUnsetVisibility = 0;
        dateButtonSetVisibility = 0;
        emptySecondVisibility = 0;

        updateDateClickHandler = null;
        clearErrorClickHandler = null;

        AllDocumentsViewModel viewModel = this.mDocumentsViewModel;
        // 0xdf is every bit except the header's 0x20, so a header-only change skips all LiveData
        // reads: for flags 0x20, 0x20 & 0xdf = 0.
        if ((renderedFlags & 0xdfL) != 0L) {
            if ((renderedFlags & 0xc1L) != 0L) {
                androidx.lifecycle.LiveData<List<Object>> documentsList = viewModel != null ? viewModel.getDocuments() : null;
                // Registering under local field id 0 makes this binding observe the current list
                // LiveData, replacing any earlier one. Later changes come back through
                // onFieldChange case 0, and ids 1 to 4 below pair with cases 1 to 4 in the same
                // way.
                updateLiveDataRegistration(0, documentsList);
                List<Object> documents = documentsList != null ? documentsList.getValue() : null;
                // A null view model, a null LiveData or a null value all count as size 0, which
                // hides the list. For example, a list of 3 items gives listEmpty false, and the
                // view stays VISIBLE.
                boolean listEmpty = (documents != null ? documents.size() : 0) == 0;
                if ((renderedFlags & 0xc1L) != 0L) {
                    renderedFlags |= listEmpty ? 0x8000L : 0x4000L;
                }
                if (listEmpty) {
                    listVisibility = View.GONE;
                }
            }

            if ((renderedFlags & 0xc2L) != 0L) {
                androidx.lifecycle.LiveData<Boolean> loading = viewModel != null ? viewModel.emptyPageVisible : null;
                updateLiveDataRegistration(1, loading);
                // safeUnbox turns a null Boolean into false, so the first empty-page panel stays
                // hidden until emptyPageVisible holds true.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if ((renderedFlags & 0xc2L) != 0L) {
                    renderedFlags |= isLoading ? 0x20000L : 0x10000L;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }

            if ((renderedFlags & 0xc4L) != 0L) {
                androidx.lifecycle.LiveData title = viewModel != null ? viewModel.getFormattedDateAlt() : null;
                updateLiveDataRegistration(2, title);
                dateTitle = title != null ? (String) title.getValue() : null;
            }
            if ((renderedFlags & 0xc8L) != 0L) {
                androidx.lifecycle.LiveData hasDate = viewModel != null ? viewModel.dateSelected : null;
                updateLiveDataRegistration(3, hasDate);
                boolean hasDateBool = ViewDataBinding.safeUnbox(hasDate != null ? (Boolean) hasDate.getValue() : null);
                if ((renderedFlags & 0xc8L) != 0L) {
                    renderedFlags |= hasDateBool ? 0xa00L : 0x500L;
                }
                // The two filter buttons take opposite visibilities. true shows the set button and
                // hides the unset one, while false or null does the reverse, so exactly one of
                // them is visible after this block.
                dateButtonUnsetVisibility = hasDateBool ? View.GONE : View.VISIBLE;
                dateButtonSetVisibility = hasDateBool ? View.VISIBLE : View.GONE;
            }

            if ((renderedFlags & 0xd0L) != 0L) {
                // isEmpty drives the second empty-page panel on its own, independent of the list
                // size check above.
                androidx.lifecycle.LiveData<Boolean> emptySecond = viewModel != null ? viewModel.isEmpty() : null;
                updateLiveDataRegistration(4, emptySecond);
                boolean emptySecondBool = ViewDataBinding.safeUnbox(emptySecond != null ? emptySecond.getValue() : null);
                if ((renderedFlags & 0xd0L) != 0L) {
                    renderedFlags |= emptySecondBool ? 0x2000L : 0x1000L;
                }
                emptySecondVisibility = emptySecondBool ? View.VISIBLE : View.GONE;
            }
        }
        // With no view model both handlers stay null, and the step at the later 0xc0 check passes
        // null actions to the buttons.
        if ((renderedFlags & 0xc0L) != 0L) {
            if (viewModel != null) {
                UpdateDateAction updateDateAction = mUpdateDateAction;
                if (updateDateAction == null) {
                    updateDateAction = new UpdateDateAction();
                    mUpdateDateAction = updateDateAction;
                }
                updateDateAction.viewModel = viewModel;
                updateDateClickHandler = updateDateAction;

                ClearErrorAction clearErrorAction = mClearErrorAction;
                if (clearErrorAction == null) {
                    clearErrorAction = new ClearErrorAction();
                    mClearErrorAction = clearErrorAction;
                }
                clearErrorAction.viewModel = viewModel;
                clearErrorClickHandler = clearErrorAction;
            }
        }

        if ((renderedFlags & 0xc1L) != 0L) {
            recyclerView.setVisibility(listVisibility);
        }
        // Runs only on a full rebind (the initial pass or invalidateAll). It sets the layout
        // listener, the fixed texts from string resources and the window-inset padding.
        if ((renderedFlags & 0x80L) != 0L) {
            BindingAdapters.bindGlobalLayoutListener(recyclerView, clickListener, false);
            layoutFilterButtonUnset.setText(getRoot().getResources().getString(2131886850));
            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true);
            layoutPageEmptyFirst.setHint(getRoot().getResources().getString(2131887499));
            layoutPageEmptyFirst.setSubtitle(getRoot().getResources().getString(2131887498));
            // Both empty-page panels use the same hint resource and differ only in their subtitle.
            layoutPageEmptySecond.setHint(getRoot().getResources().getString(2131887499));
            layoutPageEmptySecond.setSubtitle(getRoot().getResources().getString(2131887500));
        }
        if ((renderedFlags & 0xc0L) != 0L) {
            // The unset button and the set button's first action share one UpdateDateAction that
            // opens the date picker; the set button's second action posts null to the date input.
            layoutFilterButtonUnset.setClickAction(updateDateClickHandler);
            layoutFilterButtonSet.setOnFirstClick(updateDateClickHandler);
            layoutFilterButtonSet.setOnSecondClick(clearErrorClickHandler);
        }

        if ((renderedFlags & 0xc8L) != 0L) {
            View unsetRoot = layoutFilterButtonUnset.getRoot();
            unsetRoot.setVisibility(dateButtonUnsetVisibility);

            View setRoot = layoutFilterButtonSet.getRoot();
            setRoot.setVisibility(dateButtonSetVisibility);
        }
        if ((renderedFlags & 0xc4L) != 0L) {
            // dateTitle is null when no view model is set or the LiveData has no value yet.
            layoutFilterButtonSet.setText(dateTitle);
        }

        if ((renderedFlags & 0xc2L) != 0L) {
            View emptyFirstRoot = layoutPageEmptyFirst.getRoot();
            emptyFirstRoot.setVisibility(loadingVisibility);
        }
        if ((renderedFlags & 0xd0L) != 0L) {
            View emptySecondRoot = layoutPageEmptySecond.getRoot();
            emptySecondRoot.setVisibility(emptySecondVisibility);
        }
        // Included bindings are flushed last, after their roots' visibility and texts have been
        // set in this pass.
        executeBindingsOn(layoutFilterButtonUnset);
        executeBindingsOn(layoutFilterButtonSet);
        executeBindingsOn(layoutPageEmptyFirst);
        executeBindingsOn(layoutPageEmptySecond);
    }

    /**
     * Pending if this binding has any dirty bit or if any of the four included bindings does.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFilterButtonUnset.hasPendingBindings()) {
            return true;
        }
        if (layoutFilterButtonSet.hasPendingBindings()) {
            return true;
        }
        if (layoutPageEmptyFirst.hasPendingBindings()) {
            return true;
        }
        return layoutPageEmptySecond.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, discarding other pending bits; nothing is missed because
            // every mask in executeBindings contains 0x80.
            mDirtyFlags = 0x80L;
        }
        layoutFilterButtonUnset.invalidateAll();
        layoutFilterButtonSet.invalidateAll();
        layoutPageEmptyFirst.invalidateAll();
        layoutPageEmptySecond.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration. Case 4 handles the isEmpty
     * LiveData inline with bit 0x10, and unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.LiveData documentsList = (androidx.lifecycle.LiveData) object;
                return onChangeDocumentsList(index);
            case 1:
                androidx.lifecycle.LiveData documentsLoaded = (androidx.lifecycle.LiveData) object;
                return onChangeDocumentsLoaded(index);
            case 2:
                LiveData documentsTitle = (LiveData) object;
                return onChangeDocumentsTitle(index);
            case 3:
                LiveData documentsSelected = (LiveData) object;
                return onChangeDocumentsSelected(index);
            case 4:
                androidx.lifecycle.LiveData emptySecond = (androidx.lifecycle.LiveData) object;
                if (index == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    /**
     * The included bindings get the same owner, so their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFilterButtonUnset.setLifecycleOwner(lifecycleOwner);
        layoutFilterButtonSet.setLifecycleOwner(lifecycleOwner);
        layoutPageEmptyFirst.setLifecycleOwner(lifecycleOwner);
        layoutPageEmptySecond.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 65 and 173 are the header and documents view-model variables; any other id returns false
     * to signal it was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (65 == variableId) {
            setHeaderViewModel((SecondLevelHeaderViewModel) value);
            return true;
        }
        if (173 == variableId) {
            setDocumentsViewModel((AllDocumentsViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * Click action that reads the current date input and falls back to the current time when
     * unset. It posts that date paired with getDateEvent() to the live event manager's
     * datePickerEvent. postValue can be called from any thread; observers get the value on the
     * main thread.
     */
    public static class UpdateDateAction implements kotlin.jvm.functions.Function0 {
        public AllDocumentsViewModel viewModel;

        @Override
        public final Object invoke() {
            AllDocumentsViewModel viewModel = this.viewModel;
            Date currentDate = viewModel.getDateInput().getValue();
            if (currentDate == null) {
                currentDate = Calendar.getInstance().getTime();
            }
            viewModel.getLiveEventManager().datePickerEvent.postValue(new kotlin.Pair<>(currentDate, viewModel.getDateEvent()));
            return null;
        }
    }

    /**
     * Click action that posts null to the date input, removing the selected date.
     */
    public static class ClearErrorAction implements kotlin.jvm.functions.Function0 {
        public AllDocumentsViewModel viewModel;

        @Override
        public final Object invoke() {
            AllDocumentsViewModel viewModel = this.viewModel;
            viewModel.getDateInput().postValue(null);
            return null;
        }
    }

}
