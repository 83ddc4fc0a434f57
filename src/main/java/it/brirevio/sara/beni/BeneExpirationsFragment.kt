/*
 * Shows a bene's expirations screen by binding sub-detail, header and tip view models to one
 * data-binding layout. onCreateView inflates and wires the layout and redraws it on each
 * sub-detail change. onViewCreated then feeds both view models the bene id from the arguments and
 * sets the tip category.
 */
package it.brirevio.sara.beni

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.BeneExpirationsBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.TipKey
import it.brirevio.sara.ui.TipViewModel
import app.livedata.LiveEventManager
import javax.inject.Inject

class BeneExpirationsFragment : BeneExpirationsFragmentBase() {

    @Inject lateinit var mLiveEventManager: LiveEventManager

    companion object;

    private val subDetailViewModel by viewModels<BeneSubDetailViewModel>()
    private val headerViewModel by viewModels<BeneHeaderViewModel>()
    private val tipViewModel by viewModels<TipViewModel>()

    private lateinit var binding: BeneExpirationsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<BeneExpirationsBinding>(inflater, R.layout.fragment_bene_expirations, container, false).apply {
            setSubDetail(subDetailViewModel)
            // Without a lifecycle owner, LiveData used in binding expressions would not refresh
            // the views.
            this.lifecycleOwner = viewLifecycleOwner
            setHeader(headerViewModel)
            setTip(tipViewModel)
        }
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // not stacked on recreation.
        subDetailViewModel.detail.observe(viewLifecycleOwner, ::updateView)
        return binding.root
    }

    // Refreshes the bound views whenever the sub-detail data changes
    private fun updateView(detail: Any?) {
        // Re-evaluates every binding expression, not only the ones tied to detail.
        binding.invalidateAll()
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without an arguments bundle.
        val args = requireArguments()
        headerViewModel.backTitle.value = args.getString("argBackTitle", "")
        // Header and sub-detail both receive this id; it is null when the key is missing.
        headerViewModel.beneId.value =  args.getString("argIdBene")
        subDetailViewModel.beneId.value =  args.getString("argIdBene")
        tipViewModel.tipCategory.value = TipKey.EXPIRATIONS
    }
}
