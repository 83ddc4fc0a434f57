/*
 * Reacts to a NetworkError paired with an EsitoDTO outcome by updating one of two view models,
 * chosen by errorKind: 0 drives ChangeEmailViewModel, any other value
 * PolizzaConsentsEmailOtpViewModel. Each branch logs both inputs. Only when both are non-null does
 * it clear loading and post either a dedicated message or the generic error. EmptyResult.INSTANCE
 * is returned on every path.
 */
package it.brirevio.sara.more;

import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import app.core.EmptyResult;
import app.functions.BinaryFunction;
import app.home.combine.AppUtilsKt;
import app.livedata.LiveEventManager;
import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.EsitoDTO;
import it.brirevio.sara.polizze.PolizzaConsentsEmailOtpViewModel;

public final class EmailErrorEventHandler implements BinaryFunction {
    /**
     * Picks the branch in invoke and must match viewModel's runtime type, since each branch casts
     * it and a mismatch throws ClassCastException.
     */
    public final int errorKind;
    public final AndroidViewModel viewModel;

    public EmailErrorEventHandler(AndroidViewModel viewModelBase, int i) {
        this.errorKind = i;
        this.viewModel = viewModelBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.errorKind;
        AndroidViewModel viewModelBase = this.viewModel;
        // invoke expects a NetworkError, then an EsitoDTO; other types throw ClassCastException,
        // while nulls pass through to the check below.
        NetworkError error = (NetworkError) obj;
        EsitoDTO esitoDTO = (EsitoDTO) obj2;
        switch (i) {
            case 0: {
                String tag = ChangeEmailViewModel.TAG;
                Log.d(tag, "error: " + error + " esito: " + esitoDTO);
                // If either input is null, only the log runs and loading and the events stay
                // untouched.
                if (error != null && esitoDTO != null) {
                    ChangeEmailViewModel model = (ChangeEmailViewModel) viewModelBase;
                    model.eventManager.loading.setValue(Boolean.FALSE);
                    Log.d(tag, "changeEmailEsitoEvent: " + esitoDTO.getCode());
                    Integer code = esitoDTO.getCode();
                    LiveEventManager eventManager = model.eventManager;
                    // only outcome 613 has its own message, every other one is a generic error
                    if (code == null || code.intValue() != 613) {
                        // Null is tested before intValue so a missing code never unboxes; for
                        // example, a null code and code 500 both end up here.
                        eventManager.error.setValue(NetworkError.GENERIC_ERROR);
                    } else {
                        // Only this branch fires emailChangedEvent, with a null value, and it does
                        // so before the message.
                        model.emailChangedEvent.setValue(null);
                        eventManager.messageEvent.setValue(AppUtilsKt.getString(model, 2131887639));
                    }
                }
                return EmptyResult.INSTANCE;
            }
            // Every errorKind other than 0, negatives included, lands here; for example, errorKind
            // 1 with code 614 posts the message, and code 500 posts the generic error.
            default: {
                String tag = PolizzaConsentsEmailOtpViewModel.TAG;
                Log.d(tag, "error: " + error + " esito: " + esitoDTO);
                if (error != null && esitoDTO != null) {
                    PolizzaConsentsEmailOtpViewModel model = (PolizzaConsentsEmailOtpViewModel) viewModelBase;
                    model.eventManager.loading.setValue(Boolean.FALSE);
                    Log.d(tag, "signUpConfirmErrorEvent: " + esitoDTO.getCode());
                    Integer code = esitoDTO.getCode();
                    LiveEventManager eventManager = model.eventManager;
                    // only outcome 614 has its own message, every other one is a generic error
                    if (code == null || code.intValue() != 614) {
                        eventManager.error.setValue(NetworkError.GENERIC_ERROR);
                    } else {
                        eventManager.messageEvent.setValue(AppUtilsKt.getString(model, 2131887401));
                    }
                }
                return EmptyResult.INSTANCE;
            }
        }
    }
}
