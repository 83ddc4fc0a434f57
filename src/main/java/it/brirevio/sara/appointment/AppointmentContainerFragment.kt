package it.brirevio.sara.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.AppointmentContainerBinding
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertBody
import it.brirevio.sara.ui.CalendarActionListener
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class AppointmentContainerFragment : AppointmentContainerFragmentBase(), CalendarActionListener {

  @Inject lateinit var mLiveEventManager: LiveEventManager

  val containerViewModel by viewModels<AppointmentContainerViewModel>()
  /**
   * Scoped to the parent fragment so the overlay state is shared with it. requireParentFragment
   * throws if this fragment has no parent.
   */
  val overlayViewModel by viewModels<OverlayViewModel>({ requireParentFragment() })
  private lateinit var binding: AppointmentContainerBinding
  /** The overlay model of the pages shown inside the wizard (the booked appointment's confirmation). */
  private val pageOverlayViewModel by viewModels<OverlayViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_appointment, container, false
    )

    binding.let { b ->
      b.viewModel = containerViewModel
      b.lifecycleOwner = viewLifecycleOwner

      with(overlayViewModel) {
        setActive(true)
        setPageColor(R.color.sign_up_step_color);
        setLoading(false)
        setHidden(false)
      }

      // Bound to viewLifecycleOwner, so the callback is removed automatically when the view is
      // destroyed.
      requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner, backPressedCallback
      )

      // Added on every onCreateView and removed in onDestroyView, so a recreated view never
      // registers a second listener.
      childFragmentManager.addOnBackStackChangedListener(
        backStackListener
      )

      overlayViewModel.closeEvent.observe(viewLifecycleOwner) { onConfirm() }

      containerViewModel.navigateNextEvent.observe(viewLifecycleOwner) { showStep(it, true) }

      containerViewModel.navigateBackEvent.observe(viewLifecycleOwner) { popBackStackIfPossible() }

      containerViewModel.errorEvent.observe(viewLifecycleOwner) { }

      containerViewModel.loadingEvent.observe(viewLifecycleOwner) { overlayViewModel.setLoading(it == true) }

      containerViewModel.confirmEvent.observe(viewLifecycleOwner) { backPressedCallback.isEnabled = false; mLiveEventManager.backEvent.value = null }

      containerViewModel.exitEvent.observe(viewLifecycleOwner) { }

      containerViewModel.isFromMore.observe(viewLifecycleOwner) { }

      // The agency of the link (or none) picks the first step: the agency choice, the map or the type.
      containerViewModel.idBene.observe(viewLifecycleOwner, UiActionHandler(this, 0))

      // A step the summary sends the user back to, to change it.
      containerViewModel.alertEvent.observe(viewLifecycleOwner) { showStep(it, true) }

      containerViewModel.successEvent.observe(viewLifecycleOwner) { if (childFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) showStep(it, false) }

      containerViewModel.appointmentSummary.observe(viewLifecycleOwner) { }

      containerViewModel.appointmentAvailability.observe(viewLifecycleOwner) { }

      // The booked appointment's confirmation takes the overlay's place; its calendar event opens in the calendar.
      containerViewModel.overlayFragment.observe(viewLifecycleOwner) { page ->
        backPressedCallback.isEnabled = false; showStep(page, false)
        // Back on the confirmation closes it, as its Chiudi does (the page's own back takes its first button, the
        // calendar): this callback comes after the page's, so it is the one back reaches.
        page.viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
          owner?.let { requireActivity().onBackPressedDispatcher.addCallback(it) { pageOverlayViewModel.close() } }
        }
      }
      containerViewModel.calendarEvent.observe(viewLifecycleOwner) { }
      // The confirmation's close button closes the overlay the wizard is shown in.
      pageOverlayViewModel.closeEvent.observe(viewLifecycleOwner) { overlayViewModel.close() }
    }

    return binding.root
  }

  override fun onCancel() {
    popBackStackIfPossible()
  }

  override fun onConfirm() {
    // The positive button fires containerViewModel.confirmEvent, and the negative button only
    // closes the alert.
    mLiveEventManager.alertEvent.value = AlertBody(
      title = getString(R.string.SEI_SICURO_DI_VOLER_ABBANDONARE),
      message = getString(R.string.INFORMAZIONI_INSERITE_IN_QUESTA_SESSIONE),
      positiveButtonText = getString(R.string.String_Storage_ErrorInternet_SetTime_Btn1),
      positiveButtonEvent = containerViewModel.confirmEvent,
      negativeButtonText = getString(R.string.String_Storage_ErrorInternet_SetTime_Btn2)
    )
  }

  override fun onReset() {
    // Stops intercepting back presses, so later presses reach the next dispatcher callback.
    backPressedCallback.isEnabled = false
  }

  override fun onDestroyView() {
    super.onDestroyView()
    childFragmentManager.removeOnBackStackChangedListener(backStackListener)
  }

  override fun onResume() {
    super.onResume()
    mLiveEventManager.navigationVisible.value = false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // requireArguments throws if no arguments were set. A missing "argIsFromMore" reads as false
    // and a missing "argIdBene" as null.
    requireArguments().let { argz ->
      containerViewModel.isFromMore.value = argz.getBoolean("argIsFromMore")
      containerViewModel.appointmentRepository.selectedAgency = argz.getString("argIdBene")
      containerViewModel.idBene.value = argz.getString("argIdBene")
    }
  }

  private val backPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // With no child entry left, this callback turns itself off and reports the back press
      // through backEvent.
      if (!popBackStackIfPossible()) {
        this.isEnabled = false
        mLiveEventManager.backEvent.value = null
      }
    }
  }

  private val backStackListener = FragmentManager.OnBackStackChangedListener {
    // After a pop the step shown is the current one again, so navigateNext follows from it.
    containerViewModel.currentFragment = childFragmentManager.findFragmentById(binding.fragmentContainer.id)?.javaClass?.simpleName
  }

  /** Shows [step]; a later step goes on the back stack, so back returns to the step before it. */
  private fun showStep(step: Fragment, addToBackStack: Boolean) {
    containerViewModel.currentFragment = step::class.java.simpleName
    if (addToBackStack) overlayViewModel.emitIndex(++containerViewModel.currentStep)
    childFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, step, step::class.java.simpleName).apply {
      if (addToBackStack) addToBackStack(step::class.java.simpleName)
    }.commit()
  }

  /**
   * Returns true when a child entry was popped. The step is decremented before posting, so step 3
   * posts 2.
   */
  fun popBackStackIfPossible(): Boolean {
    if (childFragmentManager.backStackEntryCount >= 1) {
      childFragmentManager.popBackStack()
      overlayViewModel.emitIndex(--containerViewModel.currentStep)

      return true
    }

    return false
  }

  // The names the shared observers read.
  val onBackPressedCallback: OnBackPressedCallback get() = backPressedCallback
  val viewModel: AppointmentContainerViewModel get() = containerViewModel

  companion object

}
