/*
 * Shows one asset's policy through a data-bound layout, with the view model and event manager as
 * layout variables. onCreateView runs first, so the observers are already registered when
 * onViewCreated copies the arguments into the view model. Setting beneId then drives the view
 * model's mapped LiveData, including policy and documents. Each of those two observers replaces
 * the items of the same RecyclerView's adapter.
 */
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
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.livedata.LiveEventManager
import javax.inject.Inject

/**
 * Schermata per la vista di informazioni relative a una polizza (Wallet/Servizi)
 */
@AndroidEntryPoint
class PolizzaInfoFragment : HiltPolizzaInfoFragment() {
    lateinit var binding: ViewDataBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel by viewModels<PolizzaInfoViewModel>()
    /**
     * Reads the policy id and the expired flag from the arguments
     */
    override fun onViewCreated(@NonNull view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        val args = this.requireArguments()
        viewModel.apply {
            Log.d(TAG, "ARG_ID_SCADUTO = " + args.getBoolean("argIdScaduto"))
            // A missing key reads as false, so the policy is treated as not expired.
            expired.value = args.getBoolean("argIdScaduto") // scaduto
            // A missing id leaves beneId null, so policy maps to null and the list below becomes
            // empty.
            beneId.value = args.getString("argIdBene") // id
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_polizza_info, container, false).apply {
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.liveEventManager, mLiveEventManager)
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
            lifecycleOwner = viewLifecycleOwner
        }
        // listOfNotNull turns null into an empty list; if the view is missing or its adapter is
        // not a BindingListAdapter, nothing happens.
        viewModel.policy.observe(viewLifecycleOwner, Observer {
            (binding.root.findViewById<RecyclerView>(R.id.view_7f0a01d9)?.adapter as? BindingListAdapter)?.updateItems(listOfNotNull(it))
        })
        viewModel.expired.observe(viewLifecycleOwner, Observer {
            Log.d(TAG, "expired -> $it")
        })
        viewModel.documents.observe(viewLifecycleOwner, Observer {
            (binding.root.findViewById<RecyclerView>(R.id.view_7f0a01d9)?.adapter as? BindingListAdapter)?.updateItems(listOfNotNull(it))
        })
        return binding.root
    }

    companion object {
        const val TAG = "PolizzaInfoFragment"
    }
}
