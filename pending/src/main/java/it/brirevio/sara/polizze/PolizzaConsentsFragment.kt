package it.brirevio.sara.polizze

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import databinding.PolizzaConsentsBinding
import app.dispatch.CallbackDispatcher
import app.dispatch.DispatchLambda
import dispatch.DispatchingFunction
import app.dispatch.LambdaDispatcher
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertLambda
import it.brirevio.sara.appointment.ActionDispatcher
import it.brirevio.sara.appointment.AppointmentActionHandler
import it.brirevio.sara.appointment.AppointmentFunction1
import it.brirevio.sara.appointment.AppointmentLambdaE
import it.brirevio.sara.appointment.AppointmentListMapperFunction
import it.brirevio.sara.appointment.AppointmentMapFunction
import it.brirevio.sara.appointment.AppointmentStatusHandler
import it.brirevio.sara.appointment.AppointmentValueMapperFunction
import it.brirevio.sara.appointment.ParentFragmentProvider4
import it.brirevio.sara.appointment.ViewEventLambda
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import kotlin.jvm.internal.FunctionAdapter
import app.livedata.LiveEventManager
import app.locale.TextFormatter

class PolizzaConsentsFragment : PolizzaConsentsFragmentBase() {

    companion object {
        private val TAG = PolizzaConsentsFragment::class.java.simpleName
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel: PolizzaConsentsViewModel by viewModels()

    private lateinit var binding: PolizzaConsentsBinding

    private val commonGridViewModel: OverlayViewModel by viewModels(
        ownerProducer = ParentFragmentProvider4(this, 3)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the view is not attached to the container here. The fragment manager
        // attaches the returned root itself.
        val binding = DataBindingUtil.inflate<PolizzaConsentsBinding>(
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
        viewModel.statusText.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(DispatchLambda(this, 12))
        )
        viewModel.anagraficaStatus.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(AppointmentLambdaE(15))
        )
        viewModel.anagraficaError.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(AppointmentFunction1(9))
        )
        viewModel.navigationEvent.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(AlertLambda(this, 22))
        )
        viewModel.fragmentEvent.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(ViewEventLambda(this, 21))
        )
        viewModel.formattedValue.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(AppointmentValueMapperFunction(12))
        )
        viewModel.formattedLabel.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(AppointmentListMapperFunction(8))
        )
        viewModel.pairEvent.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(CallbackDispatcher(this, 23))
        )
        viewModel.secondaryPairEvent.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(DispatchingFunction(this, 18))
        )
        viewModel.consentsStatus.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(AppointmentStatusHandler(8))
        )
        viewModel.messageEvent.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(LambdaDispatcher(this, 20))
        )
        viewModel.consentsResult.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(AppointmentActionHandler(15))
        )
        viewModel.walletState.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(AppointmentMapFunction(17))
        )
        viewModel.toastEvent.observe(
            this.viewLifecycleOwner,
            LiveDataObserver(ActionDispatcher(this, 15))
        )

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
        // A consent already held by the view model wins over the one passed in
        vm0.statusText.value = vm0.modeText.value ?: args.getString("argConsent")

        val vm1 = viewModel
        val newEmail = args.getString("argEmail")
        val formatted = TextFormatter.format("setEmails newEmail: ", newEmail)
        Log.d(PolizzaConsentsViewModel.TAG, formatted)

        // Stored as an empty string rather than null when the argument is absent.
        vm1.pendingValue = newEmail ?: ""
        // Without an e-mail argument, fall back to the customer's stored e-mail
        vm1.titleText.value = newEmail ?: vm1.anagraficaRepository.email.value
        // Uses the same fallback as titleText, so both fields start from the same e-mail.
        vm1.inputText.value = newEmail ?: vm1.anagraficaRepository.email.value

        Log.d(PolizzaConsentsViewModel.TAG, "setEmails email.value: " + vm1.titleText.value)
        Log.d(PolizzaConsentsViewModel.TAG, "setEmails emailReservedArea.value: " + vm1.inputText.value)

        vm0.selectedText.value = args.getString("argAddress")
    }

    // Observer that forwards to a function and compares equal by that function
    private class LiveDataObserver(private val function: (Any?) -> Unit) :
        Observer<Any?>, FunctionAdapter {

        override val functionDelegate: Function<*>
            get() = function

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
                return function == other.functionDelegate
            }
            return false
        }

        /**
         * Hashes the wrapped function so that wrappers that are equal also hash equal.
         */
        override fun hashCode(): Int = functionDelegate.hashCode()
    }
}
