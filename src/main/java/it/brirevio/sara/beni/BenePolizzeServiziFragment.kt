/*
 * Inflates the bene polizze/servizi layout and gives it the parent-scoped BeneDetailViewModel and
 * the injected LiveEventManager as presenter. It then observes the header model's beneIdTitle for
 * as long as the view lives. Both view models come from the parent fragment, so their state is
 * shared with the parent. Injection must finish before onCreateView, or reading mLiveEventManager
 * throws.
 */
package it.brirevio.sara.beni

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.BenePolizzeServiziBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import javax.inject.Inject

class BenePolizzeServiziFragment : BenePolizzeServiziFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: BeneDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Same parent owner as viewModel, so both models live as long as the parent fragment.
     */
    private val headerViewModel: BeneHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Assigned in onCreateView and read by the observer, so reading it before inflation throws.
     */
    private lateinit var binding: BenePolizzeServiziBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<BenePolizzeServiziBinding>(inflater, R.layout.fragment_bene_polizze_servizi, container, false)
            .apply {
                setBeneDetailViewModel(viewModel)
                setPresenter(mLiveEventManager)
                lifecycleOwner = viewLifecycleOwner
            }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        headerViewModel.beneIdTitle.observe(viewLifecycleOwner) {
            binding
        }

        return binding.root
    }
}
