/*
 * Mode 0 turns a CarroattrezziMissionResult into a modal feedback alert, and any other mode passes
 * a non-null string to the activity's string event handler. For the alert, the result picks an
 * icon, a title and a description resource, and the activity resolves the strings. A
 * GenericFeedbackAlertFragment then becomes the pending content of an OverlayDialogFragment. The
 * dialog is sent to navigation event observers as a modal navigation bundle.
 */
package it.brirevio.sara.main.activity

import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.alert.GenericFeedbackBuildingParams
import it.brirevio.sara.network.model.response.CarroattrezziMissionResult
import it.brirevio.sara.ui.overlay.OverlayContent
import it.brirevio.sara.ui.overlay.OverlayDialogFragment

class MissionResultDialogHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (mode) {
      0 -> {
        val result = it as CarroattrezziMissionResult?
        val (iconRes, titleRes, descriptionRes) =
            when (result) {
              CarroattrezziMissionResult.COMPLETED -> {
                Triple(2131820546, 2131886356, 2131886355)
              }
              CarroattrezziMissionResult.TIMEOUT -> {
                Triple(2131820545, 2131886349, 2131886348)
              }
              CarroattrezziMissionResult.INTERRUPTED -> {
                Triple(2131820545, 2131886346, 2131886345)
              }
              else -> {
                Triple(2131820545, 2131886125, 2131886124)
              }
            }
        val title = activity.getString(titleRes)
        val description = activity.getString(descriptionRes)
        // The button text and its GO_BACK action are the same for every result.
        val buttonText = activity.getString(2131886303)
        val dialogFragment = OverlayDialogFragment()
        val feedbackFragment =
            GenericFeedbackAlertFragment.newInstance(
                GenericFeedbackBuildingParams(
                    animatedIcon = iconRes,
                    title = title,
                    description = description,
                    buttonText = buttonText,
                    buttonAction = FeedbackAction.GO_BACK))
        // The dialog must hold its content before it is sent, because the navigation bundle
        // carries only the dialog fragment.
        dialogFragment.pendingFragment = OverlayContent(feedbackFragment).fragment

        activity.mLiveEventManager
            .navigationEvent
            .setValue(
                createNavigationBundle(
                    fragment = dialogFragment, navigationType = NavigationType.NAVIGATION_MODAL))
      }
      else -> {
        // Null is ignored, so onStringEvent only ever receives text.
        val text = it as String?
        if (text != null) {
          activity.onStringEvent(text)
        }
      }
    }
  }
}
