/*
 * Inflates the expired-policies list layout and binds its view model and view lifecycle owner. It
 * adds bottom spacing to the list and wires two view model streams to handlers. errorMessage goes
 * to an AppointmentListMapperFunction built with 7, and beniList goes to a CallbackDispatcher
 * built with this fragment and 19.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PolizzeExpiredListBinding
import app.dispatch.CallbackDispatcher
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentListMapperFunction
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import app.livedata.LiveEventManager
import javax.inject.Inject

class PolizzeExpiredListFragment : HiltPolizzeExpiredListFragment() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel by viewModels<PolizzeExpiredListViewModel>()

    lateinit var binding: PolizzeExpiredListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_polizze_expired_list,
            container,
            false
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The spacing is the grid_size_large dimension converted to pixels for the screen density.
        // Each onCreateView inflates a new list view, so the decoration does not stack across view
        // recreations.
        binding.listView.addItemDecoration(
            BottomSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.grid_size_large))
        )

        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // registered again for a new view.
        viewModel.errorMessage.observe(viewLifecycleOwner, AppointmentListMapperFunction(7))
        viewModel.beniList.observe(viewLifecycleOwner, CallbackDispatcher(this, 19))

        return binding.root

    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
