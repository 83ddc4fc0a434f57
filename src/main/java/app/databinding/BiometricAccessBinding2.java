/*
 * Connects a biometric-access screen to a BiometricAccessViewModel through two click sources. The
 * message text posts a back event, and the action button starts a login from saved credentials. No
 * view content depends on the view model, so executeBindings acts only on the full-rebind bit. On
 * that bit it sets both listeners, a strike-through and accessibility role on the message text,
 * and window-inset padding on the root. setViewModel marks a bit and requests a rebind, but the
 * view model is only read when a click arrives.
 */
package app.databinding;

import android.app.Application;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.Pair;
import kotlin.Triple;
import app.livedata.LiveEventManager;
import app.livedata.SingleLiveEvent;
import app.callback.ClickListener;
import it.brirevio.sara.login.BiometricAccessViewModel;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.utils.CiphertextWrapper;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class BiometricAccessBinding2 extends BiometricAccessBinding implements ClickListener.ClickHandler {

    /**
     * Maps five view ids to slots 3 to 7 of the eight-slot bindings array; slots 0 to 2 hold the
     * root layout, message text and action button.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();

    static {
        idIndexes.put(2131362752, 3);
        idIndexes.put(2131363448, 4);
        idIndexes.put(2131362801, 5);
        idIndexes.put(2131362547, 6);
        idIndexes.put(2131362543, 7);
    }

    // Flags: 1 view model set, 2 full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickListener actionButtonandroidOnClick;
    public final ClickListener messageTextandroidOnClick;

    public BiometricAccessBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idIndexes));
    }

    private BiometricAccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (AppCompatTextView) bindings[1]);
        this.actionButton.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Source id 2 marks the action button and 1 the message text; onClick branches on these
        // ids.
        this.actionButtonandroidOnClick = new ClickListener(this, 2);
        this.messageTextandroidOnClick = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(BiometricAccessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Stays null unless a stored login request exists.
        String password = null;
        if (sourceId != 1) {
            if (sourceId == 2) {
                BiometricAccessViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    Application application = viewModel.getApplication();
                    // With no saved request, username and password both stay null and the
                    // plain-credentials path is skipped.
                    LoginRequest request = PreferencesRepository.Companion.getLoginRequest(application);
                    String username;
                    if (request != null) {
                        username = request.getUsername();
                    } else {
                        username = null;
                    }
                    if (request != null) {
                        password = request.getPassword();
                    }

                    String tag = BiometricAccessViewModel.TAG;
                    LiveEventManager eventManager = viewModel.getLiveEventManager();
                    // Stored plain credentials take precedence over the encrypted ones
                    if (username != null && username.length() != 0 && password != null && password.length() != 0) {
                        // Taken only when both values are non-empty. For example, a saved username
                        // with an empty password falls through to the encrypted path.
                        eventManager.storedLoginEvent.postValue(new Pair<>(viewModel.getBiometricResult(), viewModel.getAlertEvent()));
                        Log.d(tag, "doLogin: USING STORED CREDENTIALS");
                        return;
                    }

                    // Without usable plain credentials, a saved encrypted password leads to a
                    // decrypt request carrying the prompt and alert events. If neither exists, the
                    // click posts nothing.
                    CiphertextWrapper ciphertextWrapper = PreferencesRepository.Companion.getEncryptedPassword(viewModel.getApplication());
                    if (ciphertextWrapper != null) {
                        eventManager.decryptCredentialsEvent.postValue(
                                new Triple<>(ciphertextWrapper, viewModel.getPromptEvent(), viewModel.getAlertEvent()));
                        Log.d(tag, "doLogin: DECRYPTING STORED CREDENTIALS");
                        return;
                    }
                }
            }
        } else {
            BiometricAccessViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                // setValue must run on the main thread, where click callbacks arrive; the login
                // paths use postValue instead.
                viewModel.getLiveEventManager().backEvent.setValue(null);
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

        // Everything set up here is fixed, so it runs only on the full-rebind bit 2. Bit 1 from
        // setViewModel changes nothing on screen.
        if ((dirtyFlags & 2L) != 0L) {
            this.actionButton.setOnClickListener(this.actionButtonandroidOnClick);
            this.messageText.setOnClickListener(this.messageTextandroidOnClick);
            BindingAdapters.setStrikeThrough(this.messageText, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(this.messageText, null, 2131886109);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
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
            // Replaces all bits with the full-rebind bit.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered in observer slots here, so change notices are never handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (173 == variableId) {
            this.setViewModel((BiometricAccessViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
