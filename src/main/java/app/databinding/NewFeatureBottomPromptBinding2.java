/*
 * Binds a prompt view model to a ConstraintLayout holding title, body and footer texts, an action
 * button, an illustration and an icon. Four LiveData sources and the model own bits 0x1 to 0x10 of
 * mDirtyFlags, and invalidateAll raises 0x20. onFieldChange and setViewModel set the bits;
 * executeBindings snapshots them, reads the marked sources from the model and writes only the
 * affected views. The two click listeners route back to onClick. There the action button resolves
 * and posts a link and records the feature as shown, while the title text only fires the
 * navigation event.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.homepage.HomeFeatureCard;
import it.brirevio.sara.homepage.NewFeatureBottomPromptViewModel;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.locale.TextFormatter;
import app.home.combine.AppUtilsKt;

/**
 * Implements ClickHandler so that positiveClickListener and secondaryClickListener can call
 * onClick with source ids 1 and 2.
 */
public class NewFeatureBottomPromptBinding2 extends NewFeatureBottomPromptBinding implements ClickListener.ClickHandler {

    /**
     * mapBindings places views that have an id but no binding expression at slots 7 to 9. Only
     * slot 7 is handed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(it.brirevio.sara.R.id.checkPctsTopCard, 7);
        sViewsWithIds.put(it.brirevio.sara.R.id.goalGuide, 8);
        sViewsWithIds.put(it.brirevio.sara.R.id.goalGuideRight, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @NonNull
    public final ClickListener positiveClickListener;
    @NonNull
    public final ClickListener secondaryClickListener;

    /**
     * mapBindings returns 10 slots. The includes argument is null because this layout has no
     * included layouts.
     */
    public NewFeatureBottomPromptBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Slots are read by index: 0 is the root ConstraintLayout, 1 to 6 are the bound views and 7 is
     * the plain view. Each setTag(null) clears the tag used to locate a view.
     */
    private NewFeatureBottomPromptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[6]
            , (MaterialButton) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.bodyText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.illustration.setTag(null);
        this.closeIcon.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        positiveClickListener = new ClickListener(this, 1);
        secondaryClickListener = new ClickListener(this, 2);
        // invalidate all to trigger listeners
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20, which every apply mask contains, so the next pass re-reads all
     * four sources and replays the one-time setup. There are no child bindings to invalidate.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * With no included bindings, pending work means only a non-zero flag word.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts only id 173. Any other id leaves the binding as it is and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 173 is the id of the viewModel variable
        if (173 == variableId) {
            setViewModel((NewFeatureBottomPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x10 appears in the masks 0x31, 0x32, 0x34 and 0x38. A new model therefore makes the next
     * pass read all four LiveData from it and move the observers. A null model turns every value
     * into null, false or 0.
     */
    @Override
    public final void setViewModel(@Nullable NewFeatureBottomPromptViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Local id n sets bit 1 << n for n from 0 to 3, and only when fieldId is 0. Unknown local ids
     * and other field ids return false, so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibilityFlag(fieldId);
            case 1 :
                return onChangeDismissFlag(fieldId);
            case 2 :
                return onChangeTitleFlag(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                            return true;
                    }
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeVisibilityFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeDismissFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so changes arriving mid-pass schedule another
     * pass instead of being lost. 0x3f covers every bit the pass reads.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NewFeatureBottomPromptViewModel viewModel = this.viewModel;
        String viewModelStateTitleGetValue;
        int viewModelFooterViewVISIBLEViewGONE;
        String viewModelStateLiveDataGetValueDescription;
        String viewModelStateLiveDataGetValueExtra;
        String viewModelStateLiveDataGetValueDetailText;
        String viewModelStateLiveDataGetValueBadge;
        int viewModelStateLiveDataGetValueIconRes;
        int badgeEmptyViewINVISIBLEViewVISIBLE;
        int viewModelSubtitleViewVISIBLEViewGONE;
        int badgeEmptyViewVISIBLEViewINVISIBLE;

        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                // Bit 0x1 follows getStateTitle at local id 0, and its String goes to footerText.
                LiveData viewModelStateTitle;
                if (viewModel != null) {
                    viewModelStateTitle = viewModel.getStateTitle();
                } else {
                    viewModelStateTitle = null;
                }
                updateLiveDataRegistration(0, viewModelStateTitle);
                if (viewModelStateTitle != null) {
                    viewModelStateTitleGetValue = (String) viewModelStateTitle.getValue();
                } else {
                    viewModelStateTitleGetValue = null;
                }
            } else {
                viewModelStateTitleGetValue = null;
            }
            long footerDirtyFlags = dirtyFlags & 0x32L;
            // Starts as GONE and becomes VISIBLE only when the unboxed subtitle value is true. A
            // null model, LiveData or value therefore hides the action button.
            viewModelSubtitleViewVISIBLEViewGONE = View.GONE;
            if (footerDirtyFlags != 0L) {
                LiveData viewModelFooter;
                if (viewModel != null) {
                    viewModelFooter = viewModel.getStateFooter();
                } else {
                    viewModelFooter = null;
                }
                updateLiveDataRegistration(1, viewModelFooter);
                // getStateFooter at local id 1 decides titleText's visibility: true gives VISIBLE,
                // false or null gives GONE.
                boolean viewModelFooterGetValueBoolean = ViewDataBinding.safeUnbox(viewModelFooter != null ? (Boolean) viewModelFooter.getValue() : null);
                if (footerDirtyFlags != 0L) {
                    dirtyFlags |= viewModelFooterGetValueBoolean ? 0x80L : 0x40L;
                }
                viewModelFooterViewVISIBLEViewGONE = viewModelFooterGetValueBoolean ? View.VISIBLE : View.GONE;
            } else {
                viewModelFooterViewVISIBLEViewGONE = 0;
            }
            long subtitleDirtyFlags = dirtyFlags & 0x34L;
            if (subtitleDirtyFlags != 0L) {
                LiveData viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getStateSubtitle();
                } else {
                    viewModelSubtitle = null;
                }
                updateLiveDataRegistration(2, viewModelSubtitle);
                boolean viewModelSubtitleGetValueBoolean = ViewDataBinding.safeUnbox(viewModelSubtitle != null ? (Boolean) viewModelSubtitle.getValue() : null);
                if (subtitleDirtyFlags != 0L) {
                    dirtyFlags |= viewModelSubtitleGetValueBoolean ? 0x200L : 0x100L;
                }
                if (viewModelSubtitleGetValueBoolean) {
                    viewModelSubtitleViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                viewModelSubtitleViewVISIBLEViewGONE = 0;
            }
            // The card from getStateLiveData, under local id 3 and bit 0x8, supplies the three
            // texts, the badge and the icon resource. A null card gives null texts, a null badge
            // and icon 0.
            long stateDirtyFlags = dirtyFlags & 0x38L;
            if (stateDirtyFlags != 0L) {
                MutableLiveData<HomeFeatureCard> viewModelStateLiveData;
                if (viewModel != null) {
                    viewModelStateLiveData = viewModel.getStateLiveData();
                } else {
                    viewModelStateLiveData = null;
                }
                updateLiveDataRegistration(3, viewModelStateLiveData);
                HomeFeatureCard viewModelStateLiveDataGetValue;
                if (viewModelStateLiveData != null) {
                    viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
                } else {
                    viewModelStateLiveDataGetValue = null;
                }
                if (viewModelStateLiveDataGetValue != null) {
                    viewModelStateLiveDataGetValueDescription = viewModelStateLiveDataGetValue.description;
                    viewModelStateLiveDataGetValueExtra = viewModelStateLiveDataGetValue.extra;
                    viewModelStateLiveDataGetValueDetailText = viewModelStateLiveDataGetValue.detailText;
                    viewModelStateLiveDataGetValueBadge = viewModelStateLiveDataGetValue.badge;
                    viewModelStateLiveDataGetValueIconRes = viewModelStateLiveDataGetValue.getIconRes();
                } else {
                    viewModelStateLiveDataGetValueDescription = null;
                    viewModelStateLiveDataGetValueExtra = null;
                    viewModelStateLiveDataGetValueDetailText = null;
                    viewModelStateLiveDataGetValueBadge = null;
                    viewModelStateLiveDataGetValueIconRes = 0;
                }
                // TextUtils.isEmpty is true for null as well as "". A missing card therefore takes
                // the no-badge branch, with the illustration INVISIBLE and closeIcon VISIBLE.
                boolean viewModelStateLiveDataGetValueBadgeStringUtilsIsEmpty = TextUtils.isEmpty(viewModelStateLiveDataGetValueBadge);
                if (stateDirtyFlags != 0L) {
                    dirtyFlags |= viewModelStateLiveDataGetValueBadgeStringUtilsIsEmpty ? 0x2800L : 0x1400L;
                }
                // the illustration shows the badge image, the icon is shown when there is none
                badgeEmptyViewINVISIBLEViewVISIBLE = viewModelStateLiveDataGetValueBadgeStringUtilsIsEmpty ? View.INVISIBLE : View.VISIBLE;
                badgeEmptyViewVISIBLEViewINVISIBLE = viewModelStateLiveDataGetValueBadgeStringUtilsIsEmpty ? View.VISIBLE : View.INVISIBLE;
            } else {
                viewModelStateLiveDataGetValueDescription = null;
                viewModelStateLiveDataGetValueExtra = null;
                viewModelStateLiveDataGetValueDetailText = null;
                viewModelStateLiveDataGetValueBadge = null;
                viewModelStateLiveDataGetValueIconRes = 0;
                badgeEmptyViewINVISIBLEViewVISIBLE = 0;
                badgeEmptyViewVISIBLEViewINVISIBLE = 0;
            }
        } else {
            viewModelStateTitleGetValue = null;
            viewModelStateLiveDataGetValueDescription = null;
            viewModelStateLiveDataGetValueExtra = null;
            viewModelStateLiveDataGetValueDetailText = null;
            viewModelStateLiveDataGetValueBadge = null;
            viewModelStateLiveDataGetValueIconRes = 0;
            viewModelFooterViewVISIBLEViewGONE = 0;
            badgeEmptyViewINVISIBLEViewVISIBLE = 0;
            viewModelSubtitleViewVISIBLEViewGONE = 0;
            badgeEmptyViewVISIBLEViewINVISIBLE = 0;
        }
        // All card-derived values are written together under 0x38. titleText takes its text from
        // the card here, but its visibility comes from getStateFooter under 0x32.
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelStateLiveDataGetValueExtra);
            TextViewBindingAdapter.setText(this.actionButton, viewModelStateLiveDataGetValueDetailText);
            TextViewBindingAdapter.setText(this.bodyText, viewModelStateLiveDataGetValueDescription);
            this.illustration.setVisibility(badgeEmptyViewINVISIBLEViewVISIBLE);
            BindingAdapters.loadImage(this.illustration, viewModelStateLiveDataGetValueBadge, 2131231123);
            BindingAdapters.setImageResourceIfPositive(this.closeIcon, viewModelStateLiveDataGetValueIconRes);
            this.closeIcon.setVisibility(badgeEmptyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.titleText.setVisibility(viewModelFooterViewVISIBLEViewGONE);
        }
        // Only invalidateAll raises 0x20. Listeners, strike-through, accessibility role, inset
        // padding and the delayed focus request are therefore set on the first pass and after a
        // full invalidation only.
        if ((dirtyFlags & 0x20L) != 0L) {
            Boolean enabled = Boolean.TRUE;
            BindingAdapters.setStrikeThrough(this.titleText, enabled);
            this.titleText.setOnClickListener(secondaryClickListener);
            BindingAdapters.setAccessibilityRole(this.titleText, null, 2131886109);
            this.actionButton.setOnClickListener(positiveClickListener);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            BindingAdapters.requestFocusDelayed(this.footerText, enabled);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.actionButton.setVisibility(viewModelSubtitleViewVISIBLEViewGONE);
        }
        // footerText's text changes only under 0x31: a title change, a new model or a full
        // invalidation.
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, viewModelStateTitleGetValue);
        }
    }

    // sourceId 1: action button, sourceId 2: title text
    @Override
    public final void onClick(int sourceId) {
        // Id 2 sets the navigation event to null when a model is present, and id 1 runs the
        // positive flow below. Other ids, or a null model, do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                NewFeatureBottomPromptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getNavigationEvent().setValue(null);
                    return;
                }
            }
        } else {
            NewFeatureBottomPromptViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // setValue dispatches to active observers at once on the main thread, so they run
                // before the link is resolved.
                viewModel.getNavigationEvent().setValue(null);
                LiveData viewModelStateLiveData = viewModel.getStateLiveData();
                HomeFeatureCard viewModelStateLiveDataGetValue = (HomeFeatureCard) viewModelStateLiveData.getValue();
                String link;
                if (viewModelStateLiveDataGetValue != null) {
                    // A null card gives a null link, which is still logged and posted.
                    link = viewModelStateLiveDataGetValue.resolveLink(AppUtilsKt.getStringResource(viewModel, 2131887279));
                } else {
                    link = null;
                }
                String message = TextFormatter.format("onPositiveClick: ", link);
                Log.d(NewFeatureBottomPromptViewModel.TAG, message);
                // postValue delivers the link on the main thread later, so observers receive it
                // after this method returns.
                viewModel.getLiveEventManager().navigationUrlEvent.postValue(link);
                // The feature id comes from the first element of the args pair, and the title and
                // category come from the card, each null when its source is null. The card is read
                // from the LiveData again for each field. setNewFeatureShown also receives the
                // model's coroutine scope and application.
                kotlin.Pair<String, String> viewModelArgsLiveDataGetValue = viewModel.getArgsLiveData().getValue();
                String viewModelArgsLiveDataGetValueFirst = viewModelArgsLiveDataGetValue != null ? viewModelArgsLiveDataGetValue.getFirst() : null;
                HomeFeatureCard titleCard = (HomeFeatureCard) viewModelStateLiveData.getValue();
                String viewModelStateLiveDataGetValueTitle = titleCard != null ? titleCard.title : null;
                HomeFeatureCard categoryCard = (HomeFeatureCard) viewModelStateLiveData.getValue();
                String viewModelStateLiveDataGetValueCategory = categoryCard != null ? categoryCard.category : null;
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                Application application = viewModel.getApplication();
                PreferencesRepository.Companion.setNewFeatureShown(scope, application, viewModelArgsLiveDataGetValueFirst,
                                viewModelStateLiveDataGetValueTitle, viewModelStateLiveDataGetValueCategory);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
