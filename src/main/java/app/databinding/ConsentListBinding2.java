/*
 * Binds a consent-list layout to a ConsentListViewModel and a header view model. The constructor
 * maps the layout's views and two included layouts into fields, and invalidateAll then marks a
 * full pass. Setters and LiveData change callbacks set bits in dirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the object lock and reads the four Boolean
 * LiveData values only for groups whose bits are set. It turns each value into VISIBLE or GONE on
 * the root view, list, shimmer, empty page and error page, while saveButton clicks post a fixed
 * URL to the model's navigation event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import app.callback.CheckedChangeListener;
import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.more.ConsentListViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ConsentListBinding2 extends ConsentListBinding implements CheckedChangeListener.CheckedChangeHandler, ClickListener.ClickHandler {

    /**
     * Describes the two included layouts, both nested in the view at slot 0; mapBindings uses it
     * to fill slots 10 and 11 with their child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps view ids to binding slots 12 to 15, for views found by id rather than by layout tag;
     * the id put under 14, for example, ends up as bindings[14], which the constructor reads as
     * guideTextEnd.
     */
    public static final SparseIntArray viewIdsMap;

    public final ConstraintLayout rootLayout;


    /**
     * Child binding of the first include, slot 10; its root visibility follows the show-empty
     * LiveData, and a full pass gives it subtitle and hint strings.
     */
    public final AbstractUserInfoBinding pageEmptyBinding;


    /**
     * Child binding of the second include, slot 11; its root visibility follows the
     * consents-result LiveData, and a full pass sets its count.
     */
    public final CountButtonBinding pageErrorBinding;


    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Built with this object as handler, so its events land in onCheckedChanged; the int is its
     * source id.
     */
    public final CheckedChangeListener pageCallback;
    /**
     * Attached to saveButton on a full pass, with this object as handler, so clicks land in
     * onClick.
     */
    public final ClickListener retryCallback;
    /**
     * Bits guarded by this object's lock: 0x1, 0x2, 0x4 and 0x8 mean the show-empty, show-loader,
     * consents-result and loading LiveData changed, 0x20 and 0x40 mean the header or consent model
     * was set, and 0x80 means a full invalidate. A mask such as 0xc1 = 0x80|0x40|0x1 rebinds a
     * group when its own source, the consent model or everything changed.
     */
    public long dirtyFlags;

    public ConsentListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns 16 slots: tagged views at 0 to 9, the two include
        // bindings at 10 and 11, and id-mapped views at 12 to 15.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdsMap));
    }

    private ConsentListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2 as a ConstraintLayout, slot 3 as saveButton and slot 1 as
        // consentList; these casts must match the layout's slot order.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[2]
                , (MaterialButton) bindings[3]
                , (RecyclerView) bindings[1]
        );
        // Starts fully dirty; the invalidateAll call at the end of this constructor overwrites it
        // with 0x80.
        this.dirtyFlags = -1L;
        AppCompatTextView titleText = (AppCompatTextView) bindings[12];
        Guideline guideTextBegin = (Guideline) bindings[15];
        Guideline guideTextEnd = (Guideline) bindings[14];
        AppCompatTextView emptyListText = (AppCompatTextView) bindings[13];
        // Clears the layout tags that mapBindings used to find these views, now that the views are
        // held in fields.
        this.root.setTag(null);
        this.saveButton.setTag(null);
        this.consentList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageEmptyBinding = (AbstractUserInfoBinding) bindings[10];
        // Attaches the include as a child of this binding, only when its slot was filled.
        if (this.pageEmptyBinding != null) {
            setContainedBinding(this.pageEmptyBinding);
        }
        this.pageErrorBinding = (CountButtonBinding) bindings[11];
        if (this.pageErrorBinding != null) {
            setContainedBinding(this.pageErrorBinding);
        }
        this.shimmerLayout = (ShimmerFrameLayout) bindings[4];
        this.shimmerLayout.setTag(null);
        LinearLayout mboundView1 = (LinearLayout) bindings[5];
        mboundView1.setTag(null);
        View mboundView2 = (View) bindings[6];
        // Each of the four placeholder rows inside the shimmer is bound only if its slot is
        // non-null.
        if (mboundView2 != null) {
            ShimmerPlaceholderRowBinding.bind(mboundView2);
        }
        View mboundView3 = (View) bindings[7];
        if (mboundView3 != null) {
            ShimmerPlaceholderRowBinding.bind(mboundView3);
        }
        View mboundView4 = (View) bindings[8];
        if (mboundView4 != null) {
            ShimmerPlaceholderRowBinding.bind(mboundView4);
        }
        View mboundView5 = (View) bindings[9];
        if (mboundView5 != null) {
            ShimmerPlaceholderRowBinding.bind(mboundView5);
        }
        // Tags root with this binding so that the binding can be looked up from the view.
        setRootTag(root);
        // Both listeners are built before invalidateAll so the first pass can attach them.
        this.pageCallback = new CheckedChangeListener(this, 1);
        this.retryCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    static {
        // Sixteen slots, the same count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0, new String[]{"layout_page_empty", "layout_page_error"},
                new int[]{10, 11},
                new int[]{2131558991, 2131558992});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(2131362305, 12);
        viewIdsMap.put(2131363448, 13);
        viewIdsMap.put(2131362547, 14);
        viewIdsMap.put(2131362543, 15);
    }

    /**
     * Stores the header model, marks 0x20 and rebinds. No mask in executeBindings includes 0x20,
     * so no view changes; the model is read only when onCheckedChanged fires. The id 65 is the one
     * setVariable routes to this setter.
     */
    @Override
    public void setHeaderViewModel(@Nullable SecondLevelHeaderViewModel HeaderViewModel) {
        this.headerViewModel = HeaderViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    /**
     * Stores the consent model and marks 0x40, which every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8)
     * includes. The next pass therefore re-reads and re-registers all four LiveData from the new
     * model; 173 is the id setVariable routes here.
     */
    @Override
    public void setConsentViewModel(@Nullable ConsentListViewModel ConsentViewModel) {
        this.consentViewModel = ConsentViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Reached through onFieldChange for slot 0: only fieldId 0 marks 0x1 and returns true to ask
     * for a rebind, and any other id changes nothing.
     */
    public final boolean onChangeShowEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for slot 2, marking 0x4.
     */
    public final boolean onChangeConsentsResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for slot 1, marking 0x2.
     */
    public final boolean onChangeShowLoader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the checked value to the header model's setVisible, and does nothing while no
     * header model is set.
     */
    @Override
    public final void onCheckedChanged(boolean checked) {
        SecondLevelHeaderViewModel headerViewModel = this.headerViewModel;
        if (headerViewModel != null) {
            headerViewModel.setVisible(checked);
        }
    }

    /**
     * Ignores sourceId. When a consent model is set, it posts a fixed deep-link URL through
     * setValue, which LiveData requires on the main thread.
     */
    @Override
    public final void onClick(int sourceId) {
        ConsentListViewModel consentViewModel = this.consentViewModel;
        if (consentViewModel != null) {
            consentViewModel.liveEventManager.navigationUrlEvent.setValue("saraconme://view/native/polizzaConsents?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so changes arriving during this pass set
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int showEmptyVisible = 0;
        int showLoaderVisible = 0;
        int consentsResultVisible = 0;
        int loadingShimmerVisible = 0;
        int loadingVisible = 0;
        Boolean showEmpty = null;
        Boolean showLoader = null;
        androidx.lifecycle.LiveData<?> showLoaderLive = null;
        Boolean consentsResult = null;
        Boolean loading = null;
        androidx.lifecycle.LiveData<?> showEmptyLive = null;
        ConsentListViewModel consentViewModel = this.consentViewModel;
        androidx.lifecycle.LiveData consentsResultLive = null;
        androidx.lifecycle.MutableLiveData<Boolean> loadingLive = null;
        // 0xcf covers the four LiveData bits plus 0x40 and 0x80; when none is set, only the
        // full-pass steps and the child bindings below can run.
        if ((dirtyFlags & 0xcfL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (consentViewModel != null) {
                    // read consentViewModel.getShowEmptyState()
                    showEmptyLive = consentViewModel.getShowEmptyState();
                }
                // Registers the observer for local slot 0, or drops it when given null, so later
                // changes come back through onFieldChange(0, ...). Worked case: with no consent
                // model, showEmptyLive stays null and showEmpty stays null, safeUnbox gives false,
                // and the empty page becomes GONE.
                updateLiveDataRegistration(0, showEmptyLive);


                if (showEmptyLive != null) {
                    // read consentViewModel.getShowEmptyState().getValue()
                    showEmpty = (Boolean) showEmptyLive.getValue();
                }


                // read ViewDataBinding.safeUnbox(consentViewModel.getShowEmptyState().getValue())
                boolean showEmptyJava_lang_Booleanfalse = ViewDataBinding.safeUnbox(showEmpty);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (showEmptyJava_lang_Booleanfalse) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(consentViewModel.getShowEmptyState().getValue()) ? View.VISIBLE : View.GONE
                showEmptyVisible = showEmptyJava_lang_Booleanfalse ? View.VISIBLE : View.GONE;
            }
            // Same steps for the show-loader LiveData in slot 1; the result drives the visibility
            // of the view held in root.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (consentViewModel != null) {
                    // read consentViewModel.getShowLoader()
                    showLoaderLive = consentViewModel.getShowLoader();
                }
                updateLiveDataRegistration(1, showLoaderLive);


                if (showLoaderLive != null) {
                    // read consentViewModel.getShowLoader().getValue()
                    showLoader = (Boolean) showLoaderLive.getValue();
                }


                // read ViewDataBinding.safeUnbox(consentViewModel.getShowLoader().getValue())
                boolean showLoaderJava_lang_Booleanfalse = ViewDataBinding.safeUnbox(showLoader);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (showLoaderJava_lang_Booleanfalse) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read ViewDataBinding.safeUnbox(consentViewModel.getShowLoader().getValue()) ? View.VISIBLE : View.GONE
                showLoaderVisible = showLoaderJava_lang_Booleanfalse ? View.VISIBLE : View.GONE;
            }
            // Same steps for the consents-result LiveData in slot 2; the result drives the error
            // page's visibility.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (consentViewModel != null) {
                    // read consentViewModel.getConsentsResult()
                    consentsResultLive = consentViewModel.getConsentsResult();
                }
                updateLiveDataRegistration(2, consentsResultLive);


                if (consentsResultLive != null) {
                    // read consentViewModel.getConsentsResult().getValue()
                    consentsResult = (Boolean) consentsResultLive.getValue();
                }


                // read ViewDataBinding.safeUnbox(consentViewModel.getConsentsResult().getValue())
                boolean consentsResultJava_lang_Booleanfalse = ViewDataBinding.safeUnbox(consentsResult);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (consentsResultJava_lang_Booleanfalse) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read ViewDataBinding.safeUnbox(consentViewModel.getConsentsResult().getValue()) ? View.VISIBLE : View.GONE
                consentsResultVisible = consentsResultJava_lang_Booleanfalse ? View.VISIBLE : View.GONE;
            }
            // The loading LiveData in slot 3 yields two opposite values: true makes the shimmer
            // VISIBLE and the list GONE, while false or null does the reverse.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (consentViewModel != null) {
                    // read consentViewModel.loading
                    loadingLive = consentViewModel.loading;
                }
                updateLiveDataRegistration(3, loadingLive);


                if (loadingLive != null) {
                    // read consentViewModel.loading.getValue()
                    loading = loadingLive.getValue();
                }


                // read ViewDataBinding.safeUnbox(consentViewModel.loading.getValue())
                boolean loadingJava_lang_Booleanfalse = ViewDataBinding.safeUnbox(loading);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (loadingJava_lang_Booleanfalse) {
                        dirtyFlags |= 0xa000L;
                    } else {
                        dirtyFlags |= 0x5000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(consentViewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                loadingShimmerVisible = loadingJava_lang_Booleanfalse ? View.VISIBLE : View.GONE;
                // read ViewDataBinding.safeUnbox(consentViewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                loadingVisible = loadingJava_lang_Booleanfalse ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.root.setVisibility(showLoaderVisible);
        }
        // 0x80 is set only by invalidateAll, so these one-off setups run on the first pass and
        // after each full invalidate, never on LiveData changes alone.
        if ((dirtyFlags & 0x80L) != 0) {
            this.saveButton.setOnClickListener(retryCallback);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            this.pageEmptyBinding.setSubtitle(getRoot().getResources().getString(2131886589));
            this.pageEmptyBinding.setHint(getRoot().getResources().getString(2131886590));
            this.pageErrorBinding.setCount(2131230843);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.consentList.setVisibility(loadingVisible);
            this.shimmerLayout.setVisibility(loadingShimmerVisible);
        }
        // Re-applied whenever the show-empty value or the consent model changes, handing
        // pageCallback to the list's adapter.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.bindGlobalLayoutListener(this.consentList, pageCallback, false);
            this.pageEmptyBinding.getRoot().setVisibility(showEmptyVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.pageErrorBinding.getRoot().setVisibility(consentsResultVisible);
        }
        // Runs the includes' own pending bindings after their setters above, so the new subtitle,
        // hint and count reach their views in this same pass.
        executeBindingsOn(this.pageEmptyBinding);
        executeBindingsOn(this.pageErrorBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        pageEmptyBinding.invalidateAll();
        pageErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (pageEmptyBinding.hasPendingBindings()) {
            return true;
        }
        if (pageErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.LiveData showEmptyLive = (androidx.lifecycle.LiveData) object;
                return onChangeShowEmptyState(fieldId);
            }
            case 1: {
                androidx.lifecycle.LiveData showLoaderLive = (androidx.lifecycle.LiveData) object;
                return onChangeShowLoader(fieldId);
            }
            case 2: {
                LiveData consentsResultLive = (LiveData) object;
                return onChangeConsentsResult(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData loadingLive = (androidx.lifecycle.MutableLiveData) object;
                // Inline form of the same rule for slot 3: only fieldId 0 marks 0x8.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            // only type-checked, nothing in this layout is updated from it
            LiveEventManager eventManager = (LiveEventManager) variable;
        } else if (65 == variableId) {
            setHeaderViewModel((SecondLevelHeaderViewModel) variable);
        } else if (173 == variableId) {
            setConsentViewModel((ConsentListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pageEmptyBinding.setLifecycleOwner(lifecycleOwner);
        pageErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

}
