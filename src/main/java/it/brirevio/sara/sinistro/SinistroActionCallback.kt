/*
 * Turns one callback object into several unrelated handlers, with the action chosen at
 * construction picking a branch in invoke and target cast to the fragment or view model that
 * branch expects. Branches 0 to 2 and the else branch drive fragments, while 3 to 5 post results
 * into LiveData on traffic-over-voice view models. Every branch returns Unit except 5, which
 * returns a Boolean. A target or value of the wrong type for the chosen action throws
 * ClassCastException at the cast.
 */
package it.brirevio.sara.sinistro

import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import app.home.combine.getStringResource as getString
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.model.response.TrafficOverVoiceNotificationResponse
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceAddressSuggestion
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsViewModel
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel
import it.brirevio.sara.ui.overlay.OverlayDialogFragment

// Callback shared by several screens; [action] selects the behaviour and [target] is the object it acts on.
class SinistroActionCallback(
    val target: Any,
    val action: Int,
) : Function1<Any?, Any?> {

    /**
     * Any action outside 0 to 5, including negatives, falls to the else branch, which expects
     * value to be a Fragment.
     */
    override fun invoke(value: Any?): Any? = when (action) {
        0 -> {
            (target as SinistroPassengerEditPromptFragment).dismiss()
            Unit
        }

        1 -> {
            val fragment = target as SinistroSummaryAccidentPhotosFragment
            val context = fragment.requireContext()
            // If the permission is already granted, the photo is taken at once. Otherwise the
            // request goes through the fragment's launcher, and this branch does not take the
            // picture itself.
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                fragment.dispatchTakePicture()
            } else {
                fragment.requestPermissionLauncher.launch("android.permission.CAMERA")
            }
            Unit
        }

        2 -> {
            // A new prompt instance is created on every call and shown in the host's child
            // fragment manager, tagged with its class name.
            SinistroPassengerEditPromptFragment()
                .show(
                    (target as SinistroContainerFragmentHost).childFragmentManager,
                    SinistroPassengerEditPromptFragment::class.java.name
                )
            Unit
        }

        3 -> {
            val response = value as FindAutocompletePredictionsResponse
            val suggestions = ArrayList<TrafficOverVoiceAddressSuggestion>()
            for (prediction in response.autocompletePredictions) {
                val placeId = prediction.placeId
                val placeTypes = prediction.placeTypes
                val mainName = prediction.getPrimaryText(null).toString()
                val subName = prediction.getSecondaryText(null).toString()
                suggestions.add(TrafficOverVoiceAddressSuggestion(placeId, placeTypes, mainName, subName))
            }

            // Only the first five suggestions are kept. For example, eight predictions post five
            // locations, and zero predictions post an empty list with isEmpty true and isEnabled
            // false.
            val limited = suggestions.take(5)
            Log.d(TrafficOverVoiceFindLocationViewModel.TAG, "AutoSuggestions found: $limited")

            val targetViewModel = target as TrafficOverVoiceFindLocationViewModel
            targetViewModel.locations.postValue(limited)
            targetViewModel.isEnabled.postValue(limited.isNotEmpty())
            targetViewModel.isEmpty.postValue(limited.isEmpty())
            targetViewModel.isSearching.postValue(false)

            Unit
        }

        4 -> {
            // A null response leaves loading, the message and failed untouched, and only a
            // non-null response posts the success message.
            if (value as TrafficOverVoiceNotificationResponse? != null) {
                val viewModel = target as TrafficOverVoiceNotificationsViewModel
                viewModel.loading.postValue(false)
                val state = viewModel.liveEventManager
                state.messageEvent.postValue(viewModel.getString(R.string.operation_completed_successfully))
                viewModel.failed.postValue(false)
            }
            Unit
        }

        5 -> {
            // Returns true only when an error is passed, after clearing loading, while null
            // returns false with nothing posted.
            if (value as NetworkError? != null) {
                (target as TrafficOverVoiceViewModel).liveEventManager.loading.postValue(false)
                true
            } else {
                false
            }
        }

        else -> {
            val fragment = value as Fragment
            val childFragmentManager = (target as OverlayDialogFragment).childFragmentManager
            val transaction = childFragmentManager.beginTransaction()
            // Slide in from the right, out to the left, and back (anim 0x7f01002a, 2c, 29, 2d: aapt 1 keeps type 0x01 for attr, so these are named)
            transaction.setCustomAnimations(it.brirevio.sara.R.anim.slide_from_right_animation, it.brirevio.sara.R.anim.slide_to_left_animation, it.brirevio.sara.R.anim.slide_from_left_animation, it.brirevio.sara.R.anim.slide_to_right_animation)
            // Adding to the back stack under the class name lets Back undo the replace and play
            // the pop animations.
            transaction.addToBackStack(fragment.javaClass.name)
            transaction.replace(it.brirevio.sara.R.id.overlay_fragment_container, fragment, fragment.javaClass.name)
            transaction.commit()
            Unit
        }
    }
}
