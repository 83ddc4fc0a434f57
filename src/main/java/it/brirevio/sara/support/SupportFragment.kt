/*
 * Shows the support screen and tells the shared chat event channel to display its chat entry each
 * time the screen resumes. The layout is inflated through data binding with SupportViewModel
 * attached, and the boolean argument stored by newInstance is copied into the view model's
 * visibilityFlag once the view exists, so the fragment must be created through newInstance.
 */
package it.brirevio.sara.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SupportBinding
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager

class SupportFragment : SupportFragmentBase() {

    @Inject lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: SupportViewModel by viewModels<SupportViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<SupportBinding>(inflater, R.layout.fragment_support, container, false, null)
        binding.supportViewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views;
        // using the view's lifecycle stops updates when the view is destroyed, even if the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments were set, so creating
        // the fragment with a bare constructor crashes here; a missing key reads as false.
        val isNewFlow = requireArguments().getBoolean(ARG_NEW_FLOW, false)
        viewModel.visibilityFlag.value = isNewFlow
    }

    override fun onResume() {
        super.onResume()
        // postValue delivers on the main thread and runs on every resume, including returning from
        // another screen.
        mLiveEventManager.showRandomChat.postValue(true)
    }

    companion object {
        private const val ARG_NEW_FLOW = "argNewFlow"
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @param visibility value stored as the new-flow argument
         *
         * @return A new instance of fragment SupportFragment.
         */
        @JvmStatic
        fun newInstance(visibility: Boolean) =
            SupportFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_NEW_FLOW, visibility)
                }
            }
    }
}
