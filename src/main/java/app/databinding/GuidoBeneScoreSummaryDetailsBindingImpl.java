/*
 * Binds a score summary of three included detail cards to a score view model: the body LiveData
 * feeds the left and right card descriptions and the left card's click action, and the title
 * LiveData feeds the detail card description. Setters and LiveData callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings snapshots and clears those bits, rereads only
 * the LiveData whose bits are set, updates the cards, then runs each card's own pending bindings.
 * invalidateAll sets the full-rebind bit and also invalidates all three cards, so new state or a
 * lifecycle owner reaches them too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.home.combine.AppUtilsKt;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel;
import it.brirevio.sara.network.model.response.GuidoBeneScoreBody;
import kotlin.jvm.functions.Function0;

public class GuidoBeneScoreSummaryDetailsBindingImpl extends GuidoBeneScoreSummaryDetailsBinding {
    /**
     * Six mapped slots: root at 0, the three included cards at 1 to 3, and two plain views at 4
     * and 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Click action cached across rebinds; it is created once, the first time the trip count is
     * positive, and given the current view model on each such rebind.
     */
    public MovementListAction movementAction;
    /**
     * Bits: 1 body LiveData changed, 2 title LiveData changed, 4 detail card changed, 8 view model
     * set, 16 full rebind; 32 and 64 are only set inside executeBindings to record which way the
     * trip-count test went. The constructor's invalidateAll replaces the initial -1 with 16.
     */
    public long dirtyFlags = -1;
    public final DetailInfoBinding cardLeft;
    public final DetailInfoBinding cardRight;

    static {
        // Root slot 0 includes the same item layout three times, at slots 1, 2 and 3.
        INCLUDES.setIncludes(0, new String[]{"item_guido_bene_detail", "item_guido_bene_detail", "item_guido_bene_detail"}, new int[]{1, 2, 3}, new int[]{2131558850, 2131558850, 2131558850});
        // These two view ids map to slots 4 and 5, the plain views handed to the superclass.
        VIEW_IDS.put(2131363170, 4);
        VIEW_IDS.put(2131363171, 5);
    }

    public GuidoBeneScoreSummaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, INCLUDES, VIEW_IDS));
    }

    // The views are mapped before the superclass is set up.
    private GuidoBeneScoreSummaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] _bindings) {
        // Slot 3 is given to the superclass as the detail card and then read back through
        // this.detailCard below.
        super(bindings, root, (DetailInfoBinding) _bindings[3], (View) _bindings[4], (View) _bindings[5]);
        if (this.detailCard != null) {
            // setContainedBinding makes a rebind requested by the card run through this binding.
            setContainedBinding(this.detailCard);
        }
        this.cardLeft = (DetailInfoBinding) _bindings[1];
        if (this.cardLeft != null) {
            setContainedBinding(this.cardLeft);
        }
        ((LinearLayout) _bindings[0]).setTag(null);
        this.cardRight = (DetailInfoBinding) _bindings[2];
        if (this.cardRight != null) {
            setContainedBinding(this.cardRight);
        }
        setRootTag(root);
        // invalidateAll must come after every card field is set, because it calls invalidateAll on
        // all three cards.
        invalidateAll();
    }

    @Override
    public final void setViewModel(GuidoBeneScoreViewModel _v) {
        this.viewModel = _v;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // 173 is the same variable id that setVariable routes here.
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mLocalFieldObserver) {
        // Field 0 is the body LiveData that executeBindings registers; its change sets bit 1
        // through onChangeTitleLive.
        if (localFieldId == 0) {
            LiveData data = (LiveData) object;
            return onChangeTitleLive(mLocalFieldObserver);
        }
        // Field 1 is the title LiveData; its change sets bit 2 through onChangeHeadingLive.
        if (localFieldId == 1) {
            LiveData data = (LiveData) object;
            return onChangeHeadingLive(mLocalFieldObserver);
        }
        // Field 2 is the detail card binding; only a whole-binding change (id 0) marks bit 4, and
        // any other id returns false.
        if (localFieldId != 2) {
            return false;
        }
        DetailInfoBinding detailView = (DetailInfoBinding) object;
        if (mLocalFieldObserver != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeTitleLive(int bindingId) {
        // Only the whole-value notification id 0 counts; other ids leave the flags unchanged and
        // return false.
        if (bindingId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeHeadingLive(int bindingId) {
        if (bindingId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuidoBeneScoreViewModel vm = this.viewModel;
        boolean greaterThan0 = false;
        MovementListAction movementListAction = null;
        String leftDescription;
        String rightDescription;
        String detailDescription;
        // 27 = 16|8|2|1. All LiveData reads are skipped unless there is a full rebind, a new view
        // model, or a change to one of the two LiveData. After invalidateAll() the flags are 16, so every
        // block below runs.
        if ((dirtyFlags & 27) != 0) {
            // 25 = 16|8|1: the body is reread on a full rebind, a new view model or a body change.
            long bodyFlags = dirtyFlags & 25;
            if (bodyFlags != 0) {
                androidx.lifecycle.LiveData guidoBeneScoreBody;
                if (vm != null) {
                    guidoBeneScoreBody = vm.getScoreBody();
                } else {
                    guidoBeneScoreBody = null;
                }
                // updateLiveDataRegistration observes this LiveData as field 0 and replaces any
                // earlier one, so later changes come back through onFieldChange; a null view model
                // clears the registration.
                updateLiveDataRegistration(0, guidoBeneScoreBody);
                GuidoBeneScoreBody value = guidoBeneScoreBody != null ? (GuidoBeneScoreBody) guidoBeneScoreBody.getValue() : null;
                Integer movimenti;
                if (value != null) {
                    leftDescription = value.getNumTripsText();
                    movimenti = value.getNumTrips();
                    rightDescription = value.getDrivingKmText();
                } else {
                    rightDescription = null;
                    leftDescription = null;
                    movimenti = null;
                }
                // safeUnbox turns a null trip count into 0, so missing data counts as no trips;
                // for example, 3 trips set bit 64, while 0 or null set bit 32.
                if (ViewDataBinding.safeUnbox(movimenti) > 0) {
                    greaterThan0 = true;
                }
                if (bodyFlags != 0) {
                    if (greaterThan0) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
            } else {
                rightDescription = null;
                leftDescription = null;
            }
            // 26 = 16|8|2: the title is reread on a full rebind, a new view model or a title
            // change.
            if ((dirtyFlags & 26) != 0) {
                androidx.lifecycle.LiveData titleLiveData = vm != null ? vm.getBeneTitle() : null;
                updateLiveDataRegistration(1, titleLiveData);
                if (titleLiveData != null) {
                    detailDescription = (String) titleLiveData.getValue();
                } else {
                    detailDescription = null;
                }
            } else {
                detailDescription = null;
            }
        } else {
            rightDescription = null;
            leftDescription = null;
            detailDescription = null;
        }
        MovementListAction mListener;
        // The action exists only when trips are positive and a view model is set; in every other
        // case the left card receives a null click handler.
        if ((dirtyFlags & 64) != 0 && vm != null) {
            mListener = this.movementAction;
            if (mListener == null) {
                mListener = new MovementListAction();
                this.movementAction = mListener;
            }
            mListener.viewModel = vm;
        } else {
            mListener = null;
        }
        long bodyFlags = dirtyFlags & 25;
        if (bodyFlags != 0 && greaterThan0) {
            movementListAction = mListener;
        }
        if ((dirtyFlags & 26) != 0) {
            // The description is applied only when the title was actually read, so a body-only
            // change leaves it alone.
            this.detailCard.setDescription(detailDescription);
        }
        // Subtitles and icons depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 16) != 0) {
            this.detailCard.setSubtitle(getRoot().getResources().getString(2131887011));
            this.detailCard.setIconRes(2131231110);
            this.cardLeft.setSubtitle(getRoot().getResources().getString(2131887015));
            this.cardLeft.setIconRes(2131231322);
            this.cardRight.setSubtitle(getRoot().getResources().getString(2131887000));
            this.cardRight.setIconRes(2131231321);
        }
        // Left and right descriptions and the click action are applied together, under the same
        // mask that governed reading the body.
        if (bodyFlags != 0) {
            this.cardLeft.setDescription(leftDescription);
            this.cardLeft.setOnClick(movementListAction);
            this.cardRight.setDescription(rightDescription);
        }
        // Each included card then applies what its setters stored above.
        executeBindingsOn(this.cardLeft);
        executeBindingsOn(this.cardRight);
        executeBindingsOn(this.detailCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if it, or any of the three cards, has unapplied changes.
        if (this.cardLeft.hasPendingBindings()) {
            return true;
        } else if (this.cardRight.hasPendingBindings()) {
            return true;
        } else {
            return this.detailCard.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // The cards are invalidated too, so their own content is fully rebound.
        this.cardLeft.invalidateAll();
        this.cardRight.invalidateAll();
        this.detailCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each card so that the LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.cardLeft.setLifecycleOwner(lifecycleOwner);
        this.cardRight.setLifecycleOwner(lifecycleOwner);
        this.detailCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (173 != variableId) {
            return false;
        }
        setViewModel((GuidoBeneScoreViewModel) variable);
        return true;
    }

    /**
     * Click action for the left card; it must receive a view model before invoke, which
     * executeBindings assigns whenever it hands the action out.
     */
    public static class MovementListAction implements Function0 {
        public GuidoBeneScoreViewModel viewModel;

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            GuidoBeneScoreViewModel guidoBeneScoreViewModel = this.viewModel;
            // Posts a deep-link URL on the navigation event; two localized titles and the current
            // bene id are appended as query values without any encoding step.
            SingleLiveEvent<String> guidoBeneMovementList = guidoBeneScoreViewModel.liveEventManager.navigationUrlEvent;
            String stringResource = AppUtilsKt.getStringResource(guidoBeneScoreViewModel, 2131887028);
            String stringResource2 = AppUtilsKt.getStringResource(guidoBeneScoreViewModel, 2131886994);
            // A null bene id is appended by StringBuilder as the text null.
            Object value = guidoBeneScoreViewModel.getBeneId().getValue();
            guidoBeneMovementList.setValue(new StringBuilder("saraconme://view/native/guidoBeneMovementList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=").append(stringResource).append("&pageTitle=").append(stringResource2).append("&id=").append(value).toString());
            // Returns null because Function0 requires a return value.
            return null;
        }
    }
}
