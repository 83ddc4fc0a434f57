/*
 * Turns typed address text into Places autocomplete suggestions limited to Italy. After each edit,
 * afterTextChanged sends queries longer than two characters to a Places client and posts
 * successful predictions to the host fragment's findLocationViewModel. Shorter queries post false
 * to its hasResults instead. The other two TextWatcher callbacks do nothing.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest

class AddressTextWatcher(private val host: SinistroFindLocationFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val query = s.toString()
        // Three or more characters start a request: "Rom" is queried, while "Ro" only posts false
        // to hasResults.
        if (query.length > 2) {
            val viewModel = host.findLocationViewModel
            // Autocomplete is only requested once the Places SDK has been initialized
            if (Places.isInitialized()) {
                val request = FindAutocompletePredictionsRequest.builder()
                    .setCountries("IT")
                    .setSessionToken(AutocompleteSessionToken.newInstance())
                    .setQuery(query)
                    .build()
                // A new client is made from the view model's Application for each request.
                // Failures are swallowed, so the last posted predictions stay unchanged.
                Places.createClient(viewModel.getApplication<Application>())
                    .findAutocompletePredictions(request)
                    .addOnSuccessListener { response ->
                        viewModel.predictions.postValue(response.autocompletePredictions)
                    }
                    .addOnFailureListener { }
            }
        } else {
            host.findLocationViewModel.hasResults.postValue(false)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
