/*
 * Inflates a data-binding layout and hands it the view model and the injected event manager as its
 * navigator; each resume marks the navigation bar visible.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.MoreBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class MoreFragment : MoreFragmentBase() {

    /**
     * Scoped to this fragment and created lazily on first access, so it outlives configuration
     * changes.
     */
    private val viewModel by viewModels<MoreViewModel>()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<MoreBinding>(
            inflater, R.layout.fragment_more, container, false
        )
        binding.viewModel = viewModel
        binding.navigator = mLiveEventManager
        // Ties bound LiveData to the view lifecycle, so observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        mLiveEventManager.navigationVisible.value = true
    }

    companion object
}
