/*
 * Inflates the bene history layout and binds it to the view lifecycle. It uses a
 * BeneDetailViewModel scoped to the parent fragment, so it shares that parent's instance instead
 * of creating its own.
 */
package it.brirevio.sara.beni

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ConstraintLayoutBindingImpl as BenefitDetailsHystoryBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import javax.inject.Inject

class BeneHystoryFragment : BeneHystoryFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * The owner is the parent fragment, so requireParentFragment throws if this fragment is not
     * nested when the lazy model is first read.
     */
    private val viewModel: BeneDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<BenefitDetailsHystoryBinding>(inflater, R.layout.fragment_bene_hystory, container, false)
            .apply {
                viewModel
                // Uses the view lifecycle rather than the fragment's, so bound LiveData stops
                // updating once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

}
