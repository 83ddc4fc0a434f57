/*
 * Binds a score screen to a view model set through setScoreViewModel, which exposes seven LiveData
 * values, each watched in its own observer slot. A change of any of them, or a new view model,
 * sets one bit in dirtyFlags and requests a rebind. executeBindings then copies and clears the
 * flags, reads only the LiveData whose bits are set, and pushes text and visibility into its own
 * views and into three included bindings, whose bindings it then runs. The loading, error and
 * score-known values together decide which of the meter area, skeleton and error page are visible.
 * Clicks on the permission button and the subtitle come back through onClick into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionLocationFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class DistrazioneGuidaScoreBinding2 extends DrivingScoreBinding implements ClickListener.ClickHandler {
    /**
     * Tells mapBindings which slots of the 13-entry bindings array hold included layouts: slots 9
     * and 10 sit inside the view at slot 1, and slot 8 sits inside the view at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Lets mapBindings also capture two views by id and place them in slots 11 and 12.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Click handler with id 2, attached to permissionButton in the full pass; onClick turns it
     * into a modal navigation event.
     */
    public final ClickListener navigateClickListener;

    /**
     * Click handler with id 1, attached to subtitleText in the full pass; onClick fires the view
     * model's retry event.
     */
    public final ClickListener retryClickListener;

    /**
     * Starts with all bits set. The constructor's call to invalidateAll() then replaces it with 256.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final DistractionScoreBinding meterBinding;

    public final ShimmerBinding skeletonBinding;

    public final CountButtonBinding errorBinding;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[] { "fragment_guido_bene_score_skeleton", "layout_page_error" }, new int[] { 9, 10 }, new int[] { 2131558658, 2131558992 });
        INCLUDES
                .setIncludes(2, new String[] { "layout_distrazioneguida_score_meter" }, new int[] { 8 }, new int[] { 2131558944 });
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131363134, 11);
        VIEW_ID_MAP.put(2131362662, 12);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 13-slot array, which the private
     * constructor unpacks by index.
     */
    public DistrazioneGuidaScoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * Unpacks the slots into fields, clears each bound view's tag, and registers each include that
     * was found as a contained binding. It ends with invalidateAll, so the first executeBindings
     * takes the full pass.
     */
    private DistrazioneGuidaScoreBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (MaterialButton) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]);
        AppCompatTextView view12 = (AppCompatTextView) bindings[12];
        NestedScrollView view11 = (NestedScrollView) bindings[11];
        // The layout tags that mapBindings used to locate these views are no longer needed and are
        // cleared; these four are base-class fields set by the super call.
        meterLayout.setTag(null);
        permissionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ConstraintLayout view1 = (ConstraintLayout) bindings[1];
        view1.setTag(null);
        this.skeletonBinding = (ShimmerBinding) bindings[9];
        // executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner call all three
        // includes directly, so the layout must provide them.
        if (this.skeletonBinding != null) {
            setContainedBinding(this.skeletonBinding);
        }
        this.errorBinding = (CountButtonBinding) bindings[10];
        if (this.errorBinding != null) {
            setContainedBinding(this.errorBinding);
        }
        this.meterBinding = (DistractionScoreBinding) bindings[8];
        if (this.meterBinding != null) {
            setContainedBinding(this.meterBinding);
        }
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[5];
        this.subtitleText.setTag(null);
        explanationText.setTag(null);
        scoreLabelText.setTag(null);
        // Tags the root with this binding so that binding lookups on the root view find it.
        setRootTag(root);
        // Ids 2 and 1 are the values onClick switches on.
        this.navigateClickListener = new ClickListener(this, 2);
        this.retryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setScoreViewModel(DistrazioneGuidaScoreViewModel viewModel) {
        this.scoreViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Called for observer slot 0, which holds getScoreLabel(). It sets bit 1, which mask 385 tests
     * to refresh scoreLabelText. Only fieldId 0, a change of the whole value, counts; any other id
     * returns false and no rebind follows.
     */
    public final boolean onTitleChanged(int field) {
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

    /**
     * Called for slot 5, the showError LiveData. It sets bit 32, which reaches mask 416 for the
     * error page and mask 480 for the meter layout.
     */
    public final boolean onEnabledChanged(int field) {
        switch (field) {
            case 0:
                {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Called for slot 3, getButtonEnabled(). It sets bit 8, which mask 392 tests for
     * permissionButton visibility.
     */
    public final boolean onLoadingChanged(int field) {
        switch (field) {
            case 0:
                {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Called for slot 2, getScoreDescription(). It sets bit 4, which mask 388 tests for
     * explanationText.
     */
    public final boolean onErrorMessageChanged(int field) {
        switch (field) {
            case 0:
                {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Called for slot 4, getTitle(). It sets bit 16, which mask 400 tests for titleText.
     */
    public final boolean onRetryChanged(int field) {
        switch (field) {
            case 0:
                {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Called for slot 1, getScoreKnown(). It sets bit 2, which mask 386 tests for the visibility
     * of the meter include's root.
     */
    public final boolean onVisibilityChanged(int field) {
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

    @Override
    public final void onClick(int type) {
        // Type 1 comes from retryClickListener on subtitleText and type 2 from
        // navigateClickListener on permissionButton. Any other value, or a null view model, does
        // nothing.
        if (type == 1) {
            final DistrazioneGuidaScoreViewModel viewModel = this.scoreViewModel;
            if (viewModel != null) {
                // The emission itself is the signal; the value set is null.
                viewModel.getRetryEvent().setValue(null);
            }
        } else if (type == 2) {
            final DistrazioneGuidaScoreViewModel viewModel = this.scoreViewModel;
            if (viewModel != null) {
                // Each click builds a fresh fragment instance and wraps it with NAVIGATION_MODAL
                // in the bundle that observers of navigationEvent receive.
                viewModel.getLiveEventManager().navigationEvent.setValue(NavigationKt.createNavigationBundle(new DistrazioneGuidaPermissionLocationFragment(), NavigationType.NAVIGATION_MODAL));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a LiveData change that lands during this pass sets its
        // bit again for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass works with one view model even if setScoreViewModel runs
        // meanwhile.
        final DistrazioneGuidaScoreViewModel viewModel = this.scoreViewModel;
        String scoreLabelString;
        int meterVisibility;
        String explanationString;
        int buttonVisibility;
        String titleString;
        androidx.lifecycle.LiveData showErrorLiveData;
        Boolean showErrorValue;
        boolean showError;
        int errorVisibility;
        boolean loading;
        int skeletonVisibility;
        // Mask 511 covers bits 1 to 256. With none set, every read is skipped and each local takes
        // its default.
        if ((dirtyFlags & 511L) != 0L) {
            // Each block below follows the same steps: fetch the LiveData from the view model
            // (null when there is none), register it in its slot so the observer follows the
            // current instance, then read its value.
            if ((dirtyFlags & 385L) != 0L) {
                androidx.lifecycle.LiveData<String> scoreLabelLiveData;
                if (viewModel != null) {
                    scoreLabelLiveData = viewModel.getScoreLabel();
                } else {
                    scoreLabelLiveData = null;
                }
                // Registering null drops any earlier observer in slot 0.
                updateLiveDataRegistration(0, scoreLabelLiveData);
                if (scoreLabelLiveData != null) {
                    scoreLabelString = scoreLabelLiveData.getValue();
                } else {
                    scoreLabelString = null;
                }
            } else {
                scoreLabelString = null;
            }
            long meterFlags = dirtyFlags & 386L;
            if (meterFlags != 0L) {
                androidx.lifecycle.LiveData showMeterLiveData;
                if (viewModel != null) {
                    showMeterLiveData = viewModel.getScoreKnown();
                } else {
                    showMeterLiveData = null;
                }
                updateLiveDataRegistration(1, showMeterLiveData);
                // safeUnbox turns a null or unset value into false. Example: with getScoreKnown()
                // not yet set, showMeter is false and meterVisibility is 4 (INVISIBLE), so the
                // meter keeps its space.
                boolean showMeter = ViewDataBinding.safeUnbox(showMeterLiveData != null ? (Boolean) showMeterLiveData.getValue() : null);
                if (meterFlags != 0L) {
                    dirtyFlags |= showMeter ? 1048576L : 524288L;
                }
                if (!showMeter) {
                    meterVisibility = 4;
                } else {
                    meterVisibility = 0;
                }
            } else {
                meterVisibility = 0;
            }
            if ((dirtyFlags & 388L) != 0L) {
                androidx.lifecycle.LiveData<String> explanationLiveData;
                if (viewModel != null) {
                    explanationLiveData = viewModel.getScoreDescription();
                } else {
                    explanationLiveData = null;
                }
                updateLiveDataRegistration(2, explanationLiveData);
                if (explanationLiveData != null) {
                    explanationString = explanationLiveData.getValue();
                } else {
                    explanationString = null;
                }
            } else {
                explanationString = null;
            }
            long buttonFlags = dirtyFlags & 392L;
            if (buttonFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> showButtonLiveData;
                if (viewModel != null) {
                    showButtonLiveData = viewModel.getButtonEnabled();
                } else {
                    showButtonLiveData = null;
                }
                updateLiveDataRegistration(3, showButtonLiveData);
                boolean showButton = ViewDataBinding.safeUnbox(showButtonLiveData != null ? showButtonLiveData.getValue() : null);
                if (buttonFlags != 0L) {
                    dirtyFlags |= showButton ? 1024L : 512L;
                }
                // A disabled button gets 8 (GONE), unlike the meter's 4, so it takes no space.
                if (!showButton) {
                    buttonVisibility = 8;
                } else {
                    buttonVisibility = 0;
                }
            } else {
                buttonVisibility = 0;
            }
            if ((dirtyFlags & 400L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.getTitle();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(4, titleLiveData);
                if (titleLiveData != null) {
                    titleString = titleLiveData.getValue();
                } else {
                    titleString = null;
                }
            } else {
                titleString = null;
            }
            // The showError LiveData and its raw value are kept in outer locals so the re-read
            // further down can reuse them.
            long errorFlags = dirtyFlags & 416L;
            if (errorFlags != 0L) {
                if (viewModel != null) {
                    showErrorLiveData = viewModel.showError;
                } else {
                    showErrorLiveData = null;
                }
                updateLiveDataRegistration(5, showErrorLiveData);
                if (showErrorLiveData != null) {
                    showErrorValue = (Boolean) showErrorLiveData.getValue();
                } else {
                    showErrorValue = null;
                }
                showError = ViewDataBinding.safeUnbox(showErrorValue);
                if (errorFlags != 0L) {
                    if (showError) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                // 0 (VISIBLE) only when showError is true; otherwise 8 (GONE).
                errorVisibility = showError ? 0 : 8;
            } else {
                errorVisibility = 0;
                showError = false;
                showErrorLiveData = null;
                showErrorValue = null;
            }
            // Mask 480 holds bit 32 as well as 64, because the meter layout's visibility below
            // depends on both loading and showError.
            if ((dirtyFlags & 480L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(6, loadingLiveData);
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
                if ((dirtyFlags & 448L) != 0L) {
                    dirtyFlags |= loading ? 65536L : 32768L;
                }
                // Bit 131072 records that loading is false, the one case in which the error state
                // must be read below; 262144 records loading true.
                if ((dirtyFlags & 480L) != 0L) {
                    if (loading) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
                // The skeleton shows (0) while loading and is hidden (8) otherwise. When only bit
                // 32 changed, mask 448 is clear and the value is not applied.
                skeletonVisibility = (dirtyFlags & 448L) != 0L && !loading ? 8 : 0;
            } else {
                loading = false;
                skeletonVisibility = 0;
            }
        } else {
            loading = false;
            skeletonVisibility = 0;
            meterVisibility = 0;
            buttonVisibility = 0;
            errorVisibility = 0;
            showError = false;
            scoreLabelString = null;
            titleString = null;
            explanationString = null;
            showErrorLiveData = null;
            showErrorValue = null;
        }
        // The error state is read again when it was not needed above but the meter layout depends on it
        if ((dirtyFlags & 131072L) != 0L) {
            if (viewModel != null) {
                showErrorLiveData = viewModel.showError;
            }
            updateLiveDataRegistration(5, showErrorLiveData);
            // If the 416 block did not run, showErrorLiveData was left null and is fetched again
            // here; re-registering slot 5 keeps later error changes observed. With a null view
            // model it stays null, so showErrorValue (also null) unboxes to false.
            showError = ViewDataBinding.safeUnbox(showErrorLiveData != null ? (Boolean) showErrorLiveData.getValue() : showErrorValue);
            if ((dirtyFlags & 416L) != 0L) {
                if (showError) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
        }
        // The meter layout is hidden whenever loading or error is on. Examples: loading true
        // forces showError true, giving 8; loading false with showError false gives 0; loading
        // false with showError true gives 8.
        long meterLayoutFlags = dirtyFlags & 480L;
        int meterLayoutVisibility;
        if (meterLayoutFlags != 0L) {
            if (loading) {
                showError = true;
            }
            if (meterLayoutFlags != 0L) {
                dirtyFlags |= showError ? 16384L : 8192L;
            }
            meterLayoutVisibility = showError ? 8 : 0;
        } else {
            meterLayoutVisibility = 0;
        }
        if ((dirtyFlags & 480L) != 0L) {
            meterLayout.setVisibility(meterLayoutVisibility);
        }
        // Bit 256 comes only from invalidateAll, so the listeners, insets padding, error page
        // count and subtitle styling are applied once per full pass, not on each LiveData change.
        if ((dirtyFlags & 256L) != 0L) {
            this.permissionButton.setOnClickListener(this.navigateClickListener);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            this.errorBinding.setCount(2131230843);
            BindingAdapters.setStrikeThrough(this.subtitleText, Boolean.TRUE);
            this.subtitleText.setOnClickListener(this.retryClickListener);
            BindingAdapters.setAccessibilityRole(this.subtitleText, null, 2131886109);
        }
        // Each view is written only when its own mask hits, so an unrelated LiveData change leaves
        // it untouched.
        if ((dirtyFlags & 392L) != 0L) {
            this.permissionButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 448L) != 0L) {
            this.skeletonBinding.getRoot().setVisibility(skeletonVisibility);
        }
        if ((dirtyFlags & 416L) != 0L) {
            this.errorBinding.getRoot().setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 386L) != 0L) {
            this.meterBinding.getRoot().setVisibility(meterVisibility);
        }
        // Mask 384 fires only on a new view model or on a full pass; a null view model clears the
        // meter's view model and the error page's event manager.
        if ((dirtyFlags & 384L) != 0L) {
            this.meterBinding.setViewModel(viewModel);
            // The page error's Riprova posts through the screen's LiveEventManager.
            this.errorBinding.liveEventManager = viewModel != null ? viewModel.getLiveEventManager() : null;
        }
        if ((dirtyFlags & 400L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null string empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 388L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explanationText, explanationString);
        }
        if ((dirtyFlags & 385L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreLabelText, scoreLabelString);
        }
        // The includes run their own pending bindings after this pass has pushed values into them,
        // so the meter, skeleton and error page update in the same pass.
        executeBindingsOn(this.meterBinding);
        executeBindingsOn(this.skeletonBinding);
        executeBindingsOn(this.errorBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while this binding's own flags, read under the lock that guards them, or any
        // include still have work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.meterBinding.hasPendingBindings()) {
            return true;
        }
        if (this.skeletonBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags with 256, which every mask above contains, so the
            // next pass rewrites every view. The includes are invalidated as well, and then one
            // rebind is requested.
            this.dirtyFlags = 256L;
        }
        this.meterBinding.invalidateAll();
        this.skeletonBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    // Marks the matching dirty bit when an observed LiveData changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each slot sets the
        // bit that executeBindings tests for that LiveData. Example: a new getTitle() value
        // arrives on slot 4, onRetryChanged sets bit 16, and the next pass rewrites titleText
        // through mask 400. A true return makes the framework schedule that pass.
        switch (localFieldId) {
            case 0:
                {
                    androidx.lifecycle.MutableLiveData scoreLabelLiveData = (androidx.lifecycle.MutableLiveData) object;
                    return onTitleChanged(fieldId);
                }
            case 1:
                {
                    LiveData showMeterLiveData = (LiveData) object;
                    return onVisibilityChanged(fieldId);
                }
            case 2:
                {
                    androidx.lifecycle.LiveData explanationLiveData = (androidx.lifecycle.LiveData) object;
                    return onErrorMessageChanged(fieldId);
                }
            case 3:
                {
                    androidx.lifecycle.MutableLiveData showButtonLiveData = (androidx.lifecycle.MutableLiveData) object;
                    return onLoadingChanged(fieldId);
                }
            case 4:
                {
                    androidx.lifecycle.MutableLiveData titleLiveData = (androidx.lifecycle.MutableLiveData) object;
                    return onRetryChanged(fieldId);
                }
            case 5:
                {
                    LiveData showErrorLiveData = (LiveData) object;
                    return onEnabledChanged(fieldId);
                }
            case 6:
                {
                    androidx.lifecycle.MutableLiveData loadingLiveData = (androidx.lifecycle.MutableLiveData) object;
                    // Slot 6 is getLoading(); bit 64 feeds mask 448 for the skeleton and mask 480
                    // for the meter layout.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 64L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all three includes so their LiveData observers follow the same
        // lifecycle; LiveData registered by executeBindings is observed only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.meterBinding.setLifecycleOwner(lifecycleOwner);
        this.skeletonBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 173 is handled here, and it goes to setScoreViewModel. Any other id returns
        // false, and a value of another type fails the cast.
        switch (variableId) {
            case 173:
                setScoreViewModel((DistrazioneGuidaScoreViewModel) variable);
                return true;
            default:
        }
        return false;
    }
}
