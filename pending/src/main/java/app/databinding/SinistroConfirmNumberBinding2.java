package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.callback.ClickListener;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.sinistro.SinistroConfirmNumberViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * Binding for the claim number confirmation screen, with two-way text binding between the number
 * field and the view model's numberText.
 */
public class SinistroConfirmNumberBinding2
extends SinistroConfirmNumberBinding
implements ClickListener.ClickHandler {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Writes the edited text back into numberText. It is skipped when either the view model or its
     * numberText is null, so edits made before binding are not stored.
     */
    public final InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SinistroConfirmNumberBinding2 binding = SinistroConfirmNumberBinding2.this;
            String text = TextViewBindingAdapter.getTextString(binding.numberInput);
            SinistroConfirmNumberViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> numberText = viewModel.getNumberText();
                if (numberText != null) {
                    numberText.setValue(text);
                }
            }
        }
    };
    /**
     * Dirty bits: 1 numberText changed, 2 confirmEnabled changed, 4 view model replaced, 8 full
     * invalidation.
     */
    public long dirtyFlags;
    public final ScrollView scrollView;
    public final TextInputEditText numberInput;
    public final ClickListener infoClickListener;
    public final ClickListener clearClickListener;

    static {
        SparseIntArray sparseIntArray;
        VIEW_ID_MAP = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362861, 5);
        SinistroConfirmNumberBinding2.VIEW_ID_MAP.put(2131362547, 6);
        SinistroConfirmNumberBinding2.VIEW_ID_MAP.put(2131362543, 7);
        SinistroConfirmNumberBinding2.VIEW_ID_MAP.put(2131363329, 8);
    }

    public SinistroConfirmNumberBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_ID_MAP));
    }

    private SinistroConfirmNumberBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order: 0 scroll view, 1 title, 2 icon, 3 number input, 4 confirm button. The
        // superclass takes 2, 1 and 4.
        super(view, (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[1], bindingComponent, (MaterialButton)bindings[4]);
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        this.confirmButton.setTag(null);
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.numberInput = (TextInputEditText)bindings[3];
        this.numberInput.setTag(null);
        this.title.setTag(null);
        this.setRootTag(view);
        this.infoClickListener = new ClickListener(this, 1);
        this.clearClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(SinistroConfirmNumberViewModel sinistroConfirmNumberViewModel) {
        this.viewModel = sinistroConfirmNumberViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    /**
     * Only fieldId 0, a change of the whole value, marks numberText dirty. Other field ids are
     * ignored.
     */
    public final boolean onConfirmNumberChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 comes from the icon and opens support as a modal. Id 2 comes from the confirm button
     * and fires the view model's navigationEvent. Both do nothing when no view model is set.
     */
    @Override
    public final void onClick(int id) {
        if (id != 1) {
            if (id == 2) {
                SinistroConfirmNumberViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getNavigationEvent().postValue(null);
                    return;
                }
            }
        } else {
            SinistroConfirmNumberViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.liveEventManager.navigationEvent;
                navigationEvent.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SinistroConfirmNumberViewModel viewModel = this.viewModel;
        String numberText;
        boolean confirmEnabled;
        // 0xf is any of bits 1, 2, 4 and 8. 0xd = 1|4|8, so the text is re-read when its data, the
        // view model or everything changed. 0xe = 2|4|8 does the same for confirmEnabled.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData<String> numberTextData;
                if (viewModel != null) {
                    numberTextData = viewModel.getNumberText();
                } else {
                    numberTextData = null;
                }
                // Registering slot 0 again with the new value, or with null, moves the observer
                // off the old view model's LiveData.
                this.updateLiveDataRegistration(0, numberTextData);
                if (numberTextData != null) {
                    numberText = numberTextData.getValue();
                } else {
                    numberText = null;
                }
            } else {
                numberText = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<Boolean> confirmEnabledData;
                if (viewModel != null) {
                    confirmEnabledData = viewModel.getFormattedNumber();
                } else {
                    confirmEnabledData = null;
                }
                this.updateLiveDataRegistration(1, confirmEnabledData);
                // safeUnbox turns a null value into false, so the button stays disabled until
                // confirmEnabled holds true.
                confirmEnabled = ViewDataBinding.safeUnbox(confirmEnabledData != null ? (Boolean)confirmEnabledData.getValue() : null);
            } else {
                confirmEnabled = false;
            }
        } else {
            confirmEnabled = false;
            numberText = null;
        }
        // Bit 8 is set only by invalidateAll, so listeners, insets, the text watcher and focus are
        // installed once, not on every data change.
        if ((8L & dirtyFlags) != 0L) {
            this.icon.setOnClickListener(this.infoClickListener);
            this.confirmButton.setOnClickListener(this.clearClickListener);
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, this.inputWatcher);
            BindingAdapters.requestFocusDelayed(this.title, Boolean.TRUE);
        }
        if ((0xeL & dirtyFlags) != 0L) {
            this.confirmButton.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.numberInput, numberText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Local field 0 is numberText and maps to bit 1. Local field 1 is confirmEnabled and maps to
     * bit 2. Any other slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                object = (LiveData)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
            return false;
        }
        object = (MutableLiveData)object;
        return this.onConfirmNumberChanged(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (173 == variableId) {
            this.setViewModel((SinistroConfirmNumberViewModel)object);
            return true;
        }
        return false;
    }
}
