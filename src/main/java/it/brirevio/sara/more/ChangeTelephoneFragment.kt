package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ChangeTelephoneBinding
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager

class ChangeTelephoneFragment : ChangeTelephoneFragmentBase() {

    companion object {

        const val STATE_INIT: Int = 0
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager;

    /**
     * Scoped to this fragment, so its state survives configuration changes.
     */
    private val viewModel: ChangeTelephoneViewModel by viewModels()

    lateinit var binding: ChangeTelephoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page takes the answer to its save once: these observers outlive the page's view
        // (an error's overlay replaces it), and a page left earlier keeps its maps on the
        // repository's events, so these steps are not in the maps.
        viewModel.updateLoading.observe(this) { mLiveEventManager.error.value = it }
        viewModel.updateResult.observe(this) { viewModel.onSaved() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's LiveData expressions update only while this view's lifecycle is active.
        binding = DataBindingUtil.inflate<ChangeTelephoneBinding>(inflater, R.layout.fragment_change_telephone, container, false, null).apply {
            changeTelephoneViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.getRoot()
    }
}
