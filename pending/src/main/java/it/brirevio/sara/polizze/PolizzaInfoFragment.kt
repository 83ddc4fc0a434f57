package it.brirevio.sara.polizze

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import databinding.PolizzaInfoBinding
import app.livedata.LiveEventManager
import javax.inject.Inject

/**
 * Schermata per la vista di informazioni relative a una polizza (Wallet/Servizi)
 */
@AndroidEntryPoint
class PolizzaInfoFragment : Fragment() {
    lateinit var binding: PolizzaInfoBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel by viewModels<PolizzaInfoViewModel>()
    /**
     * Reads the policy id and the expired flag from the arguments
     */
    override fun onViewCreated(@NonNull view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws if the fragment was created without an arguments bundle. A
        // missing "argIdScaduto" reads as false, and a missing "argIdBene" reads as null.
        val args = this.requireArguments()
        viewModel.apply {
            Log.d(TAG, "ARG_ID_SCADUTO = " + args.getBoolean("argIdScaduto"))
            // expired is set before beneId so that policyStatus, which recomputes on beneId,
            // already sees the expired flag.
            expired.value = args.getBoolean("argIdScaduto") // scaduto
            beneId.value = args.getString("argIdBene") // id
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = PolizzaInfoBinding.inflate(inflater, container, false).apply {
            polizzaInfoViewModel = viewModel
            listener = mLiveEventManager
            // Without a lifecycle owner the binding expressions would not follow the LiveData
            // fields of the view model.
            lifecycleOwner = viewLifecycleOwner
        }
        // policy and documents feed the same adapter. If the adapter is absent or of another type,
        // the safe cast drops the update.
        viewModel.policy.observe(viewLifecycleOwner, Observer {
            (binding.polizzaView.recyclerView.adapter as? PolizzaRecyclerViewAdapter)?.update(it)
        })
        // This observer only logs the flag.
        viewModel.expired.observe(viewLifecycleOwner, Observer {
            Log.d(TAG, "expired -> $it")
        })
        viewModel.documents.observe(viewLifecycleOwner, Observer {
            (binding.polizzaView.recyclerView.adapter as? PolizzaRecyclerViewAdapter)?.update(it)
        })
        return binding.root
    }

    companion object {
        const val TAG = "PolizzaInfoFragment"
    }
}
