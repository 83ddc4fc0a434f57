/*
 * Binds the operations screen's views to an OperationsViewModel and a LiveEventManager. Each
 * quick-action section is shown only when its list is not empty, and the auth state switches
 * between the logged-in content and an included unlogged layout. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the sources whose bits are set and updates only
 * the matching views. The included binding gets the same view model, listener and lifecycle owner,
 * and it is executed after this binding's own views are updated.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.ThemeOption;
import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.R;
import it.brirevio.sara.operations.OperationsViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class OperationsBinding4 extends OperationsBinding3 implements ClickListener.ClickHandler {

    /**
     * Describes the one include: its binding sits in slot 14 of the 17-slot array built by
     * mapBindings, and its parent view is the view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Ids of views found by id rather than by binding tag; mapBindings puts R.id.text_demo in slot
     * 15 and R.id.icon_help in slot 16.
     */
    public static final SparseIntArray VIEW_IDS;
    // Bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    /**
     * Root frame; executeBindings sets its background color from the auth state and applies
     * window-inset padding once.
     */
    public final FrameLayout mboundView0;
    /**
     * Binding of the included unlogged layout; it is visible when the auth state is not true and
     * gets this binding's view model, status listener and lifecycle owner.
     */
    public final OperationsBinding mboundView14;
    /**
     * Logged-in content container; it is visible only when the auth state is true.
     */
    public final ConstraintLayout mboundView1;
    /**
     * Section header texts; each is shown or hidden together with one list: 11 with filterList, 7
     * with bannerList, 3 with actionsList, 5 with tripsList, 9 with detailsList.
     */
    public final AppCompatTextView mboundView11;
    /**
     * Gets a delayed focus request on the first binding pass.
     */
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView9;
    /**
     * Click callback with source id 1, attached to iconImage; clicks arrive in onClick.
     */
    public final ClickListener mCallback1;

    static {
        String[] includeLayouts = {"layout_operations_unlogged"};
        int[] includeIndexes = {14};
        INCLUDES.setIncludes(0, includeLayouts, includeIndexes, new int[]{R.layout.layout_operations_unlogged});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.text_demo, 15);
        VIEW_IDS.put(R.id.icon_help, 16);
    }

    /**
     * mapBindings walks root once and fills a 17-slot array: bound views by tag, the include
     * through INCLUDES, and the VIEW_IDS views by id.
     */
    public OperationsBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    /**
     * Each slot cast here must match the layout; a wrong view type at any index throws
     * ClassCastException during construction.
     */
    private OperationsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[12], (RecyclerView) bindings[8], (AppCompatImageView) bindings[13], (RecyclerView) bindings[10], (RecyclerView) bindings[4], (RecyclerView) bindings[6]);
        // Clears the tag each bound view carried so mapBindings could locate it, since the view is
        // now held in a field.
        this.filterList.setTag((Object) null);
        this.bannerList.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView14 = (OperationsBinding) bindings[14];
        // The include is linked only when the layout actually supplied a binding in slot 14.
        if (this.mboundView14 != null) {
            // links the included layout to this binding
            setContainedBinding(this.mboundView14);
        }
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.detailsList.setTag((Object) null);
        this.actionsList.setTag((Object) null);
        this.tripsList.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Created before invalidateAll so that the first pass can attach it to iconImage.
        this.mCallback1 = new ClickListener(this, 1);
        // Sets only bit 0x100, which every mask in executeBindings contains, so the first pass
        // fills every view.
        invalidateAll();
    }

    /**
     * Stores the listener and marks bit 0x40. Only the include's setData block (mask 0x140) reads
     * that bit, so a listener change re-reads no LiveData.
     */
    @Override
    public final void setStatusListener(LiveEventManager statusListener) {
        this.mStatusListener = statusListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        // Notifies observers of property 56, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is in every LiveData mask, so a new view model re-reads and re-registers all six
     * sources and is forwarded to the include.
     */
    @Override
    public final void setViewModel(OperationsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    /**
     * Change callback for observed slot 1 (otherQuickActions). Field id 0 means the value itself
     * changed and marks 0x2; any other id is reported as not handled.
     */
    public final boolean onChangeFlagLoading(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Change callback for slot 4 (homeQuickActions); field id 0 marks 0x10.
     */
    public final boolean onChangeFlagStatus(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Change callback for slot 2 (auth state); field id 0 marks 0x4.
     */
    public final boolean onChangeFlagDate(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Change callback for slot 0 (quickActions); field id 0 marks 0x1.
     */
    public final boolean onChangeFlagUnlogged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Change callback for slot 3 (vehicleQuickActions); field id 0 marks 0x8.
     */
    public final boolean onChangeFlagType(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The only callback has source id 1, so sourceId is not checked. With no view model set, a
     * click does nothing; otherwise a null event is delivered at once through setValue on the
     * click thread.
     */
    @Override
    public final void onClick(int sourceId) {
        OperationsViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.getLiveEventManager().clickEvent.setValue(null);
        }
    }

    /**
     * Bits 0x1 to 0x20 mark LiveData slots 0 to 5, 0x40 the status listener, 0x80 the view model
     * and 0x100 a full invalidate. Each section's mask is its slot bit plus 0x180, so 0x188 is the
     * vehicle list.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // stays set for the next pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveEventManager statusListener = this.mStatusListener;
        OperationsViewModel viewModel = this.mViewModel;
        int quickActionsVisibility;
        int otherQuickActionsVisibility;
        int unloggedVisibility;
        int loggedVisibility;
        int backgroundColor;
        int vehicleQuickActionsVisibility;
        int homeQuickActionsVisibility;
        int personQuickActionsVisibility;
        // 0x1bf is every bit except 0x40, so a change to the status listener alone skips reading
        // the view model.
        if ((0x1bfL & flags) != 0L) {
            long j = flags & 0x181L;
            if (j != 0L) {
                // Registers this LiveData in slot 0, replacing any earlier source there and
                // dropping observation when null; its later changes return through onFieldChange
                // case 0.
                MutableLiveData<List<ThemeOption>> quickActions = viewModel != null ? viewModel.getQuickActions() : null;
                updateLiveDataRegistration(0, quickActions);
                List<ThemeOption> actions = quickActions != null ? quickActions.getValue() : null;
                // A null list counts as not empty, so the section stays visible: null gives 0
                // (VISIBLE), an empty list gives 8 (GONE), a list with items gives 0.
                boolean empty = actions != null ? actions.isEmpty() : false;
                if (j != 0L) {
                    flags |= !empty ? 16384L : 8192L;
                }
                quickActionsVisibility = empty ? 8 : 0;
            } else {
                quickActionsVisibility = 0;
            }
            long j2 = flags & 0x182L;
            if (j2 != 0L) {
                MutableLiveData<List<ThemeOption>> otherQuickActions = viewModel != null ? viewModel.getOtherQuickActions() : null;
                updateLiveDataRegistration(1, otherQuickActions);
                List<ThemeOption> actions = otherQuickActions != null ? otherQuickActions.getValue() : null;
                boolean empty = actions != null ? actions.isEmpty() : false;
                if (j2 != 0L) {
                    flags |= !empty ? 65536L : 32768L;
                }
                otherQuickActionsVisibility = empty ? 8 : 0;
            } else {
                otherQuickActionsVisibility = 0;
            }
            long j3 = flags & 0x184L;
            if (j3 != 0L) {
                androidx.lifecycle.LiveData isUserLogged = viewModel != null ? viewModel.getAuthState() : null;
                updateLiveDataRegistration(2, isUserLogged);
                // safeUnbox turns a null value into false, so an unset auth state shows the
                // unlogged include and hides the logged content.
                boolean logged = ViewDataBinding.safeUnbox(isUserLogged != null ? (Boolean) isUserLogged.getValue() : null);
                if (j3 != 0L) {
                    flags |= logged ? 20971520L : 10485760L;
                }
                unloggedVisibility = logged ? 8 : 0;
                loggedVisibility = logged ? 0 : 8;
                if ((flags & 0x184L) != 0L) {
                    flags |= logged ? 1024L : 512L;
                }
                // One of two color resources is chosen by auth state and later applied as a
                // ColorDrawable on the root.
                backgroundColor = logged ? ViewDataBinding.getColorFromResource(this.mboundView0, 2131100741) : ViewDataBinding.getColorFromResource(this.mboundView0, 2131100333);
            } else {
                backgroundColor = 0;
                loggedVisibility = 0;
                unloggedVisibility = 0;
            }
            long j4 = flags & 0x188L;
            if (j4 != 0L) {
                MutableLiveData<List<ThemeOption>> vehicleQuickActions = viewModel != null ? viewModel.getVehicleQuickActions() : null;
                updateLiveDataRegistration(3, vehicleQuickActions);
                List<ThemeOption> actions = vehicleQuickActions != null ? vehicleQuickActions.getValue() : null;
                boolean empty = actions != null ? actions.isEmpty() : false;
                if (j4 != 0L) {
                    flags |= !empty ? 4096L : 2048L;
                }
                vehicleQuickActionsVisibility = empty ? 8 : 0;
            } else {
                vehicleQuickActionsVisibility = 0;
            }
            long j5 = flags & 0x190L;
            if (j5 != 0L) {
                MutableLiveData<List<ThemeOption>> homeQuickActions = viewModel != null ? viewModel.getHomeQuickActions() : null;
                updateLiveDataRegistration(4, homeQuickActions);
                List<ThemeOption> actions = homeQuickActions != null ? homeQuickActions.getValue() : null;
                boolean empty = actions != null ? actions.isEmpty() : false;
                if (j5 != 0L) {
                    flags |= !empty ? 1048576L : 524288L;
                }
                homeQuickActionsVisibility = empty ? 8 : 0;
            } else {
                homeQuickActionsVisibility = 0;
            }
            long j6 = flags & 0x1a0L;
            if (j6 != 0L) {
                MutableLiveData<List<ThemeOption>> personQuickActions = viewModel != null ? viewModel.getPersonQuickActions() : null;
                updateLiveDataRegistration(5, personQuickActions);
                List<ThemeOption> actions = personQuickActions != null ? personQuickActions.getValue() : null;
                boolean empty = actions != null ? actions.isEmpty() : false;
                if (j6 != 0L) {
                    flags |= !empty ? 262144L : 131072L;
                }
                personQuickActionsVisibility = !empty ? 0 : 8;
            } else {
                personQuickActionsVisibility = 0;
            }
        } else {
            // These defaults are never written to views, because every view update below that
            // could use them is guarded by a mask inside 0x1bf.
            homeQuickActionsVisibility = 0;
            quickActionsVisibility = 0;
            personQuickActionsVisibility = 0;
            otherQuickActionsVisibility = 0;
            backgroundColor = 0;
            loggedVisibility = 0;
            unloggedVisibility = 0;
            vehicleQuickActionsVisibility = 0;
        }
        // Each view update uses the same mask as the computation that produced its value, so a
        // value is written only when it was just computed.
        if ((flags & 0x182L) != 0L) {
            this.filterList.setVisibility(otherQuickActionsVisibility);
            this.mboundView11.setVisibility(otherQuickActionsVisibility);
        }
        if ((flags & 0x190L) != 0L) {
            this.bannerList.setVisibility(homeQuickActionsVisibility);
            this.mboundView7.setVisibility(homeQuickActionsVisibility);
        }
        // Runs only on a full invalidate: it attaches the click callback and applies the
        // accessibility role, inset padding and delayed focus once.
        if ((0x100L & flags) != 0L) {
            this.iconImage.setOnClickListener(this.mCallback1);
            BindingAdapters.setAccessibilityRole(this.iconImage, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            BindingAdapters.requestFocusDelayed(this.mboundView2, Boolean.TRUE);
        }
        if ((flags & 0x184L) != 0L) {
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
            // The include and mboundView1 get opposite visibilities, so exactly one of them is
            // shown after an auth update.
            this.mboundView14.getRoot().setVisibility(unloggedVisibility);
            this.mboundView1.setVisibility(loggedVisibility);
        }
        if ((0x180L & flags) != 0L) {
            // Forwarded on a view-model change or a full invalidate so the include reads the same
            // model.
            this.mboundView14.setViewModel(viewModel);
        }
        if ((0x140L & flags) != 0L) {
            this.mboundView14.setData(statusListener);
        }
        if ((flags & 0x181L) != 0L) {
            this.mboundView3.setVisibility(quickActionsVisibility);
            this.actionsList.setVisibility(quickActionsVisibility);
        }
        if ((flags & 0x188L) != 0L) {
            this.mboundView5.setVisibility(vehicleQuickActionsVisibility);
            this.tripsList.setVisibility(vehicleQuickActionsVisibility);
        }
        if ((flags & 0x1a0L) != 0L) {
            this.mboundView9.setVisibility(personQuickActionsVisibility);
            this.detailsList.setVisibility(personQuickActionsVisibility);
        }
        // Runs the include's pending bindings after its variables were set above, so it sees the
        // values from this pass.
        executeBindingsOn(this.mboundView14);
    }

    /**
     * Reports pending work if this binding has dirty bits or the include does; the include is
     * checked outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x100 rather than ORing it in; every update mask includes that bit.
     * Then it invalidates the include and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.mboundView14.invalidateAll();
        requestRebind();
    }

    // Marks the bindings dirty when the observed value in the given slot changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 quickActions, 1 otherQuickActions, 2 auth
        // state, 3 vehicle, 4 home, 5 person. Each marks 1 shifted left by its slot number, and
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFlagUnlogged(fieldId);
            case 1:
                return onChangeFlagLoading(fieldId);
            case 2:
                return onChangeFlagDate(fieldId);
            case 3:
                return onChangeFlagType(fieldId);
            case 4:
                return onChangeFlagStatus(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Passes the owner on so the include's LiveData is observed under the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable ids 56 and 173 go to the typed setters and any other id returns false; a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            setStatusListener((LiveEventManager) variable);
        } else if (173 != variableId) {
            return false;
        } else {
            setViewModel((OperationsViewModel) variable);
        }
        return true;
    }
}
