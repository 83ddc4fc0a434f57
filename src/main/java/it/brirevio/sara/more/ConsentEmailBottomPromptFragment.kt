/*
 * Shows a bottom-sheet prompt where the user picks which email address a consent applies to,
 * backed by ConsentEmailBottomPromptViewModel. onCreateView inflates the data-bound layout and
 * subscribes handler objects to the view model's navigate, error, success and dismiss events.
 * onViewCreated then reads the consent and email strings from the fragment arguments and passes
 * them to the view model. It also sets the selection and editable flags to match the email already
 * chosen. Arguments must be present, because requireArguments throws otherwise.
 */
package it.brirevio.sara.more

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.ConsentEmailBottomPromptBinding
import app.livedata.LiveEventManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertActionHandler
import it.brirevio.sara.alert.DashboardActionDispatcher
import it.brirevio.sara.appointment.AppointmentResultHandler
import it.brirevio.sara.appointment.UiActionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

class ConsentEmailBottomPromptFragment : ConsentEmailBottomPromptFragmentBase() {
    /**
     * viewModels scopes the view model to this fragment, so it outlives configuration changes
     * while the binding is rebuilt with each new view.
     */
    private val viewModel by viewModels<ConsentEmailBottomPromptViewModel>()
    lateinit var binding: ConsentEmailBottomPromptBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing `theme` makes the dialog use R.style.BottomSheetDialogTheme, the value returned by
        // getTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_consent_email_bottom_prompt, container, false
        )
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets layout expressions observe the view model's LiveData
        // and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // All four events are observed with the view lifecycle owner, so the subscriptions end
        // with the view and are made again whenever onCreateView runs.
        viewModel.navigateEvent.observe(
            viewLifecycleOwner,
            AppointmentResultHandler(this, 13)
        ) // 13 ≅ 0xd
        viewModel.showErrorEvent.observe(
            getViewLifecycleOwner(),
            UiActionHandler(this, 11)
        ) // 11 ≅ 0xb
        viewModel.successEvent.observe(
            getViewLifecycleOwner(),
            androidx.lifecycle.Observer<Unit?> { AlertActionHandler(this, 17)(it) }
        ) // 17 ≅ 0x11
        viewModel.dismissEvent.observe(
            getViewLifecycleOwner(),
            DashboardActionDispatcher(this, 15)
        ) // 15 ≅ 0xf
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared, not
        // when the view goes away.
        viewModel.viewModelScope.launch { viewModel.clearFocusCoroutine() }
        val bundle = this.requireArguments()
        // Bundle.getString yields null for a missing key, so consent and contractEmail can end up
        // null.
        val currentEmail = bundle.getString("argConsent")
        viewModel.consent = currentEmail
        val defaultButtonValue = viewModel.contractEmail
        defaultButtonValue.value = bundle.getString("argEmailContract")
        val selectedEmail = bundle.getString("argEmailSelected")
        // If both the selected email and the anagrafica email are null, this comparison is true
        // and the first branch runs.
        val isAnagraficaSelected = selectedEmail == viewModel.anagraficaEmail.value
        val enableContract = viewModel.contractEditable
        val enableAnagrafica = viewModel.anagraficaEditable
        val selectAnagrafica = viewModel.contractSelected
        val selectContract = viewModel.anagraficaSelected
        // Preselect the option matching the email passed in the arguments
        if (isAnagraficaSelected) {
            // Match on the anagrafica email: anagraficaSelected becomes true and contractSelected
            // false, with only the anagrafica option editable.
            selectContract.value = true
            selectAnagrafica.value = false
            enableContract.value = false
            enableAnagrafica.value = true
        } else if (selectedEmail == defaultButtonValue.value) {
            // Match on the contract email: contractSelected becomes true and anagraficaSelected
            // false, and editability is set as in the first branch.
            selectContract.value = false
            selectAnagrafica.value = true
            enableContract.value = false
            enableAnagrafica.value = true
        } else if (selectedEmail == viewModel.selectedEmail.value) {
            // Clears both selections and makes both options editable. If no branch matches, all
            // four flags keep their initial false.
            viewModel.selectContractEmail()
        }
        // The layout's default hint color is read before the listener is installed, then passed to
        // it along with this fragment and the layout.
        val enabled = binding.emailLayout.defaultHintTextColor
        binding.emailInput.onFocusChangeListener = ContractEmailFocusListener(
            enabled,
            this,
            binding.emailLayout
        )
    }

    companion object {

    }
}
