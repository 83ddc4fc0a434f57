/*
 * Processes one view-model result, with kind picking the branch: 0 handles a logout response for
 * LoginViewModel, and any other kind handles a file paired with a DocumentAction for
 * PolizzaDocumentsViewModel. Each branch first posts false to loading, so the progress state ends
 * whatever the outcome. A confirmed logout clears the session, the DATA preference, the keystore
 * entry and the encrypted password data before it sets the logged-out flags. For a document, the
 * file's URI is sent to the show event or the share event.
 */
package it.brirevio.sara.login;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import app.livedata.LiveEventManager;
import it.brirevio.sara.R;
import it.brirevio.sara.main.activity.DocumentAction;
import it.brirevio.sara.network.NetworkError;
import it.brirevio.sara.network.model.response.EsitoDTO;
import it.brirevio.sara.polizze.PolizzaDocumentsViewModel;
import it.brirevio.sara.preferences.ClearEncryptedPasswordData;
import it.brirevio.sara.utils.FileUtils;
import it.brirevio.sara.utils.KeyStoreHelper;

import java.io.File;
import java.security.KeyStore;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.N_2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.i_2;

public final class LoginResultHandler implements kotlin.jvm.functions.Function1 {

	/**
	 * 0 selects the logout branch and every other value selects the document branch, so viewModel
	 * and the argument must match that branch or the casts throw ClassCastException.
	 */
	public final int kind;
	public final androidx.lifecycle.AndroidViewModel viewModel;
	public final Application application;

	public LoginResultHandler(androidx.lifecycle.AndroidViewModel viewModelBase, Application application, int kind) {
		this.kind = kind;
		this.viewModel = viewModelBase;
		this.application = application;
	}

	@Override
	public final Object invoke(Object obj) {
		kotlin.Unit unit = null;
		LoginViewModel loginViewModel;
		EsitoDTO esitoDTO;
		Context context;
		Uri uriFromFile;
		kotlin.Pair pair;
		File file;
		PolizzaDocumentsViewModel polizzaDocumentsViewModel;
		DocumentAction documentAction;
		// kind selects which view model result this handler processes
		switch (kind) {
			case 0:
				loginViewModel = (LoginViewModel) viewModel;
				esitoDTO = (EsitoDTO) obj;
				context = application;
				loginViewModel.liveEventManager.loading.postValue(Boolean.FALSE);
				Integer codice;
				// Only a non-null response whose codice is exactly 704 counts as logged out; a
				// null response, a null code or any other value, such as 200, is reported as a
				// generic network error and nothing is cleared.
				if (esitoDTO == null || (codice = esitoDTO.getCodice()) == null || codice.intValue() != 704) {
					LiveEventManager liveEventManager = loginViewModel.liveEventManager;
					liveEventManager.networkError.l(NetworkError.GENERIC_ERROR);
				} else {
					loginViewModel.liveEventManager.message.postValue(context.getResources().getString(R.string.loggedOut));
					CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(loginViewModel);
					loginViewModel.sessionManager.clearSession(viewModelScope, context);
					// Clears the stored credentials and the biometric key
					try {
						SharedPreferences preferences = context.getSharedPreferences("private", 0);
						if (preferences != null) {
							SharedPreferences.Editor editor = preferences.edit();
							if (editor != null && (editor = editor.remove("DATA")) != null) {
								editor.apply();
							}
						}
						// The keystore step has its own catch, so its failure is logged apart from
						// preference errors; either way the method goes on to launch the password
						// cleanup and set both flags.
						try {
							KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
							keyStore.load(null);
							keyStore.deleteEntry("SaraConMe_KeyStore");
							KeyStoreHelper.instance = null;
						} catch (Exception e) {
							e.printStackTrace();
						}
					} catch (Throwable throwable) {
						throwable.printStackTrace();
					}
					// Runs ClearEncryptedPasswordData on the IO dispatcher inside the view model's
					// scope, so it does not block the caller and is cancelled if the view model is
					// cleared.
					kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearEncryptedPasswordData(context, null));
					loginViewModel.loggedOut.k(Boolean.TRUE);
					loginViewModel.logoutCompleted.k(Boolean.TRUE);
				}
				return kotlin.Unit.INSTANCE;
			default:
				pair = (kotlin.Pair) obj;
				context = application;
				String tag2 = PolizzaDocumentsViewModel.TAG;
				file = (File) pair.a();
				documentAction = (DocumentAction) pair.b();
				polizzaDocumentsViewModel = (PolizzaDocumentsViewModel) viewModel;
				polizzaDocumentsViewModel.liveEventManager.loading.postValue(Boolean.FALSE);
				// A null URI skips both events and leaves unit null.
				uriFromFile = FileUtils.getUriFromFile(context, file);
				if (uriFromFile != null) {
					Log.d(PolizzaDocumentsViewModel.TAG, "showPdfEvent: " + uriFromFile);
					// Ordinal 1 posts to showPdfUri and ordinal 2 posts to sharePdfUri; any other
					// ordinal posts nothing but still returns Unit, because a URI was found.
					int ordinal = documentAction.ordinal();
					if (ordinal != 1) {
						if (ordinal == 2) {
							LiveEventManager liveEventManager = polizzaDocumentsViewModel.liveEventManager;
							liveEventManager.sharePdfUri.l(uriFromFile.toString());
						}
					} else {
						LiveEventManager liveEventManager = polizzaDocumentsViewModel.liveEventManager;
						liveEventManager.showPdfUri.l(uriFromFile.toString());
					}
					unit = kotlin.Unit.INSTANCE;
				}
				return unit;
		}
	}
}
