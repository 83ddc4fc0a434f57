/*
 * Inflates the expirations layout, binds the expirations, header and tip view models to it, and
 * hands each new item list to a dispatcher. The header view model is scoped to the owner the
 * provider returns, so it can be shared with that owner, while the other two belong to this
 * fragment.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.dispatch.LambdaDispatcher
import app.databinding.SecondLevelHeaderBinding2
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.meteo.ParentFragmentProvider2
import it.brirevio.sara.ui.TipViewModel
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject

class ExpirationsFragment : ExpirationsFragmentBase() {

    companion object {
        const val defaultIndex: Int = 0
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: SecondLevelHeaderBinding2
    private val expirationsViewModel: ExpirationsViewModel by viewModels()
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { ParentFragmentProvider2(this, 1)() as androidx.lifecycle.ViewModelStoreOwner })
    private val tipViewModel: TipViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // The layout must generate SecondLevelHeaderBinding2, otherwise this cast throws.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_expirations,
            group,
            false
        ) as SecondLevelHeaderBinding2
        binding.expirationsViewModel = expirationsViewModel
        binding.secondLevelHeaderViewModel = headerViewModel
        // Using the view's lifecycle stops binding updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tipViewModel = tipViewModel

        // Tied to the view lifecycle, so the observer is removed along with the view.
        expirationsViewModel.items.observe(
            viewLifecycleOwner,
            LambdaDispatcher(this, 14)
        )
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // Signals the shared event manager on every resume, not just the first.
        mLiveEventManager.resumeEvent.setValue(true)
    }
}
