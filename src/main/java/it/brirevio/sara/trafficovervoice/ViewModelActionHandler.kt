/*
 * Runs one of four actions on the held object, chosen by priority: 1 updates a notifications
 * fragment's day selection, 2 decides whether the result screen closes, 0 starts a Places
 * autocomplete search for a query, and any other value confirms the overlay dialog's last child or
 * closes the overlay. Each branch casts the held object and the value to the types it expects, so
 * a mismatch throws ClassCastException.
 */
package it.brirevio.sara.trafficovervoice

import android.app.Application
import android.util.Log
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import it.brirevio.sara.sinistro.SinistroActionCallback
import it.brirevio.sara.ui.ConfirmableFragment
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import app.storage.SqliteSetupCallback

class ViewModelActionHandler(
    private val self: Any,
    private val priority: Int,
) : Function1<Any?, Unit> {


    override fun invoke(value: Any?) {
        val handler = this.self
        when (priority) {
            1 -> {
                value as Boolean

                val fragment = handler as TrafficOverVoiceNotificationsFragment
                fragment.viewModel.updateDaysSelection()
            }
            2 -> {
                val shouldTransition = value as Boolean
                
                val fragment = handler as TrafficOverVoiceResultFragment
                val viewModel = fragment.viewModel
                // Only the first non-busy update before any result was shown dismisses the screen.
                if (!shouldTransition && !viewModel.resultShown) {
                    viewModel.dismissEvent.postValue(null)
                }
                // Set even when nothing was dismissed: for updates true then false, the true sets
                // resultShown, so the later false dismisses nothing.
                viewModel.resultShown = true
            }

            0 -> {
                val searchQuery = value as String
                
                // A query of fewer than three characters, e.g. "Ro", sends no request and shows an
                // empty, disabled, non-searching state.
                val queryTooShort = searchQuery.length < 3
                val viewModel = handler as TrafficOverVoiceFindLocationViewModel
                if (queryTooShort) {
                    viewModel.isSearching.postValue(false)
                    viewModel.isEmpty.postValue(true)
                    viewModel.isEnabled.postValue(false)
                } else {
                    // Without Places initialized, no request is made; the list shows as enabled
                    // and not empty.
                    if (!Places.isInitialized()) {
                        Log.e(TrafficOverVoiceFindLocationViewModel.TAG, "Places not initialized")
                        viewModel.isSearching.postValue(false)
                        viewModel.isEnabled.postValue(true)
                        viewModel.isEmpty.postValue(false)
                    } else {
                        // A new session token is made for each query, and predictions are limited
                        // to country code IT.
                        val request = FindAutocompletePredictionsRequest.builder()
                            .setCountries("IT")
                            .setSessionToken(AutocompleteSessionToken.newInstance())
                            .setQuery(searchQuery)
                            .build()
                        // A client is created from the application context on every call.
                        val placesClient = Places.createClient(viewModel.getApplication<Application>())

                        // Success and failure are handled later, after this method returns, by
                        // callbacks built around the view model.
                        placesClient.findAutocompletePredictions(request)
                            .addOnSuccessListener(
                                SqliteSetupCallback(SinistroActionCallback(viewModel, 3))
                            )
                            .addOnFailureListener(TrafficOverVoiceFailureListener(viewModel))
                    }
                }
            }

            else -> {
                val overlay = handler as OverlayDialogFragment

                // Only the top child fragment is checked; if it is not a ConfirmableFragment, or
                // there is none, the overlay's view model closes instead.
                val lastFragment = overlay.childFragmentManager.fragments
                    .lastOrNull() as? ConfirmableFragment

                if (lastFragment != null) {
                    lastFragment.onConfirm()
                } else {
                    val overlayViewModel = overlay.overlayViewModel
                    overlayViewModel.close()
                }
            }
        }
    }
}
