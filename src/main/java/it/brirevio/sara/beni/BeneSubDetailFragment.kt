/*
 * Shows the sub-detail page for one asset. onCreateView inflates the layout, binds the detail,
 * header and tip view models and starts observing. onViewCreated then passes the asset id from the
 * arguments to both the header and detail models, which load the asset's data from it. It also
 * picks the expirations tip category. Every onResume posts a resume event to the shared
 * LiveEventManager.
 */
package it.brirevio.sara.beni

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.BeneSubdetailBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.TipKey
import it.brirevio.sara.ui.TipViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class BeneSubDetailFragment : BeneSubDetailFragmentBase() {
    companion object {
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    private val detailViewModel: BeneSubDetailViewModel by viewModels()
    val headerViewModel: BeneHeaderViewModel by viewModels()
    val tipViewModel: TipViewModel by viewModels()
    private lateinit var binding: BeneSubdetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bene_subdetail, container, false, null)
        binding.setBeneSubDetailViewModel(detailViewModel)
        // Without a lifecycle owner, the layout's LiveData expressions would not observe and would
        // never refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setBeneHeaderViewModel(headerViewModel)
        binding.setTipViewModel(tipViewModel)

        // Observed for the lifetime of the view so that both sources stay active
        detailViewModel.detail.observe(viewLifecycleOwner) { }
        headerViewModel.beneId.observe(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // postValue queues delivery to the main thread, so the resume event reaches observers
        // after this call returns.
        mLiveEventManager.resumeEvent.postValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the fragment was created without an arguments bundle.
        val args = requireArguments()
        // The observers are already attached in onCreateView, so the first id triggers the mapped
        // lookups right away.
        headerViewModel.beneId.setValue(
            args.getString("argIdBene")
        )
        detailViewModel.beneId.setValue(
            args.getString("argIdBene")
        )
        tipViewModel.tipCategory.setValue(TipKey.EXPIRATIONS)
    }
}
