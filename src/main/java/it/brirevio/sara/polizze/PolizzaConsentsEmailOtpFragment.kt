package it.brirevio.sara.polizze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertActionHandler2
import it.brirevio.sara.appointment.AppointmentActionHandler2
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class PolizzaConsentsEmailOtpFragment : PolizzaConsentsEmailOtpFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /** ViewModel usato dalla logica (consentirà all'utente di confermare il proprio indirizzo email con un OTP) */
    val polizzaViewModel: PolizzaConsentsEmailOtpViewModel by viewModels()

    val overlayViewModel: OverlayViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ((super.onCreateView(inflater, container, savedInstanceState)).also {
            binding.setViewModel(polizzaViewModel)
            overlayViewModel.setLoading(false)
            (overlayViewModel.enabled as MutableLiveData<Boolean>).postValue(true)
            overlayViewModel.setPageColor(R.color.sign_up_page_color)

            bindViewModel(polizzaViewModel)

            // Gli observer tengono attive le trasformazioni del ViewModel
            // The confirmed code hands the verified e-mail to the consents and says so.
            polizzaViewModel.emailState.observe(viewLifecycleOwner) { AlertActionHandler2(polizzaViewModel, 22)(it) }
            // The confirmed code closes this page.
            mLiveEventManager.resultEvent.observe(viewLifecycleOwner) { overlayViewModel.close() }

            polizzaViewModel.consentsStatus.observe(viewLifecycleOwner) { }

            // A code sent to the e-mail says so.
            polizzaViewModel.verificationStatus.observe(viewLifecycleOwner) { AppointmentActionHandler2(polizzaViewModel, 23)(it) }

            polizzaViewModel.otpStatus.observe(viewLifecycleOwner) { }

            // Only DialogFragment events are shown; any other Fragment emitted here is dropped
            // without notice.
            polizzaViewModel.navigationEvents.observe(viewLifecycleOwner) { fragment ->
                (fragment as? DialogFragment)?.show(childFragmentManager, null)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // This is signalled on every resume, not only the first.
        mLiveEventManager.resumeEvent.value = true
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs after onCreateView, so the observers are already attached when the email
        // argument is pushed into the ViewModel.
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws if the fragment has no arguments. A missing "argEmail" becomes
        // an empty email, and a missing "argConsent" leaves consent null.
        requireArguments().let { bundle ->
            with(polizzaViewModel) {
                this.contactForm.setValue(bundle.getString("argEmail", ""))
                consent = bundle.getString("argConsent")
                // The page opens as the code is sent to the address.
                sendOtpRequest()
            }
        }
    }

    companion object
}
