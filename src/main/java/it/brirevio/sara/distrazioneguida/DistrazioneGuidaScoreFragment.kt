/*
 * Shows the driving score screen and keeps it in step with the score view model and its
 * repository. onCreateView binds the layout, attaches the observers and animates the meter when a
 * score arrives. loadScore runs on every resume and after a retry. It resets the loading state,
 * then serves a cached status or cached error from the repository, or asks the connector for fresh
 * data. It also enables the button while any needed location permission is missing.
 */
package it.brirevio.sara.distrazioneguida

import android.Manifest
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DrivingScoreBinding
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertLambda
import it.brirevio.sara.alert.CaseObserverFunction
import it.brirevio.sara.appointment.ActionDispatcher
import it.brirevio.sara.appointment.AppointmentCallback
import it.brirevio.sara.appointment.AppointmentMapFunction
import it.brirevio.sara.appointment.AppointmentObserverFunction
import it.brirevio.sara.appointment.ViewEventLambda
import it.brirevio.sara.carroattrezzi.ParentFragmentSupplier
import it.brirevio.sara.utils.AppUtils
import javax.inject.Inject
import app.livedata.LiveEventManager

/**
 * Hilt fills mLiveEventManager before onCreateView reads it.
 */
@AndroidEntryPoint
class DistrazioneGuidaScoreFragment : DistrazioneGuidaScoreHiltBase() {

   @Inject
   lateinit var mLiveEventManager: LiveEventManager

   /**
    * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
    */
   lateinit var binding: DrivingScoreBinding


   val scoreViewModel: DistrazioneGuidaScoreViewModel by viewModels()

   /**
    * Holds the Lazy itself rather than delegating with by, so reading the model needs .value.
    */
   val detailViewModel = viewModels<DistrazioneGuidaDetailViewModel>(ownerProducer = ParentFragmentSupplier(this, 2))

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      // attachToRoot is false because the fragment manager adds the returned root itself.
      binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distrazioneguida_score, container, false)
      binding.scoreViewModel = scoreViewModel
      // Uses the view lifecycle so layout bindings and observers stop when the view is destroyed.
      binding.lifecycleOwner = viewLifecycleOwner

      scoreViewModel.scoreColor.observe(viewLifecycleOwner, AppointmentMapFunction(6))
      scoreViewModel.loading.observe(viewLifecycleOwner, ActionDispatcher(this, 5))
      scoreViewModel.scoreLabel.observe(viewLifecycleOwner, AppointmentObserverFunction(6))
      scoreViewModel.navigateEvent.observe(viewLifecycleOwner, AlertLambda(this, 10)::invoke)
      scoreViewModel.dismissEvent.observe(viewLifecycleOwner, CaseObserverFunction(this, 10))
      scoreViewModel.retryEvent.observe(viewLifecycleOwner, ViewEventLambda(this, 7))
      // The meter fills up to the score (10 points a second); at the end the score shows (ScoreAnimationListener).
      scoreViewModel.scoreFloat.observe(viewLifecycleOwner) { finalScore ->
         finalScore?.let { score ->
            ValueAnimator.ofFloat(0f, score).apply {
               // Example: a score of 75 gives 75 / 10 * 1000 = 7500 ms, and a score of 0 gives a
               // zero-length animation.
               duration = (score / 10f * 1000L).toLong()
               addUpdateListener(ScoreAnimationListener(scoreViewModel, score))
               start()
            }
         }
      }

      // Riprova on the page error posts resumeEvent: while an error stands, it goes (an empty event, which the
      // page's error reads) and the score is asked again.
      mLiveEventManager.resumeEvent.observe(viewLifecycleOwner) {
         val repository = scoreViewModel.distrazioneGuidaRepository
         // Acts only when the event is true and an error currently stands; otherwise it does
         // nothing.
         if (it == true && repository.errorEvent.value != null) {
            // Clearing the cached error keeps loadScore from serving it again, so a new request is
            // made.
            repository.errorState = null
            repository.errorEvent.postEmpty()
            loadScore()
         }
      }

      return binding.root
   }

   /**
    * Reloading on every resume refreshes the screen, or reuses the cache, each time the user
    * returns.
    */
   override fun onResume() {
      super.onResume()
      loadScore()
   }

   private fun loadScore() {
      val model = scoreViewModel
      val repository = model.distrazioneGuidaRepository
      // Clears any earlier error and puts the screen back into its loading state before a result
      // arrives.
      repository.errorEvent.value = null
      model.loading.value = true
      model.progress.value = 0f
      model.hasData.value = false
      // Reuse a cached score or error before requesting a new score
      val cachedScore = repository.currentStatus
      // A cached status wins over a cached error, and the connector is called only when both are
      // null.
      if (cachedScore == null) {
         val cachedError = repository.errorState
         if (cachedError == null) {
            repository.draroRioConnector.updateJourneyList(AppointmentCallback(repository, 15)::invoke)
         } else {
            repository.errorEvent.value = cachedError
         }
      } else {
         repository.statusEvent.value = cachedScore
      }

      with(requireContext()) {
         // Background location exists as a separate permission only from Android Q, so older
         // versions check just fine and coarse.
         val permissions = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BACKGROUND_LOCATION_PERMISSIONS
         } else {
            LOCATION_PERMISSIONS
         })
         // Enabled when any permission is missing. For example, on Q with fine and coarse granted
         // but background denied, the button is enabled.
         scoreViewModel.buttonEnabled.value = !AppUtils.hasAllPermissions(this, permissions)
      }
   }

   companion object {
      val LOCATION_PERMISSIONS = arrayOf(
         Manifest.permission.ACCESS_FINE_LOCATION,
         Manifest.permission.ACCESS_COARSE_LOCATION,
      )

      private val BACKGROUND_LOCATION_PERMISSIONS = arrayOf(
         Manifest.permission.ACCESS_FINE_LOCATION,
         Manifest.permission.ACCESS_COARSE_LOCATION,

         Manifest.permission.ACCESS_BACKGROUND_LOCATION,
      )
   }
}
