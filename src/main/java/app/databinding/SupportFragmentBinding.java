/*
 * Binds a support screen to a SupportViewModel. Six LiveData values from the view model drive
 * container and button visibility and several texts, and six click listeners send events through
 * the view model's LiveEventManager. setSupportViewModel marks the view model dirty.
 * executeBindings then registers each LiveData in its own slot, 0 to 5, reads its current value
 * and updates only the views whose mask bits are set. When an observed LiveData changes,
 * onFieldChange sets that slot's bit, so the next pass refreshes just its views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.support.SupportViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SupportFragmentBinding extends SupportBinding implements ClickListener.ClickHandler {

    // View ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362597, 12);
        sViewsWithIds.put(2131362139, 13);
        sViewsWithIds.put(2131362547, 14);
        sViewsWithIds.put(2131362543, 15);
    }

    public final ConstraintLayout rootLayout;
    public final MaterialButton sendButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final MaterialButton callButton2;
    public final MaterialButton chatButton;
    public final MaterialButton emergencyButton;
    /**
     * Listener ids 1 to 6 are the case numbers that onClick switches on.
     */
    public final ClickListener clickListener2;
    public final ClickListener clickListener6;
    public final ClickListener clickListener4;
    public final ClickListener clickListener5;
    public final ClickListener clickListener3;
    public final ClickListener clickListener1;
    // Bits 0x1-0x20: observed LiveData fields, 0x40: view model, 0x80: full rebind
    public long mDirtyFlags;

    public SupportFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // Sixteen slots: tagged views fill 0 to 11, and the id-mapped views fill 12 to 15, which
        // this class maps but does not keep as fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, SupportFragmentBinding.sViewsWithIds));
    }

    private SupportFragmentBinding(final DataBindingComponent component, final View root, final Object[] array) {
        // Slots 3, 1, 4, 8 and 2 become the base class's call button, support icon, first and
        // second containers and support text.
        super(component, root, (MaterialButton) array[3], (AppCompatImageView) array[1], (LinearLayout) array[4], (LinearLayout) array[8], (AppCompatTextView) array[2]);
        // Every bit stays set until invalidateAll below resets the flags to the full-rebind bit
        // 0x80.
        this.mDirtyFlags = -1L;
        this.callButton.setTag((Object) null);
        this.supportIcon.setTag((Object) null);
        this.firstContainer.setTag((Object) null);
        this.secondContainer.setTag((Object) null);
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        (this.sendButton = (MaterialButton) array[10]).setTag((Object) null);
        (this.chatButton = (MaterialButton) array[11]).setTag((Object) null);
        (this.callButton2 = (MaterialButton) array[5]).setTag((Object) null);
        (this.titleText = (AppCompatTextView) array[6]).setTag((Object) null);
        (this.emergencyButton = (MaterialButton) array[7]).setTag((Object) null);
        (this.subtitleText = (AppCompatTextView) array[9]).setTag((Object) null);
        this.supportText.setTag((Object) null);
        this.setRootTag(root);
        // All six listeners are built before invalidateAll schedules the first pass, whose
        // full-rebind branch attaches them to the buttons.
        this.clickListener6 = new ClickListener(this, 6);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // 173 is the only variable id this layout accepts; any other id returns false.
        if (173 == n) {
            this.setSupportViewModel((SupportViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public void setSupportViewModel(final SupportViewModel supportViewModel) {
        this.supportViewModel = supportViewModel;
        synchronized (this) {
            // 0x40 is part of every LiveData mask, so each block in executeBindings re-reads its
            // value from the new view model.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot passed to updateLiveDataRegistration: 0 enabled state, 1 third value, 2
        // combined flag, 3 first value, 4 visible state, 5 second value. Each slot sets bit 1 <<
        // n.
        switch (n) {
            case 0: {
                return this.onChangeViewModelLoading(n2);
            }
            case 1: {
                return this.onChangeViewModelTitle(n2);
            }
            case 2: {
                return this.onChangeViewModelChat(n2);
            }
            case 3: {
                return this.onChangeViewModelSubtitle(n2);
            }
            case 4: {
                return this.onChangeViewModelVisible(n2);
            }
            case 5: {
                // Only field id 0, a change of the whole value, marks the slot dirty; any other id
                // returns false.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * The slot number, not the method name, decides what this handles: slot 0, the enabled state
     * that drives the two containers.
     */
    public boolean onChangeViewModelLoading(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1: the third value, which feeds both the title and subtitle texts.
     */
    public boolean onChangeViewModelTitle(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2: the combined flag, which drives the call button's visibility.
     */
    public boolean onChangeViewModelChat(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3: the first value, shown on the chat button and the second call button.
     */
    public boolean onChangeViewModelSubtitle(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4: the visible state for the title text and the emergency button.
     */
    public boolean onChangeViewModelVisible(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Taking and clearing the flags under the lock means a LiveData change that arrives
        // mid-pass sets a fresh bit for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SupportViewModel supportViewModel = this.supportViewModel;
        int firstContainerVisibility;
        int secondContainerVisibility;
        String titleValue;
        int callButtonVisibility;
        String buttonText;
        String emergencyText;
        int emergencyVisibility;
        // Any of the low eight bits means at least one value must be recomputed. With none set,
        // the defaults below are never applied, because every view update is gated by those same
        // bits.
        if ((0xFFL & mDirtyFlags) != 0x0L) {
            // Covers the slot 0 bit, the view-model bit and a full rebind; the same mask guards
            // the container visibility update further down.
            final long enabledFlags = mDirtyFlags & 0xC1L;
            // The title text and emergency button start hidden and are shown only if the visible
            // state reads true.
            emergencyVisibility = 8;
            if (enabledFlags != 0L) {
                androidx.lifecycle.LiveData<Boolean> enabledState;
                if (supportViewModel != null) {
                    enabledState = supportViewModel.getEnabledState();
                } else {
                    enabledState = null;
                }
                // Re-registering on each pass moves the slot's observer to the LiveData of the
                // current view model; with a null view model it registers null.
                this.updateLiveDataRegistration(0, enabledState);
                // safeUnbox maps a missing LiveData or a null value to false.
                final boolean enabled = ViewDataBinding.safeUnbox((enabledState != null) ? (Boolean) enabledState.getValue() : null);
                if (enabledFlags != 0L) {
                    mDirtyFlags |= enabled ? 40960L : 20480L;
                }
                // Visibility code 0 shows and 8 hides. For example, enabled true hides the first
                // container and shows the second. A null view model gives false, so the first
                // container is shown and the second hidden.
                firstContainerVisibility = enabled ? 8 : 0;
                secondContainerVisibility = enabled ? 0 : 8;
            } else {
                firstContainerVisibility = 0;
                secondContainerVisibility = 0;
            }
            if ((mDirtyFlags & 0xC2L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> thirdValue;
                if (supportViewModel != null) {
                    thirdValue = supportViewModel.getThirdValue();
                } else {
                    thirdValue = null;
                }
                this.updateLiveDataRegistration(1, thirdValue);
                // A null LiveData or a null value gives null text.
                if (thirdValue != null) {
                    titleValue = thirdValue.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            final long combinedFlags = mDirtyFlags & 0xC4L;
            if (combinedFlags != 0L) {
                androidx.lifecycle.MediatorLiveData<Boolean> combinedFlag;
                if (supportViewModel != null) {
                    combinedFlag = supportViewModel.getCombinedFlag();
                } else {
                    combinedFlag = null;
                }
                this.updateLiveDataRegistration(2, combinedFlag);
                final boolean combined = ViewDataBinding.safeUnbox((combinedFlag != null) ? combinedFlag.getValue() : null);
                if (combinedFlags != 0L) {
                    mDirtyFlags |= combined ? 512L : 256L;
                }
                // The call button shows only when the combined flag is true; null counts as false
                // and hides it.
                if (!combined) {
                    callButtonVisibility = 8;
                } else {
                    callButtonVisibility = 0;
                }
            } else {
                callButtonVisibility = 0;
            }
            if ((mDirtyFlags & 0xC8L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> firstValue;
                if (supportViewModel != null) {
                    firstValue = supportViewModel.getFirstValue();
                } else {
                    firstValue = null;
                }
                this.updateLiveDataRegistration(3, firstValue);
                if (firstValue != null) {
                    buttonText = firstValue.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            final long visibleFlags = mDirtyFlags & 0xD0L;
            if (visibleFlags != 0L) {
                androidx.lifecycle.LiveData<Boolean> visibleState;
                if (supportViewModel != null) {
                    visibleState = supportViewModel.getVisibleState();
                } else {
                    visibleState = null;
                }
                this.updateLiveDataRegistration(4, visibleState);
                final boolean visible = ViewDataBinding.safeUnbox((visibleState != null) ? (Boolean) visibleState.getValue() : null);
                if (visibleFlags != 0L) {
                    mDirtyFlags |= visible ? 2048L : 1024L;
                }
                // For example, a null visible state reads as false, so emergencyVisibility stays 8
                // and hides both the title text and the emergency button.
                if (visible) {
                    emergencyVisibility = 0;
                }
            } else {
                emergencyVisibility = 0;
            }
            if ((mDirtyFlags & 0xE0L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> secondValue;
                if (supportViewModel != null) {
                    secondValue = supportViewModel.getSecondValue();
                } else {
                    secondValue = null;
                }
                this.updateLiveDataRegistration(5, secondValue);
                if (secondValue != null) {
                    emergencyText = secondValue.getValue();
                } else {
                    emergencyText = null;
                }
            } else {
                emergencyText = null;
            }
        } else {
            firstContainerVisibility = 0;
            secondContainerVisibility = 0;
            callButtonVisibility = 0;
            emergencyVisibility = 0;
            emergencyText = null;
            titleValue = null;
            buttonText = null;
        }
        // Runs on a full rebind only. The listeners, accessibility role, insets padding and
        // delayed focus are set once, since none of them depend on the view model.
        if ((0x80L & mDirtyFlags) != 0x0L) {
            // The callButton fires id 2 (start chat) and the supportIcon id 1 (close). The
            // sendButton fires id 5 (navigation), the chatButton id 6 and callButton2 id 3 (dial
            // the support text), and the emergencyButton id 4 (dial the support label).
            this.callButton.setOnClickListener((View.OnClickListener) this.clickListener2);
            this.supportIcon.setOnClickListener((View.OnClickListener) this.clickListener1);
            BindingAdapters.setAccessibilityRole(this.supportIcon, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            this.sendButton.setOnClickListener((View.OnClickListener) this.clickListener5);
            this.chatButton.setOnClickListener((View.OnClickListener) this.clickListener6);
            this.callButton2.setOnClickListener((View.OnClickListener) this.clickListener3);
            this.emergencyButton.setOnClickListener((View.OnClickListener) this.clickListener4);
            BindingAdapters.requestFocusDelayed(this.supportText, Boolean.TRUE);
        }
        if ((mDirtyFlags & 0xC4L) != 0x0L) {
            this.callButton.setVisibility(callButtonVisibility);
        }
        if ((mDirtyFlags & 0xC1L) != 0x0L) {
            this.firstContainer.setVisibility(firstContainerVisibility);
            this.secondContainer.setVisibility(secondContainerVisibility);
        }
        if ((mDirtyFlags & 0xC8L) != 0x0L) {
            // The first value becomes the text of both buttons.
            TextViewBindingAdapter.setText(this.chatButton, buttonText);
            TextViewBindingAdapter.setText(this.callButton2, buttonText);
        }
        if ((mDirtyFlags & 0xC2L) != 0x0L) {
            // The one value from slot 1 sets both the title and subtitle texts.
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            TextViewBindingAdapter.setText(this.subtitleText, titleValue);
        }
        if ((mDirtyFlags & 0xD0L) != 0x0L) {
            this.titleText.setVisibility(emergencyVisibility);
            this.emergencyButton.setVisibility(emergencyVisibility);
        }
        if ((mDirtyFlags & 0xE0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.emergencyButton, emergencyText);
        }
    }

    @Override
    public void onClick(final int i) {
        // Each case reads the view model at click time, so a view model set later is used. While
        // it is null, the click does nothing.
        switch (i) {
            case 1: {
                final SupportViewModel supportViewModel = this.supportViewModel;
                if (supportViewModel != null) {
                    // Events with no payload are signalled by setting null. setValue must run on
                    // the main thread, where click callbacks run.
                    supportViewModel.liveEventManager.closeEvent.setValue(null);
                    break;
                }
                break;
            }
            case 2: {
                final SupportViewModel supportViewModel2 = this.supportViewModel;
                if (supportViewModel2 != null) {
                    Log.d(SupportViewModel.TAG, "doStartChat: ");
                    supportViewModel2.liveEventManager.startChatEvent.setValue(null);
                    break;
                }
                break;
            }
            case 3: {
                final SupportViewModel supportViewModel3 = this.supportViewModel;
                if (supportViewModel3 != null) {
                    // Cases 3 and 6 both dial the support text; case 4 dials the support label.
                    supportViewModel3.liveEventManager.dialEvent.setValue(supportViewModel3.getSupportText());
                    break;
                }
                break;
            }
            case 4: {
                final SupportViewModel supportViewModel4 = this.supportViewModel;
                if (supportViewModel4 != null) {
                    supportViewModel4.liveEventManager.dialEvent.setValue(supportViewModel4.getSupportLabel());
                    break;
                }
                break;
            }
            case 5: {
                final SupportViewModel supportViewModel5 = this.supportViewModel;
                if (supportViewModel5 != null) {
                    // Uses postValue, so the fixed navigation route reaches observers on the main
                    // thread after this click returns instead of immediately.
                    supportViewModel5.liveEventManager.navigationUrlEvent.postValue("saraconme://view/native/carroattrezziRequest?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
                    break;
                }
                break;
            }
            case 6: {
                final SupportViewModel supportViewModel6 = this.supportViewModel;
                if (supportViewModel6 != null) {
                    supportViewModel6.liveEventManager.dialEvent.setValue(supportViewModel6.getSupportText());
                    break;
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so the flags alone decide.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone triggers the full-rebind branch. The LiveData blocks still run, because
            // each of their masks includes 0x80.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }
}
