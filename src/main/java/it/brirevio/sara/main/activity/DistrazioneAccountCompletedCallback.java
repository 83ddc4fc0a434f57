/*
 * Receives the driving distraction account call's response, network error and outcome as untyped
 * arguments, and logs them. It acts on the outcome code, through the view model's distraction
 * repository and its SDK connector, only when there is no response but an error and an outcome are
 * both present. The Boolean it returns tells whether the call has finished: true when a response
 * exists, or when an error and an outcome both arrived.
 */
package it.brirevio.sara.main.activity;

import android.util.Log;

import it.brirevio.sara.FloSdkManager;
import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository;
import it.brirevio.sara.network.model.response.DistrazioneAllaGuidaDTO;
import it.brirevio.sara.network.model.response.DistrazioneGuidaAccountBody;
import it.brirevio.sara.network.model.response.EsitoDTO;

/** 
 * DistrazioneAccountCompletedCallback is responsible for handling the result
 * of the driving distraction account call and applying its outcome code.
 */
public final class DistrazioneAccountCompletedCallback implements kotlin.jvm.functions.Function3 {

    public final MainViewModel viewModel;
    public DistrazioneAccountCompletedCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object response, Object error, Object esito) {
        DistrazioneGuidaAccountBody resp = (DistrazioneGuidaAccountBody) response;
        NetworkError err = (NetworkError) error;
        EsitoDTO es = (EsitoDTO) esito;
        Log.d(MainViewModel.TAG, "distrazioneGuidaAccountCompleted response: " + resp + " error: " + err + " esito: " + es);
        // A non-null response skips all code handling, and a missing error or outcome leaves
        // nothing to act on.
        if (resp == null && err != null && es != null) {
            DistrazioneGuidaRepository repo = viewModel.distrazioneGuidaRepository;
            Integer code = es.getCodice();
            // The connector and the distraction data are read before branching but are used only
            // in the 730 and 731 branches.
            FloSdkManager floSdkManager = repo.getDraroRioConnector();
            DistrazioneAllaGuidaDTO distrazione = repo.getDistrazioneDto();
            // Code 731 disables the distraction setting and 730 clears the stored distraction
            // data; both then log the SDK out. A null or other code is only logged.
            if (code == null || code.intValue() != 731) {
                if (code == null || code.intValue() != 730) {
                    Log.d(DistrazioneGuidaRepository.TAG, "setAccountEsito : " + es.getCodice());
                } else {
                    Log.d(DistrazioneGuidaRepository.TAG, "setAccountEsito : " + es.getCodice());
                    distrazione.clear();
                    // The logout callback ignores its argument and returns Unit, so nothing runs
                    // after the logout.
                    floSdkManager.logout(loggedOut -> kotlin.Unit.INSTANCE);
                }
            } else {
                Log.d(DistrazioneGuidaRepository.TAG, "setAccountEsito : " + es.getCodice());
                distrazione.deactivateUser();
                floSdkManager.logout(loggedOut -> kotlin.Unit.INSTANCE);
            }
        }
        // Example: a null response, a set error and a null outcome give false; a set response with
        // everything else null gives true.
        return resp != null || (err != null && es != null);
    }
}
