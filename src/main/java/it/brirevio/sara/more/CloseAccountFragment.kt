package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CloseAccountBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import javax.inject.Inject

class CloseAccountFragment : CloseAccountFragmentBase() {

    private lateinit var binding: CloseAccountBinding;
    private val viewModel: CloseAccountViewModel by viewModels();

    @Inject lateinit var mLiveEventManager: LiveEventManager;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate<CloseAccountBinding>(
            inflater, R.layout.fragment_close_account, container, false
        )
        binding.setCloseAccountViewModel(viewModel)
        // Binding observers follow the view's lifecycle, so they stop when the view is destroyed
        // even if the fragment survives.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observed only to keep the view model's mapped sources active
        viewModel.caseResult.observe(viewLifecycleOwner) { }
        viewModel.caseError.observe(viewLifecycleOwner) { }

        return binding.root;
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so coming back to this screen raises the event again.
        mLiveEventManager.closeAccountEvent.setValue(true)
    }

    companion object {
        const val ZERO = 0;
    }

}
