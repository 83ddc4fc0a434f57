/*
 * Binds a discount screen's view model to a scrolling layout made of a skeleton, an error page, a
 * toolbar and four content sections, and keeps each view in step with the model's LiveData values.
 * Each observed LiveData and the model itself own one bit in mDirtyFlags. onFieldChange and
 * setViewModel set those bits, and executeBindings snapshots and clears them, re-reads only the
 * marked sources, applies the results and then runs every included binding. invalidateAll raises a
 * separate bit that also replays the one-time setup of listeners and styling. Clicks come back
 * through onClick, and the toolbar action runs through SimpleNavigationActionImpl; both turn user
 * input into events on the model.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;
import app.callback.ClickListener;
import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel;
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody;
import it.brirevio.sara.octo.OctoErrorFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.SingleLiveEvent;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.home.combine.AppUtilsKt;

/**
 * Implements ClickHandler so that the two ClickListener fields can call back into onClick with
 * their source ids.
 */
public class GuidoBeneDiscountBinding2 extends GuidoBeneDiscountBinding implements ClickListener.ClickHandler {

    /**
     * mapBindings uses this to create the child bindings. It places the two includes of layout
     * index 1 at slots 10 and 11, and the five includes of index 2 at slots 5 to 9. The
     * constructor reads those slots back by the same numbers, so changing one side means changing
     * the other.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_guido_bene_discount_skeleton", "layout_page_error"},
            new int[] {10, 11},
            new int[] {it.brirevio.sara.R.layout.fragment_guido_bene_discount_skeleton,
                it.brirevio.sara.R.layout.layout_page_error});
        sIncludes.setIncludes(2, 
            new String[] {"layout_tip_error", "layout_guido_bene_discount_amount", "layout_guido_bene_discount_meter", "layout_tip_white", "layout_guido_bene_discount_details"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {it.brirevio.sara.R.layout.layout_tip_error, it.brirevio.sara.R.layout.layout_guido_bene_discount_amount,
                it.brirevio.sara.R.layout.layout_guido_bene_discount_meter, it.brirevio.sara.R.layout.layout_tip_white,
                it.brirevio.sara.R.layout.layout_guido_bene_discount_details});
    }
    // cached click action handed to the toolbar binding
    public SimpleNavigationActionImpl simulatorAction;
    // views
    @Nullable
    public final LoadingShimmerBinding skeletonBinding;
    @Nullable
    public final CountButtonBinding pageErrorBinding;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public final GuidoBeneDiscountAmountBinding amountBinding;
    @Nullable
    public final GuidoBeneDiscountBinding7 meterBinding;
    @Nullable
    public final IconTextBinding4 detailsBinding;
    @Nullable
    public final GuidoBeneDiscountDetailsBinding tipBinding;
    @NonNull
    public final MaterialButton simulateButton;
    // listeners
    @NonNull
    public final ClickListener discountClickListener;
    @NonNull
    public final ClickListener simulateClickListener;

    /**
     * mapBindings walks the inflated view tree and returns 12 slots of views and child bindings,
     * which the private constructor then casts by index.
     */
    public GuidoBeneDiscountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, null));
    }
    /**
     * Slot 0 is the root scroll view, 1 the ConstraintLayout, 2 the content column, 3 the discount
     * text, 4 the simulate button, and 5 to 11 the included bindings. A cast fails at once if the
     * layout puts a different type at a slot.
     */
    private GuidoBeneDiscountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextActionBinding) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (NestedScrollView) bindings[0]
            );
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Each setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is routed through this binding.
        this.skeletonBinding = (LoadingShimmerBinding) bindings[10];
        setContainedBinding(this.skeletonBinding);
        this.pageErrorBinding = (CountButtonBinding) bindings[11];
        setContainedBinding(this.pageErrorBinding);
        this.contentLayout = (LinearLayout) bindings[2];
        // setTag(null) clears the tag that mapBindings used to locate the view.
        this.contentLayout.setTag(null);
        this.amountBinding = (GuidoBeneDiscountAmountBinding) bindings[6];
        setContainedBinding(this.amountBinding);
        this.meterBinding = (GuidoBeneDiscountBinding7) bindings[7];
        setContainedBinding(this.meterBinding);
        this.detailsBinding = (IconTextBinding4) bindings[8];
        setContainedBinding(this.detailsBinding);
        this.tipBinding = (GuidoBeneDiscountDetailsBinding) bindings[9];
        setContainedBinding(this.tipBinding);
        this.simulateButton = (MaterialButton) bindings[4];
        this.simulateButton.setTag(null);
        // toolbar, discountText and scrollView are base-class fields filled by the super call, so
        // they are finished here after the local fields.
        setContainedBinding(this.toolbar);
        this.discountText.setTag(null);
        this.scrollView.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        discountClickListener = new ClickListener(this, 1);
        simulateClickListener = new ClickListener(this, 2);
        // invalidate all to trigger listeners
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of ORing it in. Every apply mask in executeBindings contains 0x200, so
     * the next pass re-reads every source and replays the setup, which makes any dropped bits
     * redundant. Each child is then invalidated, and requestRebind schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 512L;
        }
        toolbar.invalidateAll();
        amountBinding.invalidateAll();
        meterBinding.invalidateAll();
        detailsBinding.invalidateAll();
        tipBinding.invalidateAll();
        skeletonBinding.invalidateAll();
        pageErrorBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding has any bit set or any of its seven children has pending
     * bindings. The lock guards only the flag read; the child checks run outside it and stop at
     * the first true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (amountBinding.hasPendingBindings()) {
            return true;
        }
        if (meterBinding.hasPendingBindings()) {
            return true;
        }
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        if (tipBinding.hasPendingBindings()) {
            return true;
        }
        if (skeletonBinding.hasPendingBindings()) {
            return true;
        }
        if (pageErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than 173 leaves the binding untouched and returns false, so the caller can tell
     * that the variable was not handled here.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 173 is the id of the viewModel variable
        if (173 == variableId) {
            setViewModel((GuidoBeneDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards the owner to every child, because LiveData expressions are observed only while a
     * binding has a lifecycle owner. A child left without one would not follow its own LiveData.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        amountBinding.setLifecycleOwner(lifecycleOwner);
        meterBinding.setLifecycleOwner(lifecycleOwner);
        detailsBinding.setLifecycleOwner(lifecycleOwner);
        tipBinding.setLifecycleOwner(lifecycleOwner);
        skeletonBinding.setLifecycleOwner(lifecycleOwner);
        pageErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Raises 0x100, which every mask that reads the model contains. The next pass therefore reads
     * each LiveData again from the new model and moves the observers to it. A null model makes
     * those reads yield null and removes the observers.
     */
    @Override
    public final void setViewModel(@Nullable GuidoBeneDiscountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Maps the local id of each observed LiveData to its bit: id n sets 1 << n, so id 3 sets 0x8
     * and id 7 sets 0x80. Only fieldId 0, meaning the LiveData value changed, marks the binding
     * dirty. Returning true tells the framework to request a rebind; other field ids or local ids
     * return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag(fieldId);
            case 1 :
                return onChangeSimulationFlag(fieldId);
            case 2 :
                return onChangeDetailsFlag(fieldId);
            case 3 :
                return onChangeMeterFlag(fieldId);
            case 4 :
                return onChangeErrorFlag(fieldId);
            case 5 :
                return onChangeAmountFlag(fieldId);
            case 6 :
                return onChangeTipFlag(fieldId);
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                            return true;
                    }
                }
                break;
            default :
                break;
        }
        return false;
    }
    public final boolean onChangeSimulationFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLoadingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeDetailsFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeErrorFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeAmountFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTipFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeMeterFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Reads a source only when its own bit, 0x100 or 0x200 is set. Each view is then written under
     * the same mask its value was computed under.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags inside the lock means a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GuidoBeneDiscountViewModel viewModel = this.viewModel;
        int tipVisibility;
        Integer viewModelResourceIdLiveDataGetValue;
        int viewModelMeterVisibleViewVISIBLEViewGONE;
        Spanned viewModelSpannedTextLiveDataGetValue;
        SimpleNavigationActionImpl viewModelSimulatorAction;
        int viewModelContentVisibleViewVISIBLEViewGONE;
        int viewModelLoadingViewVISIBLEViewGONE;
        Boolean viewModelTipVisibleLiveDataGetValue;
        int viewModelLoadingViewGONEViewVISIBLE;

        // 0x3fd covers every mask used below. When none of its bits are set, the else branch only
        // gives the locals definite values and no view is written.
        if ((dirtyFlags & 0x3fdL) != 0L) {
            // Bit 0x1 follows the LiveData at local id 0, which is the body from getDiscountBody.
            // Together with 0x100 and 0x200 it forms 0x301, the mask later used to apply the tip
            // visibility.
            long bodyDirtyFlags = dirtyFlags & 0x301L;
            if (bodyDirtyFlags != 0L) {
                LiveData viewModelBodyLiveData;
                if (viewModel != null) {
                    viewModelBodyLiveData = viewModel.getDiscountBody();
                } else {
                    viewModelBodyLiveData = null;
                }
                // Ties this LiveData to local id 0 and replaces any earlier one at that id; a null
                // value removes the observer. Later changes arrive as onFieldChange with local id
                // 0.
                updateLiveDataRegistration(0, viewModelBodyLiveData);
                boolean viewModelBodyLiveDataGetValueNotNull =
                        (viewModelBodyLiveData != null ? (GuidoBeneDiscountBody) viewModelBodyLiveData.getValue() : null) != null;
                if (bodyDirtyFlags != 0L) {
                    dirtyFlags |= viewModelBodyLiveDataGetValueNotNull ? 0x800L : 0x400L;
                }
                // A non-null body gives VISIBLE. A missing model, LiveData or value gives
                // INVISIBLE, which keeps the tip section's space in the layout. The result goes to
                // tipBinding's root.
                tipVisibility = viewModelBodyLiveDataGetValueNotNull ? View.VISIBLE : View.INVISIBLE;
            } else {
                tipVisibility = 0;
            }
            // The icon resource id from getTipIcon, under local id 2 and bit 0x4, is passed to
            // detailsBinding as an Integer and may be null.
            if ((dirtyFlags & 0x304L) != 0L) {
                LiveData viewModelResourceIdLiveData;
                if (viewModel != null) {
                    viewModelResourceIdLiveData = viewModel.getTipIcon();
                } else {
                    viewModelResourceIdLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelResourceIdLiveData);
                if (viewModelResourceIdLiveData != null) {
                    viewModelResourceIdLiveDataGetValue = (Integer) viewModelResourceIdLiveData.getValue();
                } else {
                    viewModelResourceIdLiveDataGetValue = null;
                }
            } else {
                viewModelResourceIdLiveDataGetValue = null;
            }
            long meterDirtyFlags = dirtyFlags & 0x308L;
            if (meterDirtyFlags != 0L) {
                LiveData<Boolean> viewModelMeterVisibleLiveData;
                if (viewModel != null) {
                    viewModelMeterVisibleLiveData = viewModel.getOctoErrorVisible();
                } else {
                    viewModelMeterVisibleLiveData = null;
                }
                updateLiveDataRegistration(3, viewModelMeterVisibleLiveData);
                // safeUnbox turns a null Boolean into false, so the toolbar root stays GONE until
                // getOctoErrorVisible holds true. For example, a null model yields false and
                // therefore GONE.
                boolean meterVisible = ViewDataBinding.safeUnbox(viewModelMeterVisibleLiveData != null ? viewModelMeterVisibleLiveData.getValue() : null);
                if (meterDirtyFlags != 0L) {
                    dirtyFlags |= meterVisible ? 0x20000L : 0x10000L;
                }
                viewModelMeterVisibleViewVISIBLEViewGONE = meterVisible ? View.VISIBLE : View.GONE;
            } else {
                viewModelMeterVisibleViewVISIBLEViewGONE = 0;
            }
            // The Spanned text from getItemText, under local id 4 and bit 0x10, goes to
            // detailsBinding unchanged, null included.
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData viewModelSpannedTextLiveData;
                if (viewModel != null) {
                    viewModelSpannedTextLiveData = viewModel.getItemText();
                } else {
                    viewModelSpannedTextLiveData = null;
                }
                updateLiveDataRegistration(4, viewModelSpannedTextLiveData);
                if (viewModelSpannedTextLiveData != null) {
                    viewModelSpannedTextLiveDataGetValue = (Spanned) viewModelSpannedTextLiveData.getValue();
                } else {
                    viewModelSpannedTextLiveDataGetValue = null;
                }
            } else {
                viewModelSpannedTextLiveDataGetValue = null;
            }
            // Runs only when the model is set or everything is invalidated. One
            // SimpleNavigationActionImpl is kept in simulatorAction and only its value is
            // replaced, so the toolbar gets the same instance across rebinds. Without a model the
            // toolbar gets null.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                viewModelSimulatorAction = simulatorAction;
                if (viewModelSimulatorAction == null) {
                    viewModelSimulatorAction = new SimpleNavigationActionImpl();
                    simulatorAction = viewModelSimulatorAction;
                }
                viewModelSimulatorAction.value = viewModel;
            } else {
                viewModelSimulatorAction = null;
            }
            long contentDirtyFlags = dirtyFlags & 0x320L;
            if (contentDirtyFlags != 0L) {
                LiveData<Boolean> viewModelContentVisibleLiveData;
                if (viewModel != null) {
                    viewModelContentVisibleLiveData = viewModel.getHasError();
                } else {
                    viewModelContentVisibleLiveData = null;
                }
                updateLiveDataRegistration(5, viewModelContentVisibleLiveData);
                // getHasError, under local id 5 and bit 0x20, decides the error page: true gives
                // VISIBLE, false or null gives GONE.
                boolean contentVisible = ViewDataBinding.safeUnbox(viewModelContentVisibleLiveData != null ? viewModelContentVisibleLiveData.getValue() : null);
                if (contentDirtyFlags != 0L) {
                    dirtyFlags |= contentVisible ? 0x2000L : 0x1000L;
                }
                viewModelContentVisibleViewVISIBLEViewGONE = contentVisible ? View.VISIBLE : View.GONE;
            } else {
                viewModelContentVisibleViewVISIBLEViewGONE = 0;
            }
            long loadingDirtyFlags = dirtyFlags & 0x340L;
            if (loadingDirtyFlags != 0L) {
                MutableLiveData<Boolean> viewModelLoadingLiveData;
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.getLoading();
                } else {
                    viewModelLoadingLiveData = null;
                }
                updateLiveDataRegistration(6, viewModelLoadingLiveData);
                // One loading value drives two opposite visibilities. True shows the skeleton and
                // hides the content column; false or null hides the skeleton and shows the
                // content.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    dirtyFlags |= loading ? 0x88000L : 0x44000L;
                }
                viewModelLoadingViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
                viewModelLoadingViewGONEViewVISIBLE = loading ? View.GONE : View.VISIBLE;
            } else {
                viewModelLoadingViewVISIBLEViewGONE = 0;
                viewModelLoadingViewGONEViewVISIBLE = 0;
            }
            // isDiscountAvailable, under local id 7 and bit 0x80, reaches detailsBinding as a
            // Boolean without unboxing, so a null value arrives there as null.
            if ((dirtyFlags & 0x380L) != 0L) {
                LiveData<Boolean> viewModelTipVisibleLiveData;
                if (viewModel != null) {
                    viewModelTipVisibleLiveData = viewModel.isDiscountAvailable();
                } else {
                    viewModelTipVisibleLiveData = null;
                }
                updateLiveDataRegistration(7, viewModelTipVisibleLiveData);
                if (viewModelTipVisibleLiveData != null) {
                    viewModelTipVisibleLiveDataGetValue = viewModelTipVisibleLiveData.getValue();
                } else {
                    viewModelTipVisibleLiveDataGetValue = null;
                }
            } else {
                viewModelTipVisibleLiveDataGetValue = null;
            }
        } else {
            tipVisibility = 0;
            viewModelMeterVisibleViewVISIBLEViewGONE = 0;
            viewModelContentVisibleViewVISIBLEViewGONE = 0;
            viewModelLoadingViewVISIBLEViewGONE = 0;
            viewModelLoadingViewGONEViewVISIBLE = 0;
            viewModelSpannedTextLiveDataGetValue = null;
            viewModelResourceIdLiveDataGetValue = null;
            viewModelSimulatorAction = null;
            viewModelTipVisibleLiveDataGetValue = null;
        }
        // Each block writes a value only under the mask that computed it, so a default assigned in
        // an else branch is never applied to a view.
        if ((dirtyFlags & 0x340L) != 0L) {
            this.skeletonBinding.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.pageErrorBinding.getRoot().setVisibility(viewModelContentVisibleViewVISIBLEViewGONE);
        }
        // Only invalidateAll raises 0x200. This setup therefore runs on the first pass and after
        // each full invalidation, not on ordinary LiveData changes.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.pageErrorBinding.setCount(2131230843);
            this.simulateButton.setOnClickListener(simulateClickListener);
            this.toolbar.setCounter(2131887389);
            this.discountText.setOnClickListener(discountClickListener);
            BindingAdapters.setStrikeThrough(this.discountText, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(this.discountText, null, 2131886109);
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
        }
        // Children that read the model themselves receive it here, together with the toolbar's
        // click action.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.amountBinding.setDiscount(viewModel);
            this.meterBinding.setDiscountViewModel(viewModel);
            this.tipBinding.setDiscountViewModel(viewModel);
            this.toolbar.setClickAction(viewModelSimulatorAction);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.detailsBinding.setResourceId(viewModelResourceIdLiveDataGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.detailsBinding.setSpannedText(viewModelSpannedTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            this.detailsBinding.setVisible(viewModelTipVisibleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            this.tipBinding.getRoot().setVisibility(tipVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.toolbar.getRoot().setVisibility(viewModelMeterVisibleViewVISIBLEViewGONE);
        }
        // Children run their pending bindings after this binding has handed them new values, so
        // they draw those values in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(amountBinding);
        executeBindingsOn(meterBinding);
        executeBindingsOn(detailsBinding);
        executeBindingsOn(tipBinding);
        executeBindingsOn(skeletonBinding);
        executeBindingsOn(pageErrorBinding);
    }

    // sourceId 1: discount text, sourceId 2: simulate button
    @Override
    public final void onClick(int sourceId) {
        // Source id 2 emits a deep link only when a model is present. Any id other than 1 or 2, or
        // a null model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                GuidoBeneDiscountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // setValue delivers synchronously and must run on the main thread, as click
                    // callbacks do. The URL carries the selected id, or an empty string when it is
                    // null, and a back title read from a string resource.
                    SingleLiveEvent<String> deepLinkEvent = viewModel.getNavigator().navigationUrlEvent;
                    String id = viewModel.getSelectedId().getValue();
                    deepLinkEvent.setValue("saraconme://view/native/guidoBeneSimulator?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&id="
                            + (id == null ? "" : id) + "&backTitle=" + AppUtilsKt.getStringResource(viewModel, 2131887030));
                    return;
                }
            }
        } else {
            GuidoBeneDiscountViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // postValue hands the null to the main thread, so observers of the alert event see
                // it after this method returns.
                viewModel.getAlertEvent().postValue(null);
            }
        }
    }

    /**
     * The toolbar receives this Function0 as its click action. executeBindings sets value to the
     * current model before handing the instance over.
     */
    public static class SimpleNavigationActionImpl implements Function0 {
        public GuidoBeneDiscountViewModel value;

        @Override
        public final Object invoke() {
            GuidoBeneDiscountViewModel viewModel = value;
            // An event is emitted only when the model has a selected id. It is a modal navigation
            // to an OctoErrorFragment built from that id. invoke returns null in both cases.
            String id = viewModel.getSelectedId().getValue();
            if (id != null) {
                SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.getNavigator().navigationEvent;
                navigationEvent.setValue(NavigationKt.createNavigationBundle(OctoErrorFragment.Companion.newInstance(id), NavigationType.NAVIGATION_MODAL));
            }
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
