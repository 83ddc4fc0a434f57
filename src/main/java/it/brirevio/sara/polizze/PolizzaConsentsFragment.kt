package it.brirevio.sara.polizze

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.PolizzaConsentsBinding2
import app.deeplink.NavigationEvent
import it.brirevio.sara.R
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import kotlin.jvm.internal.FunctionAdapter
import app.livedata.LiveEventManager

class PolizzaConsentsFragment : PolizzaConsentsFragmentBase() {

    companion object {
        private val TAG = PolizzaConsentsFragment::class.java.simpleName
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel: PolizzaConsentsViewModel by viewModels()

    private lateinit var binding: PolizzaConsentsBinding2

    private val commonGridViewModel: OverlayViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the view is not attached to the container here. The fragment manager
        // attaches the returned root itself.
        val binding = DataBindingUtil.inflate<PolizzaConsentsBinding2>(
            inflater,
            R.layout.fragment_polizza_consents,
            container,
            false,
            null
        )
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.setLifecycleOwner(viewLifecycleOwner)
        this.binding = binding

        // Every observer is tied to the view's lifecycle, not the fragment's. When the view is
        // destroyed they are dropped, and the next onCreateView registers a fresh set without
        // stacking duplicates.
        // The current consent code selects its channel, unless every channel is switched off.
        viewModel.statusText.observe(this.viewLifecycleOwner) { item ->
            if (viewModel.allConsentsValid.value != false) {
                Log.d(PolizzaConsentsViewModel.TAG, "setUpCurrentConsent: $item")
                when (item) {
                    "AR" -> viewModel.selectArMode()
                    "EM" -> viewModel.selectEmailMode()
                    "SC" -> viewModel.selectSmsMode()
                }
            }
        }
        viewModel.detailHandlerA.observe(this.viewLifecycleOwner) { }
        viewModel.detailStatusA.observe(this.viewLifecycleOwner) { }
        viewModel.navigationEvent.observe(this.viewLifecycleOwner) { viewModel.saveConsents() }
        viewModel.fragmentEvent.observe(this.viewLifecycleOwner) { }
        viewModel.formattedValue.observe(this.viewLifecycleOwner) { }
        viewModel.formattedLabel.observe(this.viewLifecycleOwner) { }
        // The channel chosen asks which e-mail goes with it, in its sheet.
        viewModel.pairEvent.observe(this.viewLifecycleOwner, app.dispatch.CallbackDispatcher(this, 23))
        viewModel.secondaryPairEvent.observe(this.viewLifecycleOwner) { consent ->
            PolizzaConsentHelpBottomPromptFragment().apply {
                arguments = Bundle().apply { putString("argTitle", consent?.first); putString("argMessaga", consent?.second) }
            }.show(childFragmentManager, PolizzaConsentHelpBottomPromptFragment::class.java.name)
        }
        viewModel.resultHandlerA.observe(this.viewLifecycleOwner) { }
        viewModel.messageEvent.observe(this.viewLifecycleOwner) { mLiveEventManager.messageEvent.value = it }
        viewModel.combinedState.observe(this.viewLifecycleOwner) { }
        viewModel.resultHandlerB.observe(this.viewLifecycleOwner) { }
        // The e-mail of the digital communications is checked on its OTP page, inside an overlay.
        viewModel.toastEvent.observe(this.viewLifecycleOwner, it.brirevio.sara.appointment.ActionDispatcher(this, 15))

        return this.binding.root
    }

    override fun onResume() {
        super.onResume()
        // postValue delivers on the main thread later. Several posts made before that delivery
        // collapse into one.
        mLiveEventManager.resumeEvent.postValue(true)
    }

    /**
     * Runs after onCreateView, so the observers are already attached when these values are set.
     * They get the new values once the view lifecycle reaches STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if the fragment was created without an arguments bundle.
        val args: Bundle = requireArguments()

        val vm0 = viewModel
        vm0.selectedValue.value = args.getString("argIdBene")
        // home: without a policy id (the home's communications card) the channel is saved for every policy
        vm0.mappedDetail.value = args.getString("argIdBene") == null
        // A consent already held by the view model wins over the one passed in
        vm0.statusText.value = vm0.modeText.value ?: args.getString("argConsent")

        val vm1 = viewModel
        val newEmail = args.getString("argEmail")
        val formatted = "setEmails newEmail: $newEmail"
        Log.d(PolizzaConsentsViewModel.TAG, formatted)

        // Stored as an empty string rather than null when the argument is absent.
        vm1.pendingValue = newEmail ?: ""
        // Without an e-mail argument, fall back to the customer's stored e-mail
        vm1.titleText.value = newEmail ?: vm1.anagraficaRepository.customerEmail.value
        // Uses the same fallback as titleText, so both fields start from the same e-mail.
        vm1.inputText.value = newEmail ?: vm1.anagraficaRepository.customerEmail.value

        Log.d(PolizzaConsentsViewModel.TAG, "setEmails email.value: " + vm1.titleText.value)
        Log.d(PolizzaConsentsViewModel.TAG, "setEmails emailReservedArea.value: " + vm1.inputText.value)

        vm0.selectedText.value = args.getString("argAddress")
    }

    // Observer that forwards to a function and compares equal by that function
    private class LiveDataObserver(private val function: (Any?) -> Unit) :
        Observer<Any?>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(t: Any?) {
            function(t)
        }

        /**
         * LiveData keys its observers by equals and hashCode, so two wrappers around the same
         * function count as one observer. Registering such a duplicate is ignored, and removing
         * either wrapper removes the registration.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
            return false
        }

        /**
         * Hashes the wrapped function so that wrappers that are equal also hash equal.
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
}
