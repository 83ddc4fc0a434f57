/*
 * Builds the agencies screen from a data-bound layout backed by a fragment-scoped
 * AgenciesViewModel, whose title, icon and profile LiveData feed observer objects for as long as
 * the view lives. It also marks the activity-scoped AppointmentEditViewModel by overwriting its
 * selectedDateText each time the view is built. Back presses are held while the LiveEventManager
 * reports loading, and are otherwise handed on as a backEvent. The title arrives from the
 * arguments after the view exists, and every resume posts a resumeEvent.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.AgenciesBinding
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentEditViewModel
import it.brirevio.sara.appointment.AppointmentFieldCheckFunction
import it.brirevio.sara.appointment.AppointmentLambdaHandler
import it.brirevio.sara.appointment.AppointmentLogLambdaDispatcher
import javax.inject.Inject
import app.livedata.LiveEventManager

class AgenciesFragment : AgenciesFragmentBase() {
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: AgenciesBinding
    val agenciesViewModel: AgenciesViewModel by viewModels()
    private val appointmentViewModel: AppointmentEditViewModel by activityViewModels()
    // Lets the back press through unless the event manager blocks it
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A null loading value counts as not loading. While it is true, the press is swallowed
            // and the callback stays enabled.
            if (mLiveEventManager.loading.value != true) {
                // The callback outlives the view, so once it is disabled it stays off even when a
                // recreated view registers it again.
                this.isEnabled = false
                mLiveEventManager.backEvent.setValue(null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<AgenciesBinding>(inflater,
            R.layout.fragment_agencies, container, false, null)
        binding.setViewModel(agenciesViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        val lambdaActivity = requireActivity()
        lambdaActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        agenciesViewModel.title.observe(
            viewLifecycleOwner,
            AppointmentLogLambdaDispatcher(11)
        )
        agenciesViewModel.iconResource.observe(
            viewLifecycleOwner,
            AppointmentFieldCheckFunction(6)
        )


        agenciesViewModel.anagraficaLiveData.observe(
            viewLifecycleOwner,
            AppointmentLambdaHandler(
                this,
                15
            )
        )

        Log.d(AppointmentEditViewModel.TAG, appointmentViewModel.selectedDateText)
        appointmentViewModel.selectedDateText = "AGENCIES"
        Log.d(AppointmentEditViewModel.TAG, "AGENCIES")
        return binding.root
    }


    override fun onResume() {
        super.onResume()

        mLiveEventManager.resumeEvent.postValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle, and a missing key
        // yields an empty title.
        agenciesViewModel.title.setValue(this.requireArguments().getString("argBackTitle", ""))


    }

    companion object {
    }
}
