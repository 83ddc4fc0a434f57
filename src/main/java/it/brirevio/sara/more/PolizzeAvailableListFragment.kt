/*
 * Inflates the available-policies list layout with data binding and gives it the view model and
 * the view's lifecycle owner. Each new value of the view model's items list goes to an
 * AppointmentLambdaHandler built with this fragment and 18.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PolizzeAvailableListBinding
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentLambdaHandler
import app.livedata.LiveEventManager
import javax.inject.Inject

class PolizzeAvailableListFragment : HiltPolizzeAvailableListFragment() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel by viewModels<PolizzeAvailableListViewModel>()

    lateinit var binding: PolizzeAvailableListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_polizze_available_list,
            container,
            false
        )

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views when their values change.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers a new one and observers do not pile up.
        viewModel.items.observe(viewLifecycleOwner, AppointmentLambdaHandler(this, 18))
        return binding.root

    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
