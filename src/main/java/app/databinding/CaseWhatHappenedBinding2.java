/*
 * Binds a screen made of a label, an icon, an editable text field and an action button to a
 * CaseWhatHappenedViewModel. It observes three of the view model's LiveData values and writes
 * typed text back into it. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose mask the bits hit. Clicks come back through onClick with the id given to
 * each ClickListener and become events on the view model's LiveEventManager or its continue event.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.livedata.SingleLiveEvent;
import app.callback.ClickListener;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import it.brirevio.sara.R;
import it.brirevio.sara.operations.CaseWhatHappenedViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class CaseWhatHappenedBinding2 extends CaseWhatHappenedBinding implements ClickListener.ClickHandler {
    /**
     * Maps extra views by layout id into slots 5 to 7 of the array that mapBindings fills; the
     * tagged views occupy slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ScrollView scrollView;
    public final TextInputEditText inputField;
    /**
     * Click callbacks carrying ids 1 and 2, which onClick uses to tell an icon click from an
     * action button click.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    // Writes the edited text back into the view model.
    public final androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            CaseWhatHappenedViewModel caseWhatHappenedViewModel;
            // Reads the field's current text; if the view model or its description LiveData is
            // null the edit is dropped, so nothing is stored until a view model is set.
            String text = TextViewBindingAdapter.getTextString(CaseWhatHappenedBinding2.this.inputField);
            CaseWhatHappenedBinding2 binding = CaseWhatHappenedBinding2.this;
            caseWhatHappenedViewModel = binding.viewModel;
            if (caseWhatHappenedViewModel != null) {
                androidx.lifecycle.MutableLiveData descriptionText = caseWhatHappenedViewModel.getDescriptionText();
                if (descriptionText != null) {
                    descriptionText.setValue(text);
                }
            }
        }
    };
    /**
     * Pending-update bits, guarded by synchronized(this): 1 hasDescription, 2 labelText, 4
     * descriptionText, 8 view model, 16 one-time setup from invalidateAll.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.label, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.inputField, 7);
    }

    public CaseWhatHappenedBinding2(androidx.databinding.DataBindingComponent bindingView, View root) {
        // Asks for 8 view slots: indexes 0 to 4 are the views the constructor keeps, 5 to 7 the
        // id-mapped ones.
        this(bindingView, root, ViewDataBinding.mapBindings(bindingView, root, 8, null, sViewsWithIds));
    }

    private CaseWhatHappenedBinding2(androidx.databinding.DataBindingComponent bindingView, View root, Object[] p) {
        super(root, (AppCompatImageView) p[2], (AppCompatTextView) p[1], bindingView, (MaterialButton) p[3]);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // 16 before the first pass.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.iconView.setTag(null);
        this.actionButton.setTag(null);
        ScrollView scrollView = (ScrollView) p[0];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        TextInputEditText textInputEditText = (TextInputEditText) p[4];
        this.inputField = textInputEditText;
        textInputEditText.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 decide the branch in onClick; executeBindings attaches the first to iconView
        // and the second to actionButton.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(CaseWhatHappenedViewModel caseWhatHappenedViewModel) {
        // Bit 8 makes masks 25, 26 and 28 all match, so the next pass re-registers each LiveData
        // against the new model and refreshes all three views; 173 is the id setVariable accepts.
        this.viewModel = caseWhatHappenedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Handles local field 0 (hasDescription); only field id 0 marks bit 1, and any other id
     * returns false so no rebind is requested.
     */
    public final boolean onLiveDataChangedA(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule for local field 1 (labelText), which marks bit 2 and so hits only mask 26.
     */
    public final boolean onLiveDataChangedB(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onClick(int i) {
        if (i != 1) {
            if (i == 2) {
                CaseWhatHappenedViewModel caseWhatHappenedViewModel = this.viewModel;
                if (caseWhatHappenedViewModel != null) {
                    // setValue dispatches at once while postValue is queued to the main thread, so
                    // the clear is applied before the continue event is delivered.
                    caseWhatHappenedViewModel.liveEventManager.clearEvent.setValue(null);
                    caseWhatHappenedViewModel.getContinueEvent().postValue(null);
                    return;
                }
                return;
            }
            return;
        }
        CaseWhatHappenedViewModel caseWhatHappenedViewModel2 = this.viewModel;
        if (caseWhatHappenedViewModel2 != null) {
            SingleLiveEvent<NavigationEvent> navigationEvent = caseWhatHappenedViewModel2.liveEventManager.navigationEvent;
            SupportFragment.Companion companion = SupportFragment.Companion;
            Boolean bool = Boolean.TRUE;
            companion.getClass();
            navigationEvent.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(bool), NavigationType.NAVIGATION_MODAL));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean enabled;
        String str2;
        String str3;
        synchronized (this) {
            // Copying and resetting under the lock means changes arriving while views are updated
            // set fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CaseWhatHappenedViewModel caseWhatHappenedViewModel = this.viewModel;
        // Mask 31 covers every bit. Example: a labelText change sets only bit 2, so j is 2, only
        // mask 26 matches and only labelView is rewritten.
        if ((31 & j) != 0) {
            if ((25 & j) != 0) {
                androidx.lifecycle.LiveData characterCount;
                if (caseWhatHappenedViewModel != null) {
                    characterCount = caseWhatHappenedViewModel.getHasDescription();
                } else {
                    characterCount = null;
                }
                // Registering the current LiveData, or null, in slot 0 keeps that slot tied to the
                // present model; its changes arrive in onFieldChange case 0.
                updateLiveDataRegistration(0, characterCount);
                // safeUnbox turns a null value into false, so the button stays disabled without a
                // model or before hasDescription has a value.
                enabled = ViewDataBinding.safeUnbox(characterCount != null ? (Boolean) characterCount.getValue() : null);
            } else {
                enabled = false;
            }
            if ((26 & j) != 0) {
                androidx.lifecycle.LiveData labelText;
                if (caseWhatHappenedViewModel != null) {
                    labelText = caseWhatHappenedViewModel.labelText;
                } else {
                    labelText = null;
                }
                updateLiveDataRegistration(1, labelText);
                if (labelText != null) {
                    str3 = (String) labelText.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((28 & j) != 0) {
                androidx.lifecycle.MutableLiveData<String> descriptionText;
                if (caseWhatHappenedViewModel != null) {
                    descriptionText = caseWhatHappenedViewModel.getDescriptionText();
                } else {
                    descriptionText = null;
                }
                updateLiveDataRegistration(2, descriptionText);
                if (descriptionText != null) {
                    str2 = descriptionText.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        } else {
            enabled = false;
            str2 = null;
            str3 = null;
        }
        // Bit 16 is set only by invalidateAll, so listeners, insets padding, the fixed hint, the
        // text watcher and the heading flag are applied once per full invalidation, not on each
        // data change.
        if ((j & 16) != 0) {
            this.iconView.setOnClickListener(this.mCallback1);
            this.actionButton.setOnClickListener(this.mCallback2);
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            TextInputEditText textInputEditText = this.inputField;
            textInputEditText.setHint(textInputEditText.getResources().getString(2131886408));
            // Hooks textWatcher as the text-change callback, so every edit flows back into
            // descriptionText through onChange.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textWatcher);
            BindingAdapters.setAccessibilityHeading(this.labelView, Boolean.TRUE);
        }
        if ((25 & j) != 0) {
            this.actionButton.setEnabled(enabled);
        }
        if ((j & 28) != 0) {
            // Writing descriptionText back into the field after a user edit would loop, but
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.inputField, str2);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.labelView, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any other pending bits; bit 16 alone suffices
            // because masks 25, 26 and 28 all include it.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids match the updateLiveDataRegistration slots: 0 is hasDescription and sets
        // bit 1, 1 is labelText and sets bit 2, 2 is descriptionText and sets bit 4. Returning
        // true lets the base class schedule a rebind.
        switch (i) {
            case 0:
                return onLiveDataChangedA(i2);
            case 1:
                return onLiveDataChangedB(i2);
            case 2:
                androidx.lifecycle.MutableLiveData zVar = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 173 is handled, the id setViewModel notifies; any other id returns false.
        if (173 == i) {
            setViewModel((CaseWhatHappenedViewModel) obj);
            return true;
        }
        return false;
    }
}
