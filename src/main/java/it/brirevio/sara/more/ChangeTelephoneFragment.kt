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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's LiveData expressions update only while this view's lifecycle is active.
        binding = DataBindingUtil.inflate<ChangeTelephoneBinding>(inflater, R.layout.fragment_change_telephone, container, false, null).apply {
            changeTelephoneViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Observed only so that the mapped results stay active while the view exists.
        viewModel.updateLoading.observe(viewLifecycleOwner) { }

        // Same reason: an unobserved mapping is never computed.
        viewModel.updateResult.observe(viewLifecycleOwner) { }

        return binding.getRoot()
    }
}
