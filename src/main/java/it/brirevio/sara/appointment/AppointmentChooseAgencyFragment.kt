/*
 * Shows the agencies a customer can pick from as a list of cards, as one step of the appointment
 * flow. Its own view model drives the list and state, while a container view model owned by the
 * parent fragment is shared with that parent. onCreateView inflates the binding, reports step 16
 * to the container and wires every observer before returning the root. onViewCreated then seeds
 * the busy flag from the arguments.
 */
package it.brirevio.sara.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.AgencyChooseBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.utils.binding.BindingListAdapter

class AppointmentChooseAgencyFragment : AppointmentDetailFragmentBase() {

  val chooseAgencyViewModel: AppointmentChooseAgencyViewModel by viewModels()

  /**
   * The owner is the parent fragment, so this instance outlives this step and is shared with the
   * parent; requireParentFragment throws if there is no parent.
   */
  val containerViewModel: AppointmentContainerViewModel by viewModels(
      ownerProducer = { requireParentFragment() }
  )

  /**
   * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: AgencyChooseBinding

  /** The agency step's view model, as the shared observers read it. */
  val viewModel: AppointmentChooseAgencyViewModel get() = chooseAgencyViewModel

  companion object {}

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    binding = AgencyChooseBinding.inflate(inflater, container, false)
    binding.setViewModel(chooseAgencyViewModel)
    // Ties the layout's LiveData expressions to the view's lifecycle, so they stop updating when
    // the view is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    containerViewModel.postIndex(16)
    chooseAgencyViewModel.navigationEvent.observe(
        viewLifecycleOwner, AppointmentActionHandler2(this, 0))
    // The agencies as cards (case 0 of DateStatusTransformer, which waits in pending; ActionDispatcher's
    // case 0 is the edit-date prompt's).
    // The rows' spacing, once for the view (the list comes again when a chosen agency joins it).
    binding.recyclerView.addItemDecoration(BottomSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.roads_chooser_item_spacing)))
    // Each emission replaces the adapter with one built from the whole list, handing every row the
    // view model as an extra binding variable.
    chooseAgencyViewModel.customerData.observe(viewLifecycleOwner) { list ->
        binding.recyclerView.adapter = BindingListAdapter(list, R.layout.layout_appointment_item, BR.item, viewLifecycleOwner, hashMapOf<Int, Any>(BR.viewModel to chooseAgencyViewModel))
    }
    chooseAgencyViewModel.agencyResult.observe(
        viewLifecycleOwner, AppointmentFieldCheckFunction(0))
    chooseAgencyViewModel.appointmentState.observe(
        viewLifecycleOwner, AppointmentValueMapperFunction(0))
    chooseAgencyViewModel.isBusy.observe(
        viewLifecycleOwner, AppointmentListMapperFunction(0))
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after the observers above are registered, so the isBusy observer receives this value; a
    // missing key reads as false.
    chooseAgencyViewModel.isBusy.value = requireArguments().getBoolean("argIsFromMore")
  }
}
