/*
 * Connects a password-change screen's views to a ChangePasswordViewModel through data binding. The
 * constructor collects the views from the layout into fields and calls invalidateAll, which
 * schedules executeBindings. That method reads the view model's LiveData, registers observers on
 * it under local ids 0 to 10, and writes the checkbox states, the button's enabled state, a field
 * background and the field texts. When an observed LiveData changes, onFieldChange sets the
 * matching bit in dirtyFlags, and the next executeBindings pass updates only the views guarded by
 * that bit. Typed text flows back to the model through the InverseBindingListeners, while clicks
 * and editor actions reach it through onClick and onEditorAction, keyed by each listener's source
 * id.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.callback.ClickListener;
import app.callback.EditorActionCallback;
import androidx.appcompat.content.res.AppCompatResources;
import it.brirevio.sara.more.ChangePasswordViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * Acts as the handler for its own EditorActionCallback and ClickListener instances, so one onClick
 * and one onEditorAction dispatch on the integer source id that each listener was built with.
 */
public class ChangePasswordBinding2 extends ChangePasswordBinding implements EditorActionCallback.EditorActionHandler, ClickListener.ClickHandler {

    // Maps view ids that are not bound by the layout to their binding indexes.
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Inverse half of the two-way binding for the old password field: copies the field's current
     * text into the view model's old password LiveData. With no view model or a null LiveData the
     * edit is dropped, so text typed before setViewModel never reaches the model. Setting the
     * value also fires the observer registered under local id 8, which marks bit 256 and rebinds
     * the text; TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
     * which keeps this from looping.
     */
    public final InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String oldPasswordVal = TextViewBindingAdapter.getTextString(oldPasswordEdit);
            ChangePasswordViewModel vm = mViewModel;
            if (vm != null) {
                MutableLiveData<String> oldPassword = vm.getOldPassword();
                if (oldPassword != null) {
                    oldPassword.setValue(oldPasswordVal);
                }
            }
        }
    };
    /**
     * Same write-back as oldPasswordWatcher, for the new password field; the value lands in the
     * LiveData observed under local id 2 (dirty bit 4).
     */
    public final InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String newPasswordVal = TextViewBindingAdapter.getTextString(newPasswordEdit);
            ChangePasswordViewModel vm = mViewModel;
            if (vm != null) {
                MutableLiveData<String> newPassword = vm.getNewPassword();
                if (newPassword != null) {
                    newPassword.setValue(newPasswordVal);
                }
            }
        }
    };
    /**
     * Same write-back for the confirm field; its LiveData is observed under local id 9 (dirty bit
     * 512).
     */
    public final InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String confirmPasswordVal = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            ChangePasswordViewModel vm = mViewModel;
            if (vm != null) {
                MutableLiveData<String> confirmPassword = vm.getConfirmPassword();
                if (confirmPassword != null) {
                    confirmPassword.setValue(confirmPasswordVal);
                }
            }
        }
    };
    /**
     * Bit set of what executeBindings must refresh. Bits 1 through 1024 stand for the LiveData
     * under local ids 0 to 10 (bit = 1 << id), 2048 marks a new view model and 4096 requests a
     * full rebind. The initial -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with 4096.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextInputEditText oldPasswordEdit;
    public final TextInputEditText newPasswordEdit;
    public final TextInputEditText confirmPasswordEdit;
    public final EditorActionCallback oldPasswordActionListener;
    public final EditorActionCallback newPasswordActionListener;
    public final EditorActionCallback confirmPasswordActionListener;
    public final ClickListener submitClickListener;
    public final ClickListener cancelClickListener;

    static {
        viewIds.put(2131361938, 14);
        viewIds.put(2131363256, 15);
        viewIds.put(2131362918, 16);
        viewIds.put(2131362917, 17);
        viewIds.put(2131362914, 18);
        viewIds.put(2131362547, 19);
        viewIds.put(2131362543, 20);
    }

    /**
     * mapBindings walks the inflated view tree into a 21-slot array, filling indexes 0 to 13 from
     * the layout's bound views and 14 to 20 from the ids listed in viewIds.
     */
    public ChangePasswordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    /**
     * Casts slots 0 to 13 to their view types and hands nine of them to the superclass; slots 14
     * to 20 are not read here. Each bound view's tag is cleared once it is taken, and setRootTag
     * ties root to this binding.
     */
    private ChangePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[13], (CheckBox) bindings[12], (CheckBox) bindings[7], (CheckBox) bindings[9], (CheckBox) bindings[10], (CheckBox) bindings[11], (CheckBox) bindings[8], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        button.setTag(null);
        checkBox1.setTag(null);
        checkBox2.setTag(null);
        checkBox3.setTag(null);
        checkBox4.setTag(null);
        checkBox5.setTag(null);
        checkBox6.setTag(null);
        imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[3];
        scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        TextInputEditText textInputEditText = (TextInputEditText) bindings[4];
        oldPasswordEdit = textInputEditText;
        textInputEditText.setTag(null);
        TextInputEditText textInputEditText2 = (TextInputEditText) bindings[5];
        newPasswordEdit = textInputEditText2;
        textInputEditText2.setTag(null);
        TextInputEditText textInputEditText3 = (TextInputEditText) bindings[6];
        confirmPasswordEdit = textInputEditText3;
        textInputEditText3.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        // The source ids 1 to 5 given here are the values that onClick and onEditorAction switch
        // on: 1 is the image view (cancel), 2 to 4 are the three password fields and 5 is the
        // button (submit). Changing one side without the other disconnects the action.
        oldPasswordActionListener = new EditorActionCallback(this, 2);
        newPasswordActionListener = new EditorActionCallback(this, 3);
        confirmPasswordActionListener = new EditorActionCallback(this, 4);
        submitClickListener = new ClickListener(this, 5);
        cancelClickListener = new ClickListener(this, 1);
        // Must run last, after every field is assigned, because it schedules executeBindings,
        // which reads all of them.
        invalidateAll();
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
            this.dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordsMatch(fieldId);
            case 1:
                return onChangeViewModelNewPasswordValid(fieldId);
            case 2:
                return onChangeViewModelNewPassword(fieldId);
            case 3:
                return onChangeViewModelNewPasswordEmpty(fieldId);
            case 4:
                return onChangeViewModelIsLoading(fieldId);
            case 5:
                return onChangeViewModelOldPasswordEmpty(fieldId);
            case 6:
                return onChangeViewModelConfirmPasswordEmpty(fieldId);
            case 7:
                return onChangeViewModelNewPasswordLength(fieldId);
            case 8:
                return onChangeViewModelOldPassword(fieldId);
            case 9:
                return onChangeViewModelConfirmPassword(fieldId);
            case 10:
                // Id 10 is the canSubmit LiveData; bit 1024 feeds the 7168 mask that drives the
                // button's enabled state.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Handler for local id 0: records the change as bit 1, which the 6145 mask in executeBindings
     * picks up to refresh checkBox1. The other onChangeViewModel handlers follow the same pattern
     * with bits 2 through 512.
     */
    public final boolean onChangeViewModelPasswordsMatch(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelNewPasswordValid(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelNewPassword(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelNewPasswordEmpty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeViewModelOldPasswordEmpty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    public final boolean onChangeViewModelConfirmPasswordEmpty(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    public final boolean onChangeViewModelNewPasswordLength(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    public final boolean onChangeViewModelOldPassword(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    public final boolean onChangeViewModelConfirmPassword(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    @Override
    public final void setViewModel(ChangePasswordViewModel viewModel) {
        // Stores the model first so the rebind requested below reads it. Bit 2048 is in every
        // LiveData mask, so a new model re-fetches and re-registers all eleven LiveData, but it
        // does not rerun the 4096 listener setup.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }
        // Notifies listeners under the same variable id, 173, that setVariable accepts.
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 173 is handled; a value of the wrong type for that id fails in the cast
        // below with a ClassCastException.
        if (173 != variableId) {
            return false;
        }
        setViewModel((ChangePasswordViewModel) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading the flags and zeroing them in one locked step means a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChangePasswordViewModel vm = this.mViewModel;
        boolean passwordsMatchValue;
        boolean newPasswordValidValue;
        String newPasswordValue;
        boolean newPasswordEmptyValue;
        Drawable oldPasswordBackground;
        boolean oldPasswordEmptyValue;
        boolean confirmPasswordEmptyValue;
        boolean newPasswordLengthValue;
        String oldPasswordValue;
        String confirmPasswordValue;
        boolean canSubmitValue;
        // 8191 covers bits 0 through 12, so any pending change enters this branch. Otherwise every
        // value falls back to null or false, and none of the guarded view updates below run.
        if ((dirty & 8191) != 0) {
            // Each mask is the value's own bit plus 2048 and 4096. For example, 6145 = 4096 + 2048
            // + 1, so passwordsMatch is re-read after a full rebind, after a new view model, or
            // when that LiveData alone changes.
            if ((dirty & 6145) != 0) {
                LiveData<Boolean> passwordsMatch = vm != null ? vm.getPasswordsMatch() : null;
                // Re-registering under local id 0 moves the observer to the current model's
                // LiveData, or drops it when the model is null, so later changes arrive in
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, passwordsMatch);
                // safeUnbox turns a missing model, a null LiveData or an unset value into false.
                passwordsMatchValue = ViewDataBinding.safeUnbox(passwordsMatch != null ? passwordsMatch.getValue() : null);
            } else {
                passwordsMatchValue = false;
            }
            if ((dirty & 6146) != 0) {
                LiveData<Boolean> newPasswordValid = vm != null ? vm.isNewPasswordValid() : null;
                updateLiveDataRegistration(1, newPasswordValid);
                newPasswordValidValue = ViewDataBinding.safeUnbox(newPasswordValid != null ? newPasswordValid.getValue() : null);
            } else {
                newPasswordValidValue = false;
            }
            if ((dirty & 6148) != 0) {
                MutableLiveData<String> newPassword = vm != null ? vm.getNewPassword() : null;
                updateLiveDataRegistration(2, newPassword);
                newPasswordValue = newPassword != null ? newPassword.getValue() : null;
            } else {
                newPasswordValue = null;
            }
            if ((dirty & 6152) != 0) {
                LiveData<Boolean> newPasswordEmpty = vm != null ? vm.isNewPasswordEmpty() : null;
                updateLiveDataRegistration(3, newPasswordEmpty);
                newPasswordEmptyValue = ViewDataBinding.safeUnbox(newPasswordEmpty != null ? newPasswordEmpty.getValue() : null);
            } else {
                newPasswordEmptyValue = false;
            }
            if ((dirty & 6160) != 0) {
                MutableLiveData<Boolean> isLoading = vm != null ? vm.isLoading : null;
                updateLiveDataRegistration(4, isLoading);
                boolean isLoadingValue = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if ((dirty & 6160) != 0) {
                    dirty |= isLoadingValue ? 16384L : 8192L;
                }
                // The background of the old password field follows the loading state.
                oldPasswordBackground = AppCompatResources.getDrawable(oldPasswordEdit.getContext(), isLoadingValue ? 2131231457 : 2131231456);
            } else {
                oldPasswordBackground = null;
            }
            if ((dirty & 6176) != 0) {
                LiveData<Boolean> oldPasswordEmpty = vm != null ? vm.isOldPasswordEmpty() : null;
                updateLiveDataRegistration(5, oldPasswordEmpty);
                oldPasswordEmptyValue = ViewDataBinding.safeUnbox(oldPasswordEmpty != null ? oldPasswordEmpty.getValue() : null);
            } else {
                oldPasswordEmptyValue = false;
            }
            if ((dirty & 6208) != 0) {
                LiveData<Boolean> confirmPasswordEmpty = vm != null ? vm.isConfirmPasswordEmpty() : null;
                updateLiveDataRegistration(6, confirmPasswordEmpty);
                confirmPasswordEmptyValue = ViewDataBinding.safeUnbox(confirmPasswordEmpty != null ? confirmPasswordEmpty.getValue() : null);
            } else {
                confirmPasswordEmptyValue = false;
            }
            if ((dirty & 6272) != 0) {
                LiveData<Boolean> newPasswordLength = vm != null ? vm.newPasswordLength : null;
                updateLiveDataRegistration(7, newPasswordLength);
                newPasswordLengthValue = ViewDataBinding.safeUnbox(newPasswordLength != null ? newPasswordLength.getValue() : null);
            } else {
                newPasswordLengthValue = false;
            }
            if ((dirty & 6400) != 0) {
                MutableLiveData<String> oldPassword = vm != null ? vm.getOldPassword() : null;
                updateLiveDataRegistration(8, oldPassword);
                oldPasswordValue = oldPassword != null ? oldPassword.getValue() : null;
            } else {
                oldPasswordValue = null;
            }
            if ((dirty & 6656) != 0) {
                MutableLiveData<String> confirmPassword = vm != null ? vm.getConfirmPassword() : null;
                updateLiveDataRegistration(9, confirmPassword);
                confirmPasswordValue = confirmPassword != null ? confirmPassword.getValue() : null;
            } else {
                confirmPasswordValue = null;
            }
            if ((dirty & 7168) != 0) {
                LiveData<Boolean> canSubmit = vm != null ? vm.getCanSubmit() : null;
                updateLiveDataRegistration(10, canSubmit);
                canSubmitValue = ViewDataBinding.safeUnbox(canSubmit != null ? canSubmit.getValue() : null);
            } else {
                canSubmitValue = false;
            }
        } else {
            confirmPasswordValue = null;
            oldPasswordValue = null;
            newPasswordValue = null;
            oldPasswordBackground = null;
            canSubmitValue = false;
            passwordsMatchValue = false;
            newPasswordValidValue = false;
            newPasswordEmptyValue = false;
            oldPasswordEmptyValue = false;
            confirmPasswordEmptyValue = false;
            newPasswordLengthValue = false;
        }
        // With dirty = 1024 (only canSubmit changed), 1024 & 7168 is nonzero, so this block runs
        // and none of the checkbox or text blocks do.
        if ((dirty & 7168) != 0) {
            this.button.setEnabled(canSubmitValue);
        }
        // Runs only after invalidateAll, never for a plain view model change. It wires the click
        // and editor listeners, the text watchers that feed edits back to the model, and the
        // adapter-based insets, accessibility and focus settings. Because the listeners read
        // mViewModel when they fire, they need no rewiring when the model changes.
        if ((dirty & 4096) != 0) {
            this.button.setOnClickListener(this.submitClickListener);
            this.imageView.setOnClickListener(this.cancelClickListener);
            BindingAdapters.setAccessibilityRole(this.imageView, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
            this.oldPasswordEdit.setOnEditorActionListener(this.oldPasswordActionListener);
            BindingAdapters.disableSelectionActionMenu(this.oldPasswordEdit, true);
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordEdit, null, null, null, this.oldPasswordWatcher);
            this.newPasswordEdit.setOnEditorActionListener(this.newPasswordActionListener);
            BindingAdapters.disableSelectionActionMenu(this.newPasswordEdit, true);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, null, null, null, this.newPasswordWatcher);
            this.confirmPasswordEdit.setOnEditorActionListener(this.confirmPasswordActionListener);
            BindingAdapters.disableSelectionActionMenu(this.confirmPasswordEdit, true);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, null, null, null, this.confirmPasswordWatcher);
            BindingAdapters.requestFocusDelayed(this.textView, true);
        }
        // Each checkbox reflects one Boolean from the model; when the model is null the value is
        // false, so the box is cleared rather than left as it was.
        if ((dirty & 6145) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox1, passwordsMatchValue);
        }
        if ((dirty & 6272) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox2, newPasswordLengthValue);
        }
        if ((dirty & 6152) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox3, newPasswordEmptyValue);
        }
        if ((dirty & 6208) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox4, confirmPasswordEmptyValue);
        }
        if ((dirty & 6146) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox5, newPasswordValidValue);
        }
        if ((dirty & 6176) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox6, oldPasswordEmptyValue);
        }
        // oldPasswordBackground is null only in the branch where this guard is also false, so
        // setBackground never receives the null fallback here.
        if ((dirty & 6160) != 0) {
            this.oldPasswordEdit.setBackground(oldPasswordBackground);
        }
        if ((dirty & 6400) != 0) {
            // Writes the model's text into the field; a null value, from an unset LiveData or a
            // missing model, empties it.
            TextViewBindingAdapter.setText(this.oldPasswordEdit, oldPasswordValue);
        }
        if ((dirty & 6148) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordEdit, newPasswordValue);
        }
        if ((dirty & 6656) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, confirmPasswordValue);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Source 1 (the cancel image view) posts a null value to the model's close event, and
        // source 5 (the button) calls submit. Any other id, or a missing model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 5) {
                ChangePasswordViewModel vm = this.mViewModel;
                if (vm != null) {
                    vm.submit();
                    return;
                }
                return;
            }
            return;
        }
        ChangePasswordViewModel vm2 = this.mViewModel;
        if (vm2 != null) {
            vm2.getLiveEventManager().closeEvent.setValue(null);
        }
    }

    @Override
    public final boolean onEditorAction(int sourceId, KeyEvent event, int actionId) {
        // Sources 2, 3 and 4 all forward the action id to the same view model method, so which
        // field raised the action is not passed on. Without a model, or for an unknown id, the
        // result is false.
        if (sourceId != 2) {
            if (sourceId != 3) {
                if (sourceId == 4) {
                    ChangePasswordViewModel vm = this.mViewModel;
                    if (vm != null) {
                        return vm.onEditorAction(actionId);
                    }
                    return false;
                }
                return false;
            }
            ChangePasswordViewModel vm2 = this.mViewModel;
            if (vm2 != null) {
                return vm2.onEditorAction(actionId);
            }
            return false;
        }
        ChangePasswordViewModel vm3 = this.mViewModel;
        if (vm3 != null) {
            return vm3.onEditorAction(actionId);
        }
        return false;
    }
}
