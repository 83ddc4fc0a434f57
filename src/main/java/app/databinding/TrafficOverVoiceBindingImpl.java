/*
 * Keeps a screen's views in step with a TrafficOverVoiceNotificationsViewModel in both directions.
 * Each LiveData the view model exposes is observed under its own local field id. A change reaches
 * onFieldChange, which sets one bit in mDirtyFlags, and the framework then runs executeBindings,
 * which reads only the values whose bits are dirty and pushes them into the views. User edits
 * travel back through inverse listeners that copy a day button's state, or the switch's checked
 * state, into the matching MutableLiveData. Four ClickListener ids route taps to onClick, and
 * setViewModel or invalidateAll mark bits that every LiveData read depends on.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import it.brirevio.sara.network.trafficovervoice.TrafficOverVoiceRepository;
import it.brirevio.sara.signup.SignUpCheckedChangeListener;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements ClickListener.ClickHandler so the four ClickListener instances built in the
 * constructor can call back into onClick, each passing the id it was created with.
 */
public class TrafficOverVoiceBindingImpl extends TrafficOverVoiceNotificationsBinding implements ClickListener.ClickHandler {

    /**
     * Describes seven includes of the same layout resource inside the view at slot 3, which
     * mapBindings places in slots 15 to 21. Built once in the static block and shared by every
     * instance.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 22 to 33 of the array that mapBindings returns, so views
     * that carry only an id still land at a fixed index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0. During the one-time setup in executeBindings it receives the window-insets padding
     * adapter with the arguments false and true.
     */
    public final ConstraintLayout mRootLayout;
    /**
     * Slot 13. Taps go to handler id 3, and its enabled state follows getCanSave, which is false
     * whenever the value or the model is missing.
     */
    public final MaterialButton mActionButton;
    /**
     * Slot 14. During one-time setup it is struck through, made clickable with handler id 4 and
     * given an accessibility role from a string resource.
     */
    public final AppCompatTextView mActionLabel;
    /**
     * Each ClickListener holds an id, 1 to 4 in declaration order, and calls onClick with it. Ids
     * 1, 2, 3 and 4 are attached to iconImage, confirmButton, mActionButton and mActionLabel
     * respectively.
     */
    public final ClickListener mFirstClickHandler;
    public final ClickListener mSecondClickHandler;
    public final ClickListener mThirdClickHandler;
    public final ClickListener mFourthClickHandler;
    // The base's names: the seven day buttons (Monday to Sunday are slots 15 to 21) and the layout in slot 12.
    private final CheckableSquareButton fridayButton = firstSection;
    private final CheckableSquareButton mondayButton = secondSection;
    private final CheckableSquareButton saturdayButton = thirdSection;
    private final CheckableSquareButton sundayButton = fourthSection;
    private final CheckableSquareButton thursdayButton = fifthSection;
    private final CheckableSquareButton tuesdayButton = sixthSection;
    private final CheckableSquareButton wednesdayButton = seventhSection;
    /**
     * Alias of the base field rootLayout. In this class it is read only to clear its binding tag
     * in the constructor.
     */
    private final LinearLayout dayButtonsLayout = rootLayout;
    /**
     * Holds the inverse listener previously registered on each day button, which
     * setBindingInverseListener receives so it can remove that listener before adding a new one.
     * All seven stay null until the end of the first one-time setup pass in executeBindings.
     */
    public ViewDataBinding.PropertyChangedInverseListener mFirstListenerRef;
    public ViewDataBinding.PropertyChangedInverseListener mSecondListenerRef;
    public ViewDataBinding.PropertyChangedInverseListener mThirdListenerRef;
    public ViewDataBinding.PropertyChangedInverseListener mFourthListenerRef;
    public ViewDataBinding.PropertyChangedInverseListener mFifthListenerRef;
    public ViewDataBinding.PropertyChangedInverseListener mSixthListenerRef;
    public ViewDataBinding.PropertyChangedInverseListener mSeventhListenerRef;
    /**
     * Runs when the firstSection button reports a change of its property id 82. It copies that
     * button's enabled value into getDayFiveEnabled, the same LiveData that executeBindings
     * registers under local field 10 and reads back into this button.
     */
    public final ViewDataBinding.PropertyChangedInverseListener fridayCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(82) {
        @Override
        public final void onChange() {
            TrafficOverVoiceNotificationsBinding binding = TrafficOverVoiceBindingImpl.this;
            Boolean checked = binding.firstSection.enabled;
            TrafficOverVoiceNotificationsViewModel model = binding.mViewModel;
            // With no view model, or no LiveData, the user's change is not stored anywhere and the
            // button keeps whatever state it shows.
            if (model != null) {
                MutableLiveData<Boolean> selected = model.getDayFiveEnabled();
                if (selected != null) {
                    selected.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for secondSection and getDayOneEnabled, which executeBindings registers under
     * local field 3.
     */
    public final ViewDataBinding.PropertyChangedInverseListener mondayCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(82) {
        @Override
        public final void onChange() {
            TrafficOverVoiceNotificationsBinding binding = TrafficOverVoiceBindingImpl.this;
            Boolean checked = binding.secondSection.enabled;
            TrafficOverVoiceNotificationsViewModel model = binding.mViewModel;
            if (model != null) {
                MutableLiveData<Boolean> selected = model.getDayOneEnabled();
                if (selected != null) {
                    selected.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for thirdSection and getDaySixEnabled, registered under local field 7.
     */
    public final ViewDataBinding.PropertyChangedInverseListener saturdayCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(82) {
        @Override
        public final void onChange() {
            TrafficOverVoiceNotificationsBinding binding = TrafficOverVoiceBindingImpl.this;
            Boolean checked = binding.thirdSection.enabled;
            TrafficOverVoiceNotificationsViewModel model = binding.mViewModel;
            if (model != null) {
                MutableLiveData<Boolean> selected = model.getDaySixEnabled();
                if (selected != null) {
                    selected.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for fourthSection and getDaySevenEnabled, registered under local field 17.
     */
    public final ViewDataBinding.PropertyChangedInverseListener sundayCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(82) {
        @Override
        public final void onChange() {
            TrafficOverVoiceNotificationsBinding binding = TrafficOverVoiceBindingImpl.this;
            Boolean checked = binding.fourthSection.enabled;
            TrafficOverVoiceNotificationsViewModel model = binding.mViewModel;
            if (model != null) {
                MutableLiveData<Boolean> selected = model.getDaySevenEnabled();
                if (selected != null) {
                    selected.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for fifthSection and getDayFourEnabled, registered under local field 14.
     */
    public final ViewDataBinding.PropertyChangedInverseListener thursdayCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(82) {
        @Override
        public final void onChange() {
            TrafficOverVoiceNotificationsBinding binding = TrafficOverVoiceBindingImpl.this;
            Boolean checked = binding.fifthSection.enabled;
            TrafficOverVoiceNotificationsViewModel model = binding.mViewModel;
            if (model != null) {
                MutableLiveData<Boolean> selected = model.getDayFourEnabled();
                if (selected != null) {
                    selected.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for sixthSection and getDayTwoEnabled, registered under local field 11.
     */
    public final ViewDataBinding.PropertyChangedInverseListener tuesdayCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(82) {
        @Override
        public final void onChange() {
            TrafficOverVoiceNotificationsBinding binding = TrafficOverVoiceBindingImpl.this;
            Boolean checked = binding.sixthSection.enabled;
            TrafficOverVoiceNotificationsViewModel model = binding.mViewModel;
            if (model != null) {
                MutableLiveData<Boolean> selected = model.getDayTwoEnabled();
                if (selected != null) {
                    selected.setValue(checked);
                }
            }
        }
    };
    /**
     * Same pattern for seventhSection and getDayThreeEnabled, registered under local field 13.
     */
    public final ViewDataBinding.PropertyChangedInverseListener wednesdayCheckedListener = new ViewDataBinding.PropertyChangedInverseListener(82) {
        @Override
        public final void onChange() {
            TrafficOverVoiceNotificationsBinding binding = TrafficOverVoiceBindingImpl.this;
            Boolean checked = binding.seventhSection.enabled;
            TrafficOverVoiceNotificationsViewModel model = binding.mViewModel;
            if (model != null) {
                MutableLiveData<Boolean> selected = model.getDayThreeEnabled();
                if (selected != null) {
                    selected.setValue(checked);
                }
            }
        }
    };
    /**
     * Second half of the switch's checked-change chain, which
     * CompoundButtonBindingAdapter.setListeners installs after the view model's callback handler.
     * It writes the new checked state into getReturnEnabled. That LiveData is what executeBindings
     * reads under local field 8 to drive the divider, tab layout and switch.
     */
    public final InverseBindingListener enableSwitchCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            TrafficOverVoiceNotificationsBinding binding = TrafficOverVoiceBindingImpl.this;
            boolean checked = binding.enableSwitch.isChecked();
            TrafficOverVoiceNotificationsViewModel model = binding.mViewModel;
            if (model != null) {
                MutableLiveData<Boolean> enabled = model.getReturnEnabled();
                if (enabled != null) {
                    enabled.setValue(checked);
                }
            }
        }
    };
    /**
     * Pending-change bits. Bit n for n from 0 to 19 belongs to local field id n, bit 20 to a new
     * view model and bit 21 to a full invalidation. It starts with every bit set, but the
     * constructor's invalidateAll replaces that with bit 21 alone before the first
     * executeBindings. Every access holds this object's lock.
     */
    public long mDirtyFlags = -1L;


    static {
        // 34 is the total number of binding slots, the same count that the public constructor
        // passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The seven includes share one layout name and resource, so the day buttons are identical
        // bindings that differ only in the label and value set in executeBindings.
        sIncludes.setIncludes(3, new String[]{"layout_checkable_square_button", "layout_checkable_square_button", "layout_checkable_square_button", "layout_checkable_square_button", "layout_checkable_square_button", "layout_checkable_square_button", "layout_checkable_square_button"}, new int[]{15, 16, 17, 18, 19, 20, 21}, new int[]{2131558939, 2131558939, 2131558939, 2131558939, 2131558939, 2131558939, 2131558939});
        sViewsWithIds = new SparseIntArray();
        // Slots 22 to 33 are cast into locals in the private constructor. Four of them, slots 27
        // to 30, are passed to the base as NumberPickers.
        sViewsWithIds.put(2131363259, 22);
        sViewsWithIds.put(2131363263, 23);
        sViewsWithIds.put(2131363440, 24);
        sViewsWithIds.put(2131363283, 25);
        sViewsWithIds.put(2131363284, 26);
        sViewsWithIds.put(2131362935, 27);
        sViewsWithIds.put(2131362936, 28);
        sViewsWithIds.put(2131362937, 29);
        sViewsWithIds.put(2131362938, 30);
        sViewsWithIds.put(2131362022, 31);
        sViewsWithIds.put(2131362547, 32);
        sViewsWithIds.put(2131362543, 33);
    }


    /**
     * mapBindings walks the inflated view tree once and returns an array of 34 views and included
     * bindings indexed by slot, which the private constructor unpacks.
     */
    public TrafficOverVoiceBindingImpl(
            DataBindingComponent dataBindingComponent,
            View view
    ) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 34, sIncludes, sViewsWithIds));

    }


    private TrafficOverVoiceBindingImpl(
            DataBindingComponent dataBindingComponent,
            View view,
            Object[] objectArr
    ) {
        // Hands the base its view fields in the base constructor's parameter order. The order of
        // the seven include slots here (19, 15, 20, 21, 18, 16, 17), together with that parameter
        // order, decides which base field holds which included button.
        super(
                dataBindingComponent,
                view,
                (LinearLayout) objectArr[12],
                (AppCompatImageView) objectArr[1],
                (CheckableSquareButton) objectArr[19],
                (CheckableSquareButton) objectArr[15],
                (CheckableSquareButton) objectArr[20],
                (CheckableSquareButton) objectArr[21],
                (CheckableSquareButton) objectArr[18],
                (CheckableSquareButton) objectArr[16],
                (CheckableSquareButton) objectArr[17],
                (LinearLayout) objectArr[3],
                (NumberPicker) objectArr[27],
                (NumberPicker) objectArr[28],
                (NumberPicker) objectArr[29],
                (NumberPicker) objectArr[30],
                (LinearLayout) objectArr[8],
                (LinearLayout) objectArr[10],
                (MaterialButton) objectArr[11],
                (View) objectArr[6],
                (AppCompatTextView) objectArr[7],
                (AppCompatTextView) objectArr[9],
                (TabLayout) objectArr[5],
                (SwitchMaterial) objectArr[4],
                (AppCompatTextView) objectArr[2]);


        Barrier barrier = (Barrier) objectArr[31];
        Guideline guideline = (Guideline) objectArr[33];
        Guideline secondaryGuideline = (Guideline) objectArr[32];
        AppCompatTextView headerText = (AppCompatTextView) objectArr[22];
        AppCompatTextView labelText = (AppCompatTextView) objectArr[23];
        TabItem firstTab = (TabItem) objectArr[25];
        TabItem secondTab = (TabItem) objectArr[26];
        AppCompatTextView captionText = (AppCompatTextView) objectArr[24];
        // Clears the tag that data binding uses to find bound views during mapBindings. The other
        // bound views below get the same treatment.
        timeRangeLayout.setTag(null);
        iconImage.setTag(null);
        // Registers each included button binding as contained by this one, so a rebind requested
        // by a button is routed through this binding. A null include is skipped.
        ViewDataBinding fridayBinding = this.fridayButton;
        if (fridayBinding != null) {
            setContainedBinding(fridayBinding);
        }
        ViewDataBinding mondayBinding = this.mondayButton;
        if (mondayBinding != null) {
            setContainedBinding(mondayBinding);
        }
        ViewDataBinding saturdayBinding = saturdayButton;
        if (saturdayBinding != null) {
            setContainedBinding(saturdayBinding);
        }
        ViewDataBinding sundayBinding = sundayButton;
        if (sundayBinding != null) {
            setContainedBinding(sundayBinding);
        }
        ViewDataBinding thursdayBinding = thursdayButton;
        if (thursdayBinding != null) {
            setContainedBinding(thursdayBinding);
        }
        ViewDataBinding tuesdayBinding = tuesdayButton;
        if (tuesdayBinding != null) {
            setContainedBinding(tuesdayBinding);
        }
        ViewDataBinding wednesdayBinding = wednesdayButton;
        if (wednesdayBinding != null) {
            setContainedBinding(wednesdayBinding);
        }
        dayButtonsLayout.setTag(null);
        // Fields declared in this class can only be assigned after super(...), so the root, action
        // button and label are taken from their slots here.
        mRootLayout = (ConstraintLayout) objectArr[0];
        mRootLayout.setTag(null);
        mActionButton = (MaterialButton) objectArr[13];
        mActionButton.setTag(null);
        mActionLabel = (AppCompatTextView) objectArr[14];
        mActionLabel.setTag(null);
        daysLayout.setTag(null);
        optionsLayout.setTag(null);
        confirmButton.setTag(null);
        divider.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        tabLayout.setTag(null);
        enableSwitch.setTag(null);
        footerText.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(view);
        // The handlers are created before invalidateAll, so the one-time setup in the first
        // executeBindings has them ready to attach.
        mFirstClickHandler = new ClickListener(this, 1);
        mSecondClickHandler = new ClickListener(this, 2);
        mThirdClickHandler = new ClickListener(this, 3);
        mFourthClickHandler = new ClickListener(this, 4);
        // Replaces the initial all-ones flags with bit 21 alone, cascades the invalidation to the
        // seven buttons and schedules the first executeBindings, which performs the one-time
        // setup.
        invalidateAll();
    }


    /**
     * Stores the model and marks bit 20, which every LiveData mask in executeBindings includes.
     * The next pass therefore re-reads and re-registers every value against the new model, or
     * drops every observer when it is null. Bit 21 is not touched, so click handlers, labels and
     * inverse listeners are not attached again. Id 173 is the same id that setVariable accepts.
     */
    @Override
    public final void setViewModel(TrafficOverVoiceNotificationsViewModel trafficOverVoiceNotificationsViewModel) {
        mViewModel = trafficOverVoiceNotificationsViewModel;
        synchronized (this) {
            // Uses the same lock as the snapshot-and-clear in executeBindings, so the bit cannot
            // fall between that read and its reset.
            mDirtyFlags |= 1048576L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }


    /**
     * All such handlers share one shape. Only field id 0, the id a LiveData change is reported
     * with, counts: it sets bit 1 << localFieldId and returns true, which makes the framework
     * schedule a rebind. Any other field id returns false and changes nothing. Here: local field
     * 0, bit 1.
     */
    public final boolean onDayButtonField0Changed(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        return true;
    }


    /**
     * Local field 1, bit 2, by the same rule.
     */
    public final boolean onDayButtonField1Changed(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        return true;
    }


    /**
     * Local field 9, bit 512.
     */
    public final boolean onDayButtonField9Changed(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 512L;
        }

        return true;
    }


    /**
     * Local field 5, bit 32.
     */
    public final boolean onDayButtonField5Changed(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 32L;
        }

        return true;
    }


    /**
     * Local field 2, bit 4.
     */
    public final boolean onDayButtonField2Changed(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        return true;
    }


    /**
     * Local field 12, bit 4096.
     */
    public final boolean onDayButtonField12Changed(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 4096L;
        }

        return true;
    }


    /**
     * Local field 4, bit 16. On the next pass getCanSave is re-read and mActionButton is enabled
     * or disabled.
     */
    public final boolean onCanSaveChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 16L;
        }

        return true;
    }


    /**
     * Local field 10, bit 1024. The next pass re-reads getDayFiveEnabled into the firstSection
     * button only.
     */
    public final boolean onFridaySelectedChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 1024L;
        }

        return true;
    }


    /**
     * Local field 3, bit 8. getDayOneEnabled is re-read into the secondSection button.
     */
    public final boolean onMondaySelectedChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 8L;
        }

        return true;
    }


    /**
     * Local field 7, bit 128. getDaySixEnabled is re-read into the thirdSection button.
     */
    public final boolean onSaturdaySelectedChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 128L;
        }

        return true;
    }


    /**
     * Local field 17, bit 131072. getDaySevenEnabled is re-read into the fourthSection button.
     */
    public final boolean onSundaySelectedChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 131072L;
        }

        return true;
    }


    /**
     * Local field 14, bit 16384. getDayFourEnabled is re-read into the fifthSection button.
     */
    public final boolean onThursdaySelectedChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 16384L;
        }

        return true;
    }


    /**
     * Local field 11, bit 2048. getDayTwoEnabled is re-read into the sixthSection button.
     */
    public final boolean onTuesdaySelectedChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 2048L;
        }

        return true;
    }


    /**
     * Local field 13, bit 8192. getDayThreeEnabled is re-read into the seventhSection button.
     */
    public final boolean onWednesdaySelectedChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 8192L;
        }

        return true;
    }


    /**
     * Local field 18, bit 262144. getHasNotifications is re-read, which swaps the visibility of
     * timeRangeLayout and confirmButton.
     */
    public final boolean onNotificationsChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 262144L;
        }

        return true;
    }


    /**
     * Local field 16, bit 65536. getDaysSummary is re-read, which enables or disables
     * confirmButton.
     */
    public final boolean onConfirmEnabledChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 65536L;
        }

        return true;
    }


    /**
     * Local field 15, bit 32768. Loading drives daysLayout's visibility and, together with
     * returnEnabled, titleText's.
     */
    public final boolean onLoadingChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 32768L;
        }

        return true;
    }


    /**
     * Local field 6, bit 64. Failed drives optionsLayout's visibility and, together with
     * returnEnabled, subtitleText's.
     */
    public final boolean onFailedChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 64L;
        }

        return true;
    }


    /**
     * Local field 8, bit 256. Besides the divider, tab layout and switch, this bit is part of the
     * title and subtitle masks, so both are recomputed as well.
     */
    public final boolean onReturnEnabledChanged(int i) {
        if (i != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 256L;
        }

        return true;
    }


    // 1: back, 2 and 3: save the selected notifications, 4: reload them
    @Override
    public final void onClick(int i) {
        TrafficOverVoiceNotificationsViewModel trafficOverVoiceNotificationsViewModel;
        // Every branch does nothing until a view model has been set.
        if (i == 1) {
            trafficOverVoiceNotificationsViewModel = mViewModel;
            if (trafficOverVoiceNotificationsViewModel != null) {
                trafficOverVoiceNotificationsViewModel.getLiveEventManager().backEvent.setValue(null);
            }
        } else if (i == 2) {
            trafficOverVoiceNotificationsViewModel = mViewModel;
            if (trafficOverVoiceNotificationsViewModel != null) {
                // Builds the request list from the view model's current state and logs it. The
                // repository call receives the view model's coroutine scope, so the work is tied
                // to that view model's lifetime, and also receives the create and error events.
                ArrayList list = trafficOverVoiceNotificationsViewModel.buildRequests();
                String message = "doSetNotifications: " + list;
                Log.d(TrafficOverVoiceNotificationsViewModel.TAG, message);
                // postValue rather than setValue, so the loading flag is delivered on the main
                // thread after this click handler returns.
                trafficOverVoiceNotificationsViewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
                CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(trafficOverVoiceNotificationsViewModel);
                TrafficOverVoiceRepository api = trafficOverVoiceNotificationsViewModel.getTrafficOverVoiceRepository();
                api.createNotification(scope, api.getCreateEvent(), api.getCreateErrorEvent(), list);
            }
        } else if (i == 3) {
            trafficOverVoiceNotificationsViewModel = mViewModel;
            if (trafficOverVoiceNotificationsViewModel != null) {
                // Same steps as id 2, so confirmButton and mActionButton start the same request.
                ArrayList list = trafficOverVoiceNotificationsViewModel.buildRequests();
                String message = "doSetNotifications: " + list;
                Log.d(TrafficOverVoiceNotificationsViewModel.TAG, message);
                trafficOverVoiceNotificationsViewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
                CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(trafficOverVoiceNotificationsViewModel);
                TrafficOverVoiceRepository api = trafficOverVoiceNotificationsViewModel.getTrafficOverVoiceRepository();
                api.createNotification(scope, api.getCreateEvent(), api.getCreateErrorEvent(), list);
            }
        } else if (i == 4) {
            trafficOverVoiceNotificationsViewModel = mViewModel;
            if (trafficOverVoiceNotificationsViewModel != null) {
                // Raises the loading flag first, then asks the view model to reload its
                // notifications.
                trafficOverVoiceNotificationsViewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
                CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(trafficOverVoiceNotificationsViewModel);
                trafficOverVoiceNotificationsViewModel.reloadNotifications();
            }
        }
    }


    /**
     * Called on the framework's rebind. It takes the dirty bits, recomputes only the values those
     * bits cover and writes each to its view under a mask matching that value's dependencies, then
     * runs the seven included bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change arriving while this method runs sets a fresh
        // bit in mDirtyFlags and is handled on the next pass rather than lost. Bits from 22 up are
        // only ever set in this local copy.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Captured once so every read in this pass comes from the same view model reference.
        TrafficOverVoiceNotificationsViewModel model = mViewModel;
        boolean loading;
        int confirmVisibility;
        boolean canSave;
        Boolean tuesdayValue;
        int tabVisibility;
        Boolean fridayValue;
        int timeRangeVisibility;
        int optionsVisibility;
        Boolean saturdayValue;
        Boolean mondayValue;
        Boolean wednesdayValue;
        int daysVisibility;
        boolean confirmEnabled;
        Boolean returnEnabledValue;
        android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener;
        Boolean thursdayValue;
        int returnEnabledFlag;
        boolean failed;
        Boolean sundayValue;
        MutableLiveData<Boolean> returnEnabledData;
        int dividerVisibility;
        boolean returnEnabled;
        // 0x37edd8 is the union of every LiveData bit plus bits 20 and 21; bits 0, 1, 2, 5, 9, 12
        // and 19 lie outside it. When none of its bits is set, the else branch gives every value a
        // neutral default, and none of the guarded writes below runs in that case.
        if ((0x37edd8L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x300008L) != 0L) {
                MutableLiveData<Boolean> mondayData;
                if (model != null) {
                    mondayData = model.getDayOneEnabled();
                } else {
                    mondayData = null;
                }
                // Moves this binding's observer for local field 3 onto the current LiveData. With
                // a null model the observer is dropped, and the button then receives null.
                updateLiveDataRegistration(3, mondayData);
                if (mondayData != null) {
                    mondayValue = mondayData.getValue();
                } else {
                    mondayValue = null;
                }
            } else {
                mondayValue = null;
            }
            if ((dirtyFlags & 0x300010L) != 0L) {
                LiveData<Boolean> canSaveData;
                if (model != null) {
                    canSaveData = model.getCanSave();
                } else {
                    canSaveData = null;
                }
                updateLiveDataRegistration(4, canSaveData);
                // safeUnbox turns a missing or null value into false, so without a model
                // mActionButton ends up disabled.
                canSave = ViewDataBinding.safeUnbox(canSaveData != null ? canSaveData.getValue() : null);
            } else {
                canSave = false;
            }
            // This mask covers failed plus returnEnabled, because subtitleText further down needs
            // both. Bit 23 (failed) or 22 (not failed) only marks this pass, and bit 23 later
            // triggers a fresh read of returnEnabled.
            long failedMask = dirtyFlags & 0x300140L;
            if (failedMask != 0L) {
                MutableLiveData<Boolean> failedData;
                if (model != null) {
                    failedData = model.getFailed();
                } else {
                    failedData = null;
                }
                updateLiveDataRegistration(6, failedData);
                failed = ViewDataBinding.safeUnbox(failedData != null ? failedData.getValue() : null);
                if (failedMask != 0L) {
                    dirtyFlags |= failed ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x300040L) != 0L) {
                    dirtyFlags |= failed ? 33554432L : 16777216L;
                }
                // Example: with bit 6 dirty, failed false gives 4 (INVISIBLE) for optionsLayout
                // and failed true gives 0 (VISIBLE). When only returnEnabled is dirty the value is
                // still computed, but optionsLayout, guarded by 0x300040, is not touched.
                if ((dirtyFlags & 0x300040L) != 0L && !failed) {
                    optionsVisibility = 4;
                } else {
                    optionsVisibility = 0;
                }
            } else {
                failed = false;
                optionsVisibility = 0;
            }
            if ((dirtyFlags & 0x300080L) != 0L) {
                MutableLiveData<Boolean> saturdayData;
                if (model != null) {
                    saturdayData = model.getDaySixEnabled();
                } else {
                    saturdayData = null;
                }
                updateLiveDataRegistration(7, saturdayData);
                if (saturdayData != null) {
                    saturdayValue = saturdayData.getValue();
                } else {
                    saturdayValue = null;
                }
            } else {
                saturdayValue = null;
            }
            // Example: getReturnEnabled true gives flag 1, divider 0 (VISIBLE) and tab layout 0
            // (VISIBLE). False or null gives divider 4 (INVISIBLE) and tab layout 8 (GONE), so the
            // tabs also stop taking space.
            long returnEnabledMask = dirtyFlags & 0x300100L;
            if (returnEnabledMask != 0L) {
                if (model != null) {
                    returnEnabledData = model.getReturnEnabled();
                } else {
                    returnEnabledData = null;
                }
                updateLiveDataRegistration(8, returnEnabledData);
                if (returnEnabledData != null) {
                    returnEnabledValue = returnEnabledData.getValue();
                } else {
                    returnEnabledValue = null;
                }
                returnEnabled = ViewDataBinding.safeUnbox(returnEnabledValue);
                if (returnEnabled) {
                    returnEnabledFlag = 1;
                } else {
                    returnEnabledFlag = 0;
                }
                if (returnEnabledMask != 0L) {
                    if (returnEnabledFlag != 0) {
                        dirtyFlags |= 0x220000000L;
                    } else {
                        dirtyFlags |= 0x110000000L;
                    }
                }
                dividerVisibility = returnEnabledFlag != 0 ? 0 : 4;
                if (returnEnabledFlag == 0) {
                    tabVisibility = 8;
                } else {
                    tabVisibility = 0;
                }
            } else {
                // With bit 8 clean the flag starts at 0 here. The block after the outer if can
                // still read returnEnabled when failed or loading is true.
                dividerVisibility = 0;
                returnEnabledData = null;
                returnEnabled = false;
                returnEnabledFlag = 0;
                returnEnabledValue = null;
                tabVisibility = 0;
            }
            if ((dirtyFlags & 0x300400L) != 0L) {
                MutableLiveData<Boolean> fridayData;
                if (model != null) {
                    fridayData = model.getDayFiveEnabled();
                } else {
                    fridayData = null;
                }
                updateLiveDataRegistration(10, fridayData);
                if (fridayData != null) {
                    fridayValue = fridayData.getValue();
                } else {
                    fridayValue = null;
                }
            } else {
                fridayValue = null;
            }
            if ((dirtyFlags & 0x300800L) != 0L) {
                MutableLiveData<Boolean> tuesdayData;
                if (model != null) {
                    tuesdayData = model.getDayTwoEnabled();
                } else {
                    tuesdayData = null;
                }
                updateLiveDataRegistration(11, tuesdayData);
                if (tuesdayData != null) {
                    tuesdayValue = tuesdayData.getValue();
                } else {
                    tuesdayValue = null;
                }
            } else {
                tuesdayValue = null;
            }
            // The switch's forward listener is the view model's callback handler. It is looked up
            // only on a new model or a full invalidation, the same bits that guard setListeners
            // below.
            checkedChangeListener = (dirtyFlags & 0x300000L) != 0L && model != null ? model.getCallbackHandler() : null;
            if ((dirtyFlags & 0x302000L) != 0L) {
                MutableLiveData<Boolean> wednesdayData;
                if (model != null) {
                    wednesdayData = model.getDayThreeEnabled();
                } else {
                    wednesdayData = null;
                }
                updateLiveDataRegistration(13, wednesdayData);
                if (wednesdayData != null) {
                    wednesdayValue = wednesdayData.getValue();
                } else {
                    wednesdayValue = null;
                }
            } else {
                wednesdayValue = null;
            }
            if ((dirtyFlags & 0x304000L) != 0L) {
                MutableLiveData<Boolean> thursdayData;
                if (model != null) {
                    thursdayData = model.getDayFourEnabled();
                } else {
                    thursdayData = null;
                }
                updateLiveDataRegistration(14, thursdayData);
                if (thursdayData != null) {
                    thursdayValue = thursdayData.getValue();
                } else {
                    thursdayValue = null;
                }
            } else {
                thursdayValue = null;
            }
            // Loading is also read when returnEnabled changes, because titleText depends on both.
            // Example: loading true with bit 15 dirty sets bits 35 and 41 and makes daysLayout 0
            // (VISIBLE); loading false makes it 4 (INVISIBLE).
            if ((dirtyFlags & 0x308100L) != 0L) {
                MutableLiveData<Boolean> loadingData;
                if (model != null) {
                    loadingData = model.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(15, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if ((dirtyFlags & 0x308000L) != 0L) {
                    dirtyFlags |= loading ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x308100L) != 0L) {
                    dirtyFlags |= loading ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x308000L) != 0L && !loading) {
                    daysVisibility = 4;
                } else {
                    daysVisibility = 0;
                }
            } else {
                loading = false;
                daysVisibility = 0;
            }
            // confirmButton's enabled state comes from getDaysSummary. A null LiveData or value
            // leaves the button disabled.
            if ((dirtyFlags & 0x310000L) != 0L) {
                LiveData confirmEnabledData;
                if (model != null) {
                    confirmEnabledData = model.getDaysSummary();
                } else {
                    confirmEnabledData = null;
                }
                updateLiveDataRegistration(16, confirmEnabledData);
                confirmEnabled = ViewDataBinding.safeUnbox(confirmEnabledData != null ? (Boolean) confirmEnabledData.getValue() : null);
            } else {
                confirmEnabled = false;
            }
            if ((dirtyFlags & 0x320000L) != 0L) {
                MutableLiveData<Boolean> sundayData;
                if (model != null) {
                    sundayData = model.getDaySevenEnabled();
                } else {
                    sundayData = null;
                }
                updateLiveDataRegistration(17, sundayData);
                if (sundayData != null) {
                    sundayValue = sundayData.getValue();
                } else {
                    sundayValue = null;
                }
            } else {
                sundayValue = null;
            }
            // Example: hasNotifications true gives confirmButton 8 (GONE) and timeRangeLayout 0
            // (VISIBLE); false or null does the reverse, so exactly one of the two is laid out.
            long notificationsMask = dirtyFlags & 0x340000L;
            if (notificationsMask != 0L) {
                LiveData notificationsData;
                if (model != null) {
                    notificationsData = model.getHasNotifications();
                } else {
                    notificationsData = null;
                }
                updateLiveDataRegistration(18, notificationsData);
                int notificationsShown;
                if (ViewDataBinding.safeUnbox(notificationsData != null ? (Boolean) notificationsData.getValue() : null)) {
                    notificationsShown = 1;
                } else {
                    notificationsShown = 0;
                }
                if (notificationsMask != 0L) {
                    dirtyFlags |= notificationsShown != 0 ? 2281701376L : 1140850688L;
                }
                confirmVisibility = notificationsShown != 0 ? 8 : 0;
                timeRangeVisibility = notificationsShown != 0 ? 0 : 8;
            } else {
                confirmVisibility = 0;
                timeRangeVisibility = 0;
            }
        } else {
            canSave = false;
            optionsVisibility = 0;
            confirmVisibility = 0;
            sundayValue = null;
            wednesdayValue = null;
            confirmEnabled = false;
            timeRangeVisibility = 0;
            thursdayValue = null;
            tuesdayValue = null;
            saturdayValue = null;
            mondayValue = null;
            daysVisibility = 0;
            fridayValue = null;
            dividerVisibility = 0;
            failed = false;
            checkedChangeListener = null;
            returnEnabledData = null;
            returnEnabled = false;
            loading = false;
            returnEnabledFlag = 0;
            returnEnabledValue = null;
            tabVisibility = 0;
        }
        // 0x20000800000 is bit 41 (loading true) plus bit 23 (failed true). In either case the
        // title or subtitle below needs the returnEnabled flag even if bit 8 was clean, so the
        // value is re-read and re-registered here. Example: only failed changed, to true, while
        // getReturnEnabled holds true. The flag was 0 from the else branch, bit 23 is set, this
        // read gives true and the flag becomes 1.
        if ((dirtyFlags & 0x20000800000L) != 0L) {
            if (model != null) {
                returnEnabledData = model.getReturnEnabled();
            }
            updateLiveDataRegistration(8, returnEnabledData);
            // Falls back to returnEnabledValue, which is null whenever the LiveData is, so a
            // missing LiveData yields false.
            returnEnabled = ViewDataBinding.safeUnbox(returnEnabledData != null ? returnEnabledData.getValue() : returnEnabledValue);
            if (returnEnabled) {
                returnEnabledFlag = 1;
            } else {
                returnEnabledFlag = 0;
            }
            if ((dirtyFlags & 0x300100L) != 0L) {
                if (returnEnabledFlag != 0) {
                    dirtyFlags |= 0x220000000L;
                } else {
                    dirtyFlags |= 0x110000000L;
                }
            }
        }
        // Must run before the title block, which overwrites returnEnabledFlag. Example: failed
        // true with flag 1 gives 0 (VISIBLE); any other combination gives 4 (INVISIBLE), so the
        // subtitle shows only for a failure while getReturnEnabled is true.
        long subtitleMask = dirtyFlags & 0x300140L;
        int subtitleVisibility;
        if (subtitleMask != 0L) {
            int failedAndEnabled;
            if (failed) {
                failedAndEnabled = returnEnabledFlag;
            } else {
                failedAndEnabled = 0;
            }
            if (subtitleMask != 0L) {
                dirtyFlags |= failedAndEnabled != 0 ? 137438953472L : 68719476736L;
            }
            if (failedAndEnabled == 0) {
                subtitleVisibility = 4;
            } else {
                subtitleVisibility = 0;
            }
        } else {
            subtitleVisibility = 0;
        }
        // Reuses returnEnabledFlag to hold loading AND returnEnabled. Example: loading true and
        // returnEnabled true keep the flag at 1 and make the title VISIBLE. Loading false forces
        // 0, so the title is INVISIBLE whatever the other value.
        long titleMask = dirtyFlags & 0x308100L;
        int titleVisibility;
        if (titleMask != 0L) {
            if (!loading) {
                returnEnabledFlag = 0;
            }
            if (titleMask != 0L) {
                dirtyFlags |= returnEnabledFlag != 0 ? 549755813888L : 274877906944L;
            }
            titleVisibility = returnEnabledFlag != 0 ? 0 : 4;
        } else {
            titleVisibility = 0;
        }
        // Both views share the notifications mask, so they always switch together.
        if ((dirtyFlags & 0x340000L) != 0L) {
            this.timeRangeLayout.setVisibility(timeRangeVisibility);
            confirmButton.setVisibility(confirmVisibility);
        }
        // Bit 21 is set only by invalidateAll, which the constructor calls, so this block runs on
        // the first pass and after any later full invalidation, but not on a view model change. It
        // attaches click handlers, installs each day button's inverse listener and label, and
        // applies the BindingAdapters helpers.
        long initialMask = dirtyFlags & 0x200000L;
        if (initialMask != 0L) {
            this.iconImage.setOnClickListener(mFirstClickHandler);
            BindingAdapters.setAccessibilityRole(this.iconImage, null, 2131886108);
            // setBindingInverseListener removes the listener held in the ref field (null on the
            // first pass) and adds the new one. The refs are updated at the end of this method.
            ViewDataBinding.setBindingInverseListener(this.fridayButton, mFirstListenerRef, fridayCheckedListener);
            // Labels are looked up through the root view's Resources, so they follow the current
            // configuration.
            this.fridayButton.setLabel(getRoot().getResources().getString(2131887335));
            ViewDataBinding.setBindingInverseListener(mondayButton, mSecondListenerRef, mondayCheckedListener);
            mondayButton.setLabel(getRoot().getResources().getString(2131887331));
            ViewDataBinding.setBindingInverseListener(saturdayButton, mThirdListenerRef, saturdayCheckedListener);
            saturdayButton.setLabel(getRoot().getResources().getString(2131887336));
            ViewDataBinding.setBindingInverseListener(sundayButton, mFourthListenerRef, sundayCheckedListener);
            sundayButton.setLabel(getRoot().getResources().getString(2131887337));
            ViewDataBinding.setBindingInverseListener(thursdayButton, mFifthListenerRef, thursdayCheckedListener);
            thursdayButton.setLabel(getRoot().getResources().getString(2131887334));
            ViewDataBinding.setBindingInverseListener(tuesdayButton, mSixthListenerRef, tuesdayCheckedListener);
            tuesdayButton.setLabel(getRoot().getResources().getString(2131887332));
            ViewDataBinding.setBindingInverseListener(wednesdayButton, mSeventhListenerRef, wednesdayCheckedListener);
            wednesdayButton.setLabel(getRoot().getResources().getString(2131887333));
            BindingAdapters.applyWindowInsetsPadding(mRootLayout, false, true);
            mActionButton.setOnClickListener(mThirdClickHandler);
            AppCompatTextView label = mActionLabel;
            // The same Boolean.TRUE turns on strike-through for mActionLabel and the delayed focus
            // request for footerText.
            Boolean trueValue = Boolean.TRUE;
            BindingAdapters.setStrikeThrough(label, trueValue);
            mActionLabel.setOnClickListener(mFourthClickHandler);
            BindingAdapters.setAccessibilityRole(mActionLabel, null, 2131886109);
            confirmButton.setOnClickListener(mSecondClickHandler);
            BindingAdapters.setupTabLayout(tabLayout);
            BindingAdapters.requestFocusDelayed(footerText, trueValue);
        }
        // Each day button gets its own boxed value, which is null when its LiveData or the model
        // is missing.
        if ((dirtyFlags & 0x300400L) != 0L) {
            this.fridayButton.setEnabled(fridayValue);
        }
        if ((dirtyFlags & 0x300008L) != 0L) {
            mondayButton.setEnabled(mondayValue);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            saturdayButton.setEnabled(saturdayValue);
        }
        if ((dirtyFlags & 0x320000L) != 0L) {
            sundayButton.setEnabled(sundayValue);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            thursdayButton.setEnabled(thursdayValue);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            tuesdayButton.setEnabled(tuesdayValue);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            wednesdayButton.setEnabled(wednesdayValue);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            mActionButton.setEnabled(canSave);
        }
        if ((dirtyFlags & 0x308000L) != 0L) {
            daysLayout.setVisibility(daysVisibility);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            optionsLayout.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x310000L) != 0L) {
            confirmButton.setEnabled(confirmEnabled);
        }
        // The adapter calls setChecked only when the switch's state differs, so writing back the
        // value the user just set does not fire the switch's listeners again.
        if ((dirtyFlags & 0x300100L) != 0L) {
            divider.setVisibility(dividerVisibility);
            tabLayout.setVisibility(tabVisibility);
            CompoundButtonBindingAdapter.setChecked(enableSwitch, returnEnabled);
        }
        if ((dirtyFlags & 0x308100L) != 0L) {
            titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x300140L) != 0L) {
            subtitleText.setVisibility(subtitleVisibility);
        }
        // The adapter merges the model's handler and enableSwitchCheckedListener into one
        // OnCheckedChangeListener, so a user toggle reaches both in that order. With a null model
        // the first part is null.
        if ((dirtyFlags & 0x300000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(enableSwitch, checkedChangeListener, enableSwitchCheckedListener);
        }
        // Stored only after the listeners were installed above, so the next setup pass can remove
        // exactly these instances.
        if (initialMask != 0L) {
            mFirstListenerRef = fridayCheckedListener;
            mSecondListenerRef = mondayCheckedListener;
            mThirdListenerRef = saturdayCheckedListener;
            mFourthListenerRef = sundayCheckedListener;
            mFifthListenerRef = thursdayCheckedListener;
            mSixthListenerRef = tuesdayCheckedListener;
            mSeventhListenerRef = wednesdayCheckedListener;
        }
        // The included bindings run last, after this pass has pushed labels and enabled values
        // into them, so they apply those changes in this same pass.
        executeBindingsOn(mondayButton);
        executeBindingsOn(tuesdayButton);
        executeBindingsOn(wednesdayButton);
        executeBindingsOn(thursdayButton);
        executeBindingsOn(this.fridayButton);
        executeBindingsOn(saturdayButton);
        executeBindingsOn(sundayButton);
    }


    /**
     * True if this binding still has dirty bits or any of the seven included buttons has pending
     * work. The own check holds the lock, and the checks stop at the first hit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mondayButton.hasPendingBindings()) {
            return true;
        }
        if (this.tuesdayButton.hasPendingBindings()) {
            return true;
        }
        if (this.wednesdayButton.hasPendingBindings()) {
            return true;
        }
        if (this.thursdayButton.hasPendingBindings()) {
            return true;
        }
        if (this.fridayButton.hasPendingBindings()) {
            return true;
        }
        if (this.saturdayButton.hasPendingBindings()) {
            return true;
        }
        return this.sundayButton.hasPendingBindings();
    }


    /**
     * Assigns bit 21 rather than OR-ing it, so earlier bits are dropped. That is enough because
     * every masked read in executeBindings includes bit 21, so the next pass re-reads everything
     * and redoes the one-time setup. The seven buttons are invalidated as well before the rebind
     * is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000L;
        }
        this.mondayButton.invalidateAll();
        this.tuesdayButton.invalidateAll();
        this.wednesdayButton.invalidateAll();
        this.thursdayButton.invalidateAll();
        this.fridayButton.invalidateAll();
        this.saturdayButton.invalidateAll();
        this.sundayButton.invalidateAll();
        requestRebind();
    }


    /**
     * Dispatches on the local field id. Ids 3, 4, 6, 7, 8, 10, 11 and 13 to 18 match the ids used
     * with updateLiveDataRegistration, and ids 0, 1, 2, 5, 9, 12 and 19 go to the day-button
     * handlers. An unknown id, or id 19 with a non-zero fieldId, returns false, so no rebind is
     * scheduled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                {
                    CheckableSquareButton button = (CheckableSquareButton) object;
                    return onDayButtonField0Changed(fieldId);
                }
            case 1:
                {
                    CheckableSquareButton button = (CheckableSquareButton) object;
                    return onDayButtonField1Changed(fieldId);
                }
            case 2:
                {
                    CheckableSquareButton button = (CheckableSquareButton) object;
                    return onDayButtonField2Changed(fieldId);
                }
            case 3:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onMondaySelectedChanged(fieldId);
                }
            case 4:
                {
                    LiveData data = (LiveData) object;
                    return onCanSaveChanged(fieldId);
                }
            case 5:
                {
                    CheckableSquareButton button = (CheckableSquareButton) object;
                    return onDayButtonField5Changed(fieldId);
                }
            case 6:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onFailedChanged(fieldId);
                }
            case 7:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onSaturdaySelectedChanged(fieldId);
                }
            case 8:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onReturnEnabledChanged(fieldId);
                }
            case 9:
                {
                    CheckableSquareButton button = (CheckableSquareButton) object;
                    return onDayButtonField9Changed(fieldId);
                }
            case 10:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onFridaySelectedChanged(fieldId);
                }
            case 11:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onTuesdaySelectedChanged(fieldId);
                }
            case 12:
                {
                    CheckableSquareButton button = (CheckableSquareButton) object;
                    return onDayButtonField12Changed(fieldId);
                }
            case 13:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onWednesdaySelectedChanged(fieldId);
                }
            case 14:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onThursdaySelectedChanged(fieldId);
                }
            case 15:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onLoadingChanged(fieldId);
                }
            case 16:
                {
                    LiveData data = (LiveData) object;
                    return onConfirmEnabledChanged(fieldId);
                }
            case 17:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    return onSundaySelectedChanged(fieldId);
                }
            case 18:
                {
                    LiveData data = (LiveData) object;
                    return onNotificationsChanged(fieldId);
                }
            // Handled inline with bit 0x80000 (bit 19), following the same rule as the other
            // handlers.
            case 19:
                {
                    CheckableSquareButton button = (CheckableSquareButton) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80000L;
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


    /**
     * Forwards the owner to every included button as well, because each binding's LiveData
     * observers depend on a lifecycle owner to receive updates.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mondayButton.setLifecycleOwner(lifecycleOwner);
        this.tuesdayButton.setLifecycleOwner(lifecycleOwner);
        this.wednesdayButton.setLifecycleOwner(lifecycleOwner);
        this.thursdayButton.setLifecycleOwner(lifecycleOwner);
        this.fridayButton.setLifecycleOwner(lifecycleOwner);
        this.saturdayButton.setLifecycleOwner(lifecycleOwner);
        this.sundayButton.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Accepts only id 173, the id that setViewModel notifies. Passing a non-null object of another
     * type under that id throws ClassCastException, and any other id returns false so the caller
     * knows the variable was not handled.
     */
    @Override
    public final boolean setVariable(
            int i,
            Object obj
    ) {
        if (173 == i) {
            setViewModel((TrafficOverVoiceNotificationsViewModel) obj);
            return true;
        }
        return false;
    }
}
