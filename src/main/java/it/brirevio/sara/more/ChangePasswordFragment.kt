package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ChangePasswordBinding
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager

class ChangePasswordFragment : ChangePasswordFragmentBase() {

    companion object {

        const val STATE_INIT: Int = 0
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager;

    /**
     * Scoped to this fragment, so the entered passwords survive configuration changes.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    lateinit var binding: ChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page takes the answer once: this observer outlives the page's view, and a page left
        // earlier keeps its map on the repository's event, so this step is not in the map.
        viewModel.oldPasswordError.observe(this) { viewModel.onChangeAnswer(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner to the view's owner lets the layout's LiveData expressions
        // update, and stops them when the view is destroyed rather than the fragment.
        binding = DataBindingUtil.inflate<ChangePasswordBinding>(inflater, R.layout.fragment_change_password, container, false, null).apply {
            setViewModel(this@ChangePasswordFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // Same reason: without an active observer this mapping is never computed.
        viewModel.newPasswordError.observe(viewLifecycleOwner) { }

        return binding.getRoot()
    }
}
