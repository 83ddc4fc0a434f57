/*
 * Binds an enter view model and an accordion view model to the layout, hides the parent's header,
 * and reacts to four LiveData streams from the enter view model. Every handler except navigation
 * clears the shared loading flag held by the injected LiveEventManager. Navigation events go to an
 * appointment action handler. onResume sends the enrolment request only when the needed
 * permissions are granted and the view model's active flag is set.
 */
package it.brirevio.sara.distrazioneguida

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.DistrazioneGuidaEnterBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.AccordionViewModel
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.utils.AppUtils
import javax.inject.Inject
import app.livedata.LiveEventManager

class DistrazioneGuidaEnterFragment : TimeSlotItem() {

	companion object {
		@JvmField
		val locationPermissions: Array<String> = arrayOf(
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION,
		)

		/**
		 * Repeats the fine and coarse permissions so that one hasAllPermissions check covers all
		 * three on Android Q and later.
		 */
		@JvmField
		val backgroundLocationPermissions: Array<String> = arrayOf(
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_BACKGROUND_LOCATION,
		)
	}

	@Inject
	lateinit var mLiveEventManager: LiveEventManager

	private lateinit var binding: DistrazioneGuidaEnterBinding

	private val enterViewModel: DistrazioneGuidaEnterViewModel by viewModels()
	/**
	 * Scoped to the parent fragment, so setVisible(false) hides the header that the parent shares,
	 * not a private copy.
	 */
	private val headerViewModel: SecondLevelHeaderViewModel by viewModels({ requireParentFragment() })
	private val accordionViewModel by viewModels<AccordionViewModel>()

	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distrazioneguida_enter, group, false)

		binding.distrazioneViewModel = enterViewModel
		// Creates the header view model and requires the injected live event manager to be set.
		headerViewModel
		mLiveEventManager
		binding.accordionViewModel = accordionViewModel
		// Observers below use viewLifecycleOwner, so a recreated view registers on a fresh owner
		// and the old observers stop.
		binding.lifecycleOwner = viewLifecycleOwner

		headerViewModel.setVisible(false)

		enterViewModel.enterState.observe(viewLifecycleOwner, ::onEnterStateChanged)
		enterViewModel.enterMessage.observe(viewLifecycleOwner, ::onEnterMessageChanged)
		enterViewModel.navigationEvent.observe(viewLifecycleOwner, ::onNavigationEventFired)
		enterViewModel.errorEvent.observe(viewLifecycleOwner, ::onErrorEventFired)

		return binding.root
	}

	/** Enrolled: the SDK starts with the new account and the programme's page (now used) replaces this one. */
	private fun onEnterStateChanged(stato: Any?) {
		mLiveEventManager.loading.value = false
		val repository = enterViewModel.distrazioneGuidaRepository
		repository.initializeMelvovikSdk()
		// The close event is posted before the navigation URL, so observers see them in that
		// order.
		mLiveEventManager.closeEvent.value = null
		mLiveEventManager.navigationUrlEvent.value = repository.distrazioneDto.navigationUrl
	}

	private fun onEnterMessageChanged(morePerDistrazione: Any?) {
		mLiveEventManager.loading.value = false
	}

	/** The button: the first missing permission opens its page, or the enrolment is sent (AppointmentActionHandler2 8). */
	private fun onNavigationEventFired(destination: Any?) {
		it.brirevio.sara.appointment.AppointmentActionHandler2(this, 8)(destination)
	}

	/**
	 * Errors only stop the loading indicator; nothing else reacts here.
	 */
	private fun onErrorEventFired(error: Any?) {
		mLiveEventManager.loading.value = false
	}

	override fun onResume() {
		super.onResume()

		val permissions =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) backgroundLocationPermissions
			else locationPermissions

		if (AppUtils.hasAllPermissions(requireContext(), permissions)
			&& AppUtils.hasActivityRecognitionPermission(requireContext())
			&& enterViewModel.active
		) {
			// The flag is cleared before submitting, so a later onResume does not send the request
			// a second time.
			enterViewModel.active = false

			enterViewModel.submitEnterRequest()
		}
	}
}
