/*
 * Binds a movement detail screen to GuidoBeneMovementDetailViewModel: a scroll view holding five
 * included layouts, a route map container and a floating button. Four view-model LiveData values
 * (title, subtitle visibility, movement body and asset) are observed as local fields 0 to 3. Each
 * change sets a bit in mDirtyFlags, and executeBindings reads only the values whose bits are set,
 * pushes them into the included bindings, then runs those bindings' own pending work. The button
 * tap and the two Function0 callbacks given to included layouts each publish an in-app navigation
 * URL through the view model's navigationUrlEvent.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.callback.ClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.livedata.SingleLiveEvent;
import app.ui.model.Asset;
import app.home.combine.AppUtilsKt;

import it.brirevio.sara.guidobene.GuidoBeneMovementDetailViewModel;
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

/**
 * Implements ClickHandler so the ClickListener created with id 1 sends fab taps back to onClick.
 */
public class GuidoBeneMovementDetailBinding4 extends GuidoBeneMovementDetailBinding3 implements ClickListener.ClickHandler {
    /**
     * Nine binding slots in all; the five included layouts sit under view slot 1 and take slots 4
     * to 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final ClickListener androidClickListener;
    public final CallbackBinding4 movementBeneLayout;
    public final GuidoBeneMovementDetailBinding movementPointsLayout;
    public final MovementDetailBinding2 movementRouteLayout;
    public final MovementDetailBinding movementDetailsLayout;
    /**
     * Both callback objects are created in executeBindings on the first pass that has a view
     * model, then reused; later passes only swap their view model reference.
     */
    public BeneDetailClickListener beneDetailListener;
    public ScoreClickListener scoreListener;
    /**
     * Bits: 1 title, 2 subtitle, 4 movement body, 8 asset (local fields 0 to 3), 32 view model, 64
     * full rebind. The constructor's invalidateAll() replaces the initial -1 with 64.
     */
    public long mDirtyFlags = -1L;
    public final IconTextBinding4 tipWhiteLayout;
    public final NestedScrollView scrollView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_tip_white", "layout_guido_bene_movement_bene", "layout_guido_bene_movement_route", "layout_guido_bene_movement_points", "layout_guido_bene_movement_details"}, new int[]{4, 5, 6, 7, 8}, new int[]{2131559031, 2131558963, 2131558966, 2131558965, 2131558964});
    }

    public GuidoBeneMovementDetailBinding4(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view once and fills nine slots, resolving the includes
        // that sIncludes describes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, null));
    }

    // Receives the views and included bindings mapped once from the layout.
    private GuidoBeneMovementDetailBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FloatingActionButton) bindings[3], (FragmentContainerView) bindings[2]);
        // Clears the binding tags the layout put on each view once that view has been captured.
        this.fab.setTag((Object)null);
        this.fragmentContainer.setTag((Object)null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag((Object)null);
        ((LinearLayout) bindings[1]).setTag((Object)null);
        // Included layouts report their changes to this binding.
        this.tipWhiteLayout = (IconTextBinding4) bindings[4];
        if (this.tipWhiteLayout != null) {
            setContainedBinding(this.tipWhiteLayout);
        }
        this.movementBeneLayout = (CallbackBinding4) bindings[5];
        if (this.movementBeneLayout != null) {
            setContainedBinding(this.movementBeneLayout);
        }
        this.movementRouteLayout = (MovementDetailBinding2) bindings[6];
        if (this.movementRouteLayout != null) {
            setContainedBinding(this.movementRouteLayout);
        }
        this.movementPointsLayout = (GuidoBeneMovementDetailBinding) bindings[7];
        if (this.movementPointsLayout != null) {
            setContainedBinding(this.movementPointsLayout);
        }
        this.movementDetailsLayout = (MovementDetailBinding) bindings[8];
        if (this.movementDetailsLayout != null) {
            setContainedBinding(this.movementDetailsLayout);
        }
        this.setRootTag(view);
        // The id 1 comes back to onClick; only the fab uses this listener, so onClick ignores it.
        this.androidClickListener = new ClickListener(this, 1);
        // invalidateAll() dereferences every included binding, so it must run after all of them are assigned.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GuidoBeneMovementDetailViewModel viewModel = this.mViewModel;
        Spanned title = null;
        int subtitleVisibility = 0;
        Boolean subtitleVisible;
        GuidoBeneMovementDetailBody movementDetail = null;
        Asset info = null;
        List path = null;
        ScoreClickListener scoreCallback;
        BeneDetailClickListener beneCallback = null;
        androidx.lifecycle.LiveData detailLiveData;
        // 111 is bits 1, 2, 4, 8, 32 and 64; when none is set, no LiveData is read and both
        // callbacks stay null. Each inner mask adds 32 and 64 to one field bit, so a new view
        // model or a full rebind refreshes every value.
        if ((flags & 111L) != 0L) {
            if ((flags & 97L) != 0L) {
                androidx.lifecycle.MutableLiveData<Spanned> titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.getTitle();
                } else {
                    titleLiveData = null;
                }
                // Registers an observer for local field 0 on this LiveData and drops the one on
                // any earlier instance; with a null view model the slot is unregistered.
                this.updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    title = titleLiveData.getValue();
                }
            }
            if ((flags & 98L) != 0L) {
                androidx.lifecycle.LiveData subtitleLiveData;
                if (viewModel != null) {
                    subtitleLiveData = viewModel.getSubtitle();
                } else {
                    subtitleLiveData = null;
                }
                this.updateLiveDataRegistration(1, subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitleVisible = (Boolean)subtitleLiveData.getValue();
                } else {
                    subtitleVisible = null;
                }
                // safeUnbox turns a null value into false. True gives 0 (View.VISIBLE) and false
                // or null gives 8 (View.GONE), so a missing value hides the tip.
                boolean subtitleVisibleBool = ViewDataBinding.safeUnbox(subtitleVisible);
                if ((flags & 98L) != 0L) {
                    if (subtitleVisibleBool) {
                        flags |= 256L;
                    } else {
                        flags |= 128L;
                    }
                }
                subtitleVisibility = subtitleVisibleBool ? 0 : 8;
            }
            if ((flags & 100L) != 0L) {
                androidx.lifecycle.LiveData movementInfoLiveData;
                if (viewModel != null) {
                    movementInfoLiveData = viewModel.getMovementInfo();
                } else {
                    movementInfoLiveData = null;
                }
                this.updateLiveDataRegistration(2, movementInfoLiveData);
                if (movementInfoLiveData != null) {
                    movementDetail = (GuidoBeneMovementDetailBody)movementInfoLiveData.getValue();
                }
                // path stays null until the body arrives, and setRouteGeometries then receives
                // null.
                if (movementDetail != null) {
                    path = movementDetail.getPath();
                }
            }
            if ((flags & 104L) != 0L) {
                if (viewModel != null) {
                    detailLiveData = viewModel.getMovementDetail();
                } else {
                    detailLiveData = null;
                }
                this.updateLiveDataRegistration(3, detailLiveData);
                if (detailLiveData != null) {
                    info = (Asset)detailLiveData.getValue();
                }
            }
            // Without a view model both callbacks stay null, which clears the handlers set on the
            // included layouts further down.
            if ((flags & 96L) != 0L && viewModel != null) {
                scoreCallback = this.scoreListener;
                if (scoreCallback == null) {
                    scoreCallback = new ScoreClickListener();
                    this.scoreListener = scoreCallback;
                }
                // Switching to another view model only repoints the existing listener, so the
                // included layout keeps the same callback instance.
                scoreCallback.value = viewModel;

                BeneDetailClickListener beneListener = this.beneDetailListener;
                if (beneListener == null) {
                    beneListener = new BeneDetailClickListener();
                    this.beneDetailListener = beneListener;
                }
                beneListener.viewModel = viewModel;
                beneCallback = beneListener;
            } else {
                scoreCallback = null;
            }
        } else {
            scoreCallback = null;
            detailLiveData = null;
        }
        // Bit 64 is set only by invalidateAll, so this fixed setup (click listener, accessibility
        // role, inset padding, tip icon) runs on a full rebind and not on each value change.
        if ((flags & 64L) != 0L) {
            this.fab.setOnClickListener(this.androidClickListener);
            BindingAdapters.setAccessibilityRole(this.fab, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            this.tipWhiteLayout.setResourceId(2131231148);
        }
        // One movement body feeds the map route and three included layouts, so all four refresh
        // together when bit 4, 32 or 64 is set.
        if ((flags & 100L) != 0L) {
            BindingAdapters.setRouteGeometries(this.fragmentContainer, path, Boolean.FALSE);
            this.movementRouteLayout.setMovementDetail(movementDetail);
            this.movementPointsLayout.setMovementDetail(movementDetail);
            this.movementDetailsLayout.setMovement(movementDetail);
        }
        if ((flags & 97L) != 0L) {
            this.tipWhiteLayout.setSpannedText(title);
        }
        if ((flags & 98L) != 0L) {
            // Visibility goes to the included layout's root, hiding the whole tip row rather than
            // only its text.
            this.tipWhiteLayout.getRoot().setVisibility(subtitleVisibility);
        }
        if ((flags & 104L) != 0L) {
            this.movementBeneLayout.setItem(info);
        }
        if ((flags & 96L) != 0L) {
            this.movementBeneLayout.setClickHandler(beneCallback);
            this.movementPointsLayout.setCallback(scoreCallback);
        }

        // Child bindings run after their variables were set above, so they show the new values in
        // this same pass.
        executeBindingsOn(this.tipWhiteLayout);
        executeBindingsOn(this.movementBeneLayout);
        executeBindingsOn(this.movementRouteLayout);
        executeBindingsOn(this.movementPointsLayout);
        executeBindingsOn(this.movementDetailsLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own bits are read under the lock; the child checks run outside it and stop at the
        // first child with pending work.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.tipWhiteLayout.hasPendingBindings()) {
            return true;
        } else if (this.movementBeneLayout.hasPendingBindings()) {
            return true;
        } else if (this.movementRouteLayout.hasPendingBindings()) {
            return true;
        } else if (this.movementPointsLayout.hasPendingBindings()) {
            return true;
        } else {
            return this.movementDetailsLayout.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing and drops earlier field bits, because 64 alone already
            // matches every mask in executeBindings.
            this.mDirtyFlags = 64L;
        }

        // Children are invalidated as well, since their state is not covered by this binding's
        // bits.
        this.tipWhiteLayout.invalidateAll();
        this.movementBeneLayout.invalidateAll();
        this.movementRouteLayout.invalidateAll();
        this.movementPointsLayout.invalidateAll();
        this.movementDetailsLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 subtitle, 2
        // movement body, 3 asset. Only fieldId 0, the LiveData value-changed signal, sets a bit,
        // and returning true lets the base class schedule a rebind.
        switch(localFieldId) {
        case 0: {
            androidx.lifecycle.MutableLiveData titleData = (androidx.lifecycle.MutableLiveData)object;
            return this.onChangeTitle(fieldId);
        }
        case 1: {
            LiveData subtitleData = (LiveData)object;
            return this.onChangeLiveData(fieldId);
        }
        case 2: {
            LiveData detailData = (LiveData)object;
            return this.onChangeDetailBody(fieldId);
        }
        case 3: {
            LiveData infoData = (LiveData)object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            }
            return false;
        }
        default:
            return false;
        }
    }

    /**
     * Sets bit 1 so the next pass re-reads only the title; the next two methods do the same for
     * bits 2 and 4.
     */
    public final boolean onChangeTitle(int title) {
        if (title != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    public final boolean onChangeLiveData(int title) {
        if (title != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    public final boolean onChangeDetailBody(int title) {
        if (title != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData in bindings is observed only with a lifecycle owner, so each included binding
        // receives the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.tipWhiteLayout.setLifecycleOwner(lifecycleOwner);
        this.movementBeneLayout.setLifecycleOwner(lifecycleOwner);
        this.movementRouteLayout.setLifecycleOwner(lifecycleOwner);
        this.movementPointsLayout.setLifecycleOwner(lifecycleOwner);
        this.movementDetailsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for ids 173 and 65 and false for any other id; only 173 changes state here.
        if (173 == variableId) {
            this.setViewModel((GuidoBeneMovementDetailViewModel)object);
            return true;
        } else {
            if (65 == variableId) {
                SecondLevelHeaderViewModel headerViewModel = (SecondLevelHeaderViewModel)object;
                return true;
            }

            return false;
        }
    }

    @Override
    public final void setViewModel(GuidoBeneMovementDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 32 is in every field mask in executeBindings, so a new view model re-reads all
            // four LiveData values and relinks both callbacks.
            this.mDirtyFlags |= 32L;
        }

        // Notifies listeners of id 173, then schedules a rebind; the views change only when
        // executeBindings runs.
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final void onClick(int variableId) {
        GuidoBeneMovementDetailViewModel viewModel = this.mViewModel;
        // Without a view model, a fab tap does nothing.
        if (viewModel != null) {
            SingleLiveEvent<String> event = viewModel.getLiveEventManager().navigationUrlEvent;
            String firstParam = AppUtilsKt.getStringResource(viewModel, 2131886986);
            // idMovement comes from the body's entity id and id from the movement id input. String
            // concatenation writes the text null when the body or the input value is missing.
            GuidoBeneMovementDetailBody detailBody = (GuidoBeneMovementDetailBody)viewModel.getMovementInfo().getValue();

            String second = null;
            if (detailBody!=null)
                second = detailBody.getEntityId();

            Object third = viewModel.getMovementIdInput().getValue();
            event.setValue("saraconme://view/native/guidoBeneMovementDetailFull?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle="+firstParam+"&idMovement="+second+"&id="+third);
        }
    }

    /**
     * Callback handed to the points layout; invoke opens the score screen. value must be set
     * before invoke runs, and executeBindings sets it only when a view model exists.
     */
    public static class ScoreClickListener implements kotlin.jvm.functions.Function0 {
        public GuidoBeneMovementDetailViewModel value;

        public ScoreClickListener() {
        }

        @Override
        public final Object invoke() {
            GuidoBeneMovementDetailViewModel value = this.value;
            SingleLiveEvent<String> event = value.getLiveEventManager().navigationUrlEvent;
            // Here idMovement is taken from the bene id input, while pageTitle and backTitle come
            // from string resources.
            Object firstParam = value.getIdBeneInput().getValue();
            String second = AppUtilsKt.getStringResource(value, 2131886996);
            String third = AppUtilsKt.getStringResource(value, 2131886986);
            event.setValue("saraconme://view/native/guidoBeneMovementScore?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&idMovement="+firstParam+"&pageTitle="+second+"&backTitle="+third);
            return null;
        }
    }

    /**
     * Callback handed to the bene layout; invoke opens the bene detail screen with the movement id
     * input as id. String.valueOf gives the text null when that input has no value.
     */
    public static class BeneDetailClickListener implements kotlin.jvm.functions.Function0 {
        public GuidoBeneMovementDetailViewModel viewModel;

        @Override
        public final Object invoke() {
            GuidoBeneMovementDetailViewModel viewModel2 = this.viewModel;
            String firstParam = AppUtilsKt.getStringResource(viewModel2, 2131886986);
            String third = String.valueOf(viewModel2.getMovementIdInput().getValue());
            viewModel2.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/beneDetail?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
                                firstParam + "&id="+third+"&shouldOpenNewFragment=true");
            return null;
        }
    }
}
