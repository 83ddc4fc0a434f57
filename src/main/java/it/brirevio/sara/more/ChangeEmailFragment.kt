/*
 * Builds the change-email screen from a data-bound layout tied to its own view model, then turns
 * that model's events into screen actions. A non-null result opens the success destination, a
 * confirm event sends an OTP fragment carrying the entered email to the parent's view model, and
 * an email event hides the keyboard.
 */
package it.brirevio.sara.more

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ChangeEmailBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import javax.inject.Inject

class ChangeEmailFragment : ChangeEmailFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    companion object {
        /**
         * Passed as the flags to hideSoftInputFromWindow, so no hide flags are set.
         */
        const val DEFAULT_VALUE = 0
    }
    private val viewModel: ChangeEmailViewModel by viewModels()

    /**
     * Scoped to the parent fragment so that the parent and this fragment share one instance; the
     * non-null assertion throws on first access if this fragment has no parent.
     */
    val containerViewModel: ChangeEmailContainerViewModel by viewModels(ownerProducer = { parentFragment!! })

    lateinit var binding: ChangeEmailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_change_email, container, false)
        binding.bindViewModel(viewModel)
        // With an owner set, bound LiveData expressions refresh the layout and stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.confirmEnabled.observe(viewLifecycleOwner) { }

        viewModel.emailStatus.observe(viewLifecycleOwner) { }

        viewModel.refusal.observe(viewLifecycleOwner) { }

        viewModel.resultEvent.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                findNavController().navigate(R.id.more_change_email_success)
            }
        }

        viewModel.confirmEvent.observe(viewLifecycleOwner) {
            // The code went to the new address: the OTP step, pushed on the container's stack.
            containerViewModel.fragmentEvent.value = Pair(ChangeEmailOtpFragment().apply {
                // The email is read when the event fires and trimmed of surrounding whitespace; it
                // is null if the input was never set.
                arguments = Bundle().apply { putString("argEmail", this@ChangeEmailFragment.viewModel.emailInput.value?.trim()) }
            }, 1)
        }

        viewModel.emailEvent.observe(viewLifecycleOwner) {
            val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, DEFAULT_VALUE)
        }

        return binding.root
    }

}
