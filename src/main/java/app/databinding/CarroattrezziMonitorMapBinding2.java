/*
 * Binds a status screen layout to its view model: five LiveData values fill three text views and
 * control whether the confirm button, subtitle and description are shown, and three click
 * callbacks send events back to the view model. Each LiveData is observed through a numbered slot.
 * When a value emits, onFieldChange sets a matching bit in mDirtyFlags, and the next
 * executeBindings pass re-reads and re-applies only the values whose bits are set. Replacing the
 * view model sets a bit that every value mask contains. invalidateAll sets the one-time setup bit
 * that attaches listeners and view styling. Flag reads and writes synchronize on the binding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.callback.ClickListener;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.R;
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapViewModel;
import it.brirevio.sara.network.model.response.CarroattrezziStatus;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class CarroattrezziMonitorMapBinding2 extends CarroattrezziMonitorMapBinding implements ClickListener.ClickHandler {

    /**
     * Maps the ids of five views that have no binding expressions to indices 8 to 12 of the array
     * that mapBindings fills, so they can still be reached; index 8 becomes the fragment container
     * passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * onClick switches on the id each callback carries: mCallback38 uses 2 (confirm button),
     * mCallback39 uses 3 (floating button) and mCallback37 uses 1 (time text).
     */
    public final ClickListener mCallback38;
    public final ClickListener mCallback39;
    public final ClickListener mCallback37;
    /**
     * Pending-work bits: 0x1 distance, 0x2 title, 0x4 loading, 0x8 eta, 0x10 status, 0x20 view
     * model replaced, 0x40 full invalidation; executeBindings tests masks built from these.
     */
    public long mDirtyFlags;

    public CarroattrezziMonitorMapBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the total number of mapped views: eight tagged views at indices 0 to 7 plus the
        // five id-only views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CarroattrezziMonitorMapBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (MaterialButton) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (FloatingActionButton) bindings[7],
                (FragmentContainerView) bindings[8], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces this
        // with just the 0x40 setup bit.
        this.mDirtyFlags = -1L;

        // Clears the tags that mapBindings used to locate each bound view.
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);

        this.mCallback38 = new ClickListener(this, 2);
        this.mCallback39 = new ClickListener(this, 3);
        this.mCallback37 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(CarroattrezziMonitorMapViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every value mask in executeBindings, so a new view model makes the
            // next pass re-fetch all five LiveData objects and move each observer slot to the new
            // instances.
            this.mDirtyFlags |= 32L;
        }
        // 173 is the same variable id that setVariable accepts.
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Handles slot 1, the title LiveData. Only property id 0, which a LiveData emission reports,
     * marks 0x2 dirty; returning true lets the caller schedule a rebind, while false leaves the
     * binding untouched.
     */
    public final boolean onChangeTextSecond(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the loading LiveData, which marks 0x4 and so feeds the confirm button
     * visibility.
     */
    public final boolean onChangeVisibilityFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, the distance LiveData, which marks 0x1.
     */
    public final boolean onChangeTextFirst(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, the eta LiveData, which marks 0x8 and so feeds the description text.
     */
    public final boolean onChangeTextThird(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final int sourceId) {
        switch (sourceId) {
            case 1: {
                CarroattrezziMonitorMapViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.getLiveEventManager().navigationEvent;
                    // setValue delivers at once and must run on the main thread, which click
                    // handling does.
                    navigationEvent.setValue(NavigationKt.createNavigationBundle(
                            SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
                }
                break;
            }
            case 2: {
                CarroattrezziMonitorMapViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // postValue delivers later on the main thread; once false arrives, the loading
                    // observer gives the confirm button visibility 8 (GONE).
                    viewModel.isLoading().postValue(Boolean.FALSE);
                    // Both values are read at click time, so if either LiveData has not emitted
                    // yet, that position of the pair is null.
                    kotlin.Pair value = new kotlin.Pair<>(viewModel.getRouteLiveData().getValue(), viewModel.getLocationLiveData().getValue());
                    viewModel.getRouteEvent().postValue(value);
                    return;
                }
                break;
            }
            case 3: {
                CarroattrezziMonitorMapViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getShowEvent().postValue(null);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CarroattrezziMonitorMapViewModel viewModel = this.mViewModel;
        String distanceValue;
        String titleValue;
        int confirmVisibility;
        String etaValue;
        int statusVisibility;
        // 0x7f covers the five value bits plus 0x20 and 0x40. When none of them is set, every
        // local keeps its default and none of the setters below run.
        if ((0x7fL & dirtyFlags) != 0L) {
            // 0x61 is distance bit 0x1 plus view model bit 0x20 and setup bit 0x40; each later
            // mask pairs its own value bit with the same two bits.
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData distanceData;
                if (viewModel != null) {
                    distanceData = viewModel.getDistanceLiveData();
                } else {
                    distanceData = null;
                }
                // Moves the observer in slot 0 to this LiveData, or drops it when the LiveData is
                // null, so a later emission reaches onFieldChange with id 0.
                updateLiveDataRegistration(0, distanceData);
                if (distanceData != null) {
                    distanceValue = (String) distanceData.getValue();
                } else {
                    distanceValue = null;
                }
            } else {
                distanceValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitleLiveData();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            long loadingFlags = dirtyFlags & 0x64L;
            if (loadingFlags != 0L) {
                MutableLiveData<Boolean> liveVisibility;
                if (viewModel != null) {
                    liveVisibility = viewModel.isLoading();
                } else {
                    liveVisibility = null;
                }
                updateLiveDataRegistration(2, liveVisibility);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // loading value hides the button: false gives 8 (GONE) and true gives 0 (VISIBLE).
                boolean visible = ViewDataBinding.safeUnbox(liveVisibility != null ? liveVisibility.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= visible ? 256L : 128L;
                }
                if (!visible) {
                    confirmVisibility = 8;
                } else {
                    confirmVisibility = 0;
                }
            } else {
                confirmVisibility = 0;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData etaData;
                if (viewModel != null) {
                    etaData = viewModel.getEtaLiveData();
                } else {
                    etaData = null;
                }
                updateLiveDataRegistration(3, etaData);
                if (etaData != null) {
                    etaValue = (String) etaData.getValue();
                } else {
                    etaValue = null;
                }
            } else {
                etaValue = null;
            }
            long statusFlags = dirtyFlags & 0x70L;
            if (statusFlags != 0L) {
                LiveData statusData;
                if (viewModel != null) {
                    statusData = viewModel.getStatusLiveData();
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(4, statusData);
                // A null status is not equal to IN_TRANSITO, so it takes the not-in-transit
                // branch; only IN_TRANSITO yields 0 (VISIBLE).
                boolean inTransit = (statusData != null ? (CarroattrezziStatus) statusData.getValue() : null) == CarroattrezziStatus.IN_TRANSITO;
                if (statusFlags != 0L) {
                    dirtyFlags |= inTransit ? 1024L : 512L;
                }
                // hidden but still taking up space unless the tow truck is on its way
                if (!inTransit) {
                    statusVisibility = 4;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
        } else {
            confirmVisibility = 0;
            statusVisibility = 0;
            distanceValue = null;
            titleValue = null;
            etaValue = null;
        }
        // Each view is written only when its own mask matches. For example, an eta emission (0x8)
        // updates descriptionText and leaves titleText and distanceText alone.
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }

        // 0x40 is only set by invalidateAll: listeners and static view setup are bound once
        if ((dirtyFlags & 0x40L) != 0L) {
            this.confirmButton.setOnClickListener(this.mCallback38);
            this.fab.setOnClickListener(this.mCallback39);
            BindingAdapters.setAccessibilityRole(this.fab, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            this.timeText.setOnClickListener(this.mCallback37);
            BindingAdapters.setStrikeThrough(this.timeText, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(this.timeText, null, 2131886109);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            this.confirmButton.setVisibility(confirmVisibility);
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            // One status result drives both the subtitle and the description, so the two are shown
            // and hidden together.
            this.subtitleText.setVisibility(statusVisibility);
            this.descriptionText.setVisibility(statusVisibility);
        }

        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, etaValue);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.distanceText, distanceValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Counts only this binding's own bits; any set bit, including 0x40 before the first
            // pass, means work is pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any value bits already pending; this is
            // harmless because 0x40 is in every mask and already forces every value to be re-read.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object source, int state) {
        switch (fieldId) {
            case 0:
                return this.onChangeTextFirst(state);
            case 1:
                return this.onChangeTextSecond(state);
            case 2:
                return this.onChangeVisibilityFlag(state);
            case 3:
                return this.onChangeTextThird(state);
            case 4:
                if (state == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = false;
        // Any other variable id is ignored and reported as not set; a value of the wrong type
        // throws ClassCastException at the cast in the call.
        if (173 == variableId) {
            this.setViewModel((CarroattrezziMonitorMapViewModel) value);
            variableSet = true;
        }
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carroattrezzi_snackbar_container, 8);
        sViewsWithIds.put(R.id.carroattrezzi_bottom_sheet, 9);
        sViewsWithIds.put(R.id.carroattrezzi_barrier, 10);
        sViewsWithIds.put(R.id.carroattrezzi_info_start, 11);
        sViewsWithIds.put(R.id.carroattrezzi_info_end, 12);
    }
}
